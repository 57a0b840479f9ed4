/*
 * Supplies fixed test ad-unit id strings through read-only getters and decides whether ads should
 * be requested. isAdAvailable is the combined gate. It calls isNetworkAvailable and, only if that
 * passes, reads a subscription flag and a data-availability flag through MyPrefrences.
 * isInternetIsConnected is a separate, slower reachability check that no other method here calls.
 * The object holds no mutable state.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

object AdConstantsClass {

    private val interstitialAdTestId = "ca-app-pub-3940256099942544/1033173712"
    private val nativeTestAdId = "ca-app-pub-3940256099942544/2247696110"
    private val appOpenTestAdId = "ca-app-pub-3940256099942544/9257395921"
    private val appOpenTestAdId1 = "ca-app-pub-3940256099942544/9257395923"
    private val homeAdapterAdTestId = "ca-app-pub-3940256099942544/9214589741"

    /**
     * Each public getter just returns its private constant, and adaptiveBannerTestAdId is backed
     * by homeAdapterAdTestId.
     */
    val interstitialTestAdId: String
        get() = interstitialAdTestId

    val adaptiveBannerTestAdId: String
        get() = homeAdapterAdTestId
    val nativeTestId: String
        get() = nativeTestAdId

    //test app open ad id
    val appOpenTestId: String
        get() = appOpenTestAdId
    val appOpenTestId1: String
        get() = appOpenTestAdId1

    /**
     * From API 23 it reads the active network's capabilities and returns true on the first match
     * among cellular, Wi-Fi and ethernet, logging under ConnectionLiveData.TAG. A null
     * capabilities object or any other transport gives false, and older devices fall through to
     * activeNetworkInfo.isConnected.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= 23) {
            val activeNetwork = cm.activeNetwork
            val networkCapability = cm.getNetworkCapabilities(activeNetwork)
            if (networkCapability != null) {
                if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    Log.i(ConnectionLiveData.TAG, "NetworkCapabilities.TRANSPORT_CELLULAR")
                    return true
                }
                if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    Log.i(ConnectionLiveData.TAG, "NetworkCapabilities.TRANSPORT_WIFI")
                    return true
                }
                if (networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    Log.i(ConnectionLiveData.TAG, "NetworkCapabilities.TRANSPORT_ETHERNET")
                    return true
                }
            }
            return false
        }
        val ni = cm.activeNetworkInfo
        return ni != null && ni.isConnected
    }

    /**
     * Runs a one-packet ping as a child process and blocks until it exits. Exit status 0 means a
     * reply came back, and any exception while starting or waiting returns false.
     */
    fun isInternetIsConnected(): Boolean {
        return try {
            val ipProcess = Runtime.getRuntime().exec("ping -c 1 google.com")
            val exitValue = ipProcess.waitFor()
            exitValue == 0
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Because && short-circuits, the preferences are read only when a transport is present. For
     * example, Wi-Fi up with the subscription flag true gives false.
     */
    fun isAdAvailable(context: Context): Boolean {
        // Combine the network, subscription and data-availability checks
        return isNetworkAvailable(context) && !MyPrefrences.getSubscriptionPurchaseValue(context)
                && MyPrefrences.getBoolean(context, "IS_INTERNET_DATA_AVAILABLE")
    }
}
