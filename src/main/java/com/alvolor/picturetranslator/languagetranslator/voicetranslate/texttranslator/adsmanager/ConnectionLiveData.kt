/*
 * Wraps default-network callbacks in a LiveData, keeping them registered only while it has active
 * observers.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.LiveData

/**
 * Emits the network state while observed: once when it becomes active, then on each change.
 */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(true)
        // Losing one network rechecks overall availability, since another may still be connected.
        override fun onLost(network: Network) = postValue(AdConstantsClass.isNetworkAvailable(context))
    }

    override fun onActive() {
        // Set directly because onActive runs on the main thread; the callbacks use postValue as
        // they arrive on another thread.
        value = AdConstantsClass.isNetworkAvailable(context)
        cm.registerDefaultNetworkCallback(callback)
    }

    /**
     * Pairs with the registration in onActive, so each activation registers the callback exactly
     * once.
     */
    override fun onInactive() = cm.unregisterNetworkCallback(callback)

    companion object {
        const val TAG = "_Connection_Live_Data_"
    }
}
