/*
 * Shows an AdMob app-open ad each time the process returns to the foreground after a launch that
 * set the "isFromSplash" preference. The onStart hook starts a one-second Timer and loads an ad,
 * and each tick tries to show it until twelve ticks pass without one. Every ending (dismissal,
 * load or show failure, timeout) is passed to the AdCallBacks with true and sets
 * IS_APP_OPEN_AD_FINISHED. The boolean fields are shared by the lifecycle hook, the timer thread
 * and the SDK callbacks, and they decide which of those paths may report.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.appopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.LauncherScreenActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils

import java.util.Date
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs an Activity for showing the ad and for preference and analytics calls, and an Application
 * for loading.
 */
class AppOpenAdManager(
    private val myApplication: Application,
    val activity: Activity,
    private val adId: String,
    val callBacks: AdCallBacks
) : LifecycleObserver {

    /**
     * Stays non-null from a successful load until dismissal or reset.
     */
    var appOpenAd: AppOpenAd? = null


    private var isShowingAd = false
    private var isHighCPMFailed = false
    private var isLowCPMAdRequest = false
    /**
     * Guards the failure paths so each reports to callBacks only once per foreground cycle.
     */
    private var isNewActivityCalled = false
    /**
     * Set once a show is attempted, so later timer ticks stop calling showAdIfAvailable.
     */
    var isAdAbleToShow = false
    private var isAdSearching = true

    /**
     * Epoch milliseconds of the last load. A value of 0 means no ad is held.
     */
    private var loadTime: Long = 0
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private val TAG = "AppManagerTag"

    /**
     * Both are created by onStart and startTimer, so any cancel call must first check
     * isInitialized.
     */
    lateinit var timer: Timer
    lateinit var timerTask: TimerTask

    companion object {
        /**
         * Process-wide, so other screens can read it across instances. It is set true when the ad
         * flow ends.
         */
        var IS_APP_OPEN_AD_FINISHED = false
    }

    /**
     * The process lifecycle owner sends ON_START when the app as a whole comes to the foreground,
     * not for each activity.
     */
    init {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * The flags are cleared first so the new cycle can show an ad and report once more.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        isShowingAd = false
        Log.d(TAG, "onStart: ")
        isAdAbleToShow = false
        isNewActivityCalled = false
        Handler(Looper.getMainLooper()).postDelayed({
            // The flag is consumed here, so only the first foreground after it is set starts the
            // ad flow.
            if (MyPrefrences.getBoolean(activity, "isFromSplash")) {
                MyPrefrences.setBoolean(activity, "isFromSplash", false)

                Handler(Looper.getMainLooper()).postDelayed({
                    MyPrefrences.setBoolean(activity, "isFromSplash", false)
                    // Together the two delays wait 2200 ms after ON_START before deciding.
                    if (AdConstantsClass.isAdAvailable(activity)) {
                        Log.d(TAG, "onStart: 1")

                        timer = Timer()
                        startTimer()

                        // A still-held ad is not reloaded, and the timer will show it instead.
                        if (appOpenAd == null) {
                            loadAd()
                        }

                    } else {
                        // Without ads the caller is still told to continue, after 100 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            callBacks.getAdCallBacks(true)
                        }, 100)

                    }

                }, 1200)
            }
        }, 1000)
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    private fun loadAd() {
        // An ad loaded less than four hours ago is kept and not requested again.
        if (isAdAvailable()) {
            return
        }
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    loadTime = Date().time
                    CommonUtils.setFireBaseEvents(activity, "APP_OPEN_AD_LOADED")
                    Log.d(TAG, "onAdLoaded: Ad Loaded")
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {

                    CommonUtils.setFireBaseEvents(activity, "APP_OPEN_AD_FAILED_TO_LOAD")
                    Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message}")
                    isHighCPMFailed = true

                    // This is always true by the time the SDK answers, because it is set just
                    // before load.
                    if (isLowCPMAdRequest) {


                        if (!isNewActivityCalled) {
                            Log.d(TAG, "onAdFailedToLoad: isNewActivityCalled: $isNewActivityCalled")
                            IS_APP_OPEN_AD_FINISHED = true
                            callBacks.getAdCallBacks(true)
                            isNewActivityCalled = true
                        }
                        // Stops the countdown so the timeout path cannot report a second time.
                        if (::timerTask.isInitialized) {
                            timerTask.cancel()
                            timer.cancel()
                        }
                    }
                }
            }

        if (AdConstantsClass.isAdAvailable(myApplication)) {
            try {
                val request = getAdRequest()
                // This single request is also the last one, so its failure is reported at once.
                isLowCPMAdRequest = true
                // 1 = portrait orientation
                AppOpenAd.load(
                    myApplication, adId, request,
                    1, loadCallback!!
                )
            } catch (e: Exception) {
            }

        }

    }


    /**
     * This runs on the Timer thread, so only the actual show is posted to Main.
     */
    private fun showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {

            isAdAbleToShow = true
            Log.d(TAG, "Will show ad.")
            val fullScreenContentCallback: FullScreenContentCallback =
                object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        CommonUtils.setFireBaseEvents(activity, "APP_OPEN_AD_DISMISS")

                        // Clearing the ad lets the next foreground cycle load a fresh one.
                        appOpenAd = null
                        isShowingAd = false
                        callBacks.getAdCallBacks(true)
                        IS_APP_OPEN_AD_FINISHED = true
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Log.d(TAG, "onAdFailedToShowFullScreenContent: ")
                        CommonUtils.setFireBaseEvents(activity, "APP_OPEN_AD_FAILURE")
                        if (!isNewActivityCalled) {
                            callBacks.getAdCallBacks(true)
                            IS_APP_OPEN_AD_FINISHED = true
                            isNewActivityCalled = true
                        }

                        if (::timerTask.isInitialized) {
                            timerTask.cancel()
                            timer.cancel()
                        }
                        // The reset cancels the timer and blocks further shows until the next
                        // onStart.
                        resetAppOpenAd()
                    }

                    override fun onAdShowedFullScreenContent() {
                        CommonUtils.setFireBaseEvents(activity, "APP_OPEN_AD_SHOWED")
                        // Cancelling the timer here keeps the 12-second timeout from firing while
                        // the ad is on screen.
                        LauncherScreenActivity.IS_OPEN_AD_SHOWING = true
                        if (::timerTask.isInitialized) {
                            timerTask.cancel()
                            timer.cancel()
                        }
                        isShowingAd = true
                    }
                }

            // Timer ticks run on the Timer's own thread, so show is moved to the main thread. The
            // callback is set before show, so no show or failure event is missed.
            CoroutineScope(Dispatchers.Main).launch {
                appOpenAd?.apply {
                    this.fullScreenContentCallback = fullScreenContentCallback
                    show(activity)
                }
            }
        } else {

            Log.d(TAG, "showAdIfAvailable: Ad not available")
        }
    }

    private fun wasLoadTimeLessThanNHoursAgo(): Boolean {
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        // Four hours is 14,400,000 ms. For example, an ad loaded 3 h 59 min ago is still usable,
        // and at exactly 4 h it is not.
        return dateDifference < numMilliSecondsPerHour * 4
    }

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo()
    }

    private fun startTimer() {

        // Each run counts one second, since the task is scheduled with a 1000 ms period.
        timerTask = object : TimerTask() {
            var secondsElapsed = 0

            override fun run() {
                if (!isAdAbleToShow) {
                    showAdIfAvailable()
                }
                secondsElapsed++
                Log.d("Start_Timer", "run: Seconds: $secondsElapsed")
                // At the twelfth tick with no ad held, the caller is released and the timer stops.
                // If an ad is held, ticking continues.
                if (secondsElapsed >= 12) {
                    if (!isAdAvailable()) {
                        callBacks.getAdCallBacks(true)
                        IS_APP_OPEN_AD_FINISHED = true
                        secondsElapsed = 0
                        isAdSearching = false
                        timerTask.cancel()
                        timer.cancel()
                    }

                }
            }
        }
        // A delay of 0 makes the first show attempt immediate. A cancelled Timer cannot be reused,
        // which is why onStart creates a new one.
        timer.schedule(timerTask, 0, 1000)
    }

    /**
     * Returns every field to its starting state except isShowingAd, and stops the timer.
     */
    fun resetAppOpenAd(){

        appOpenAd = null

        // True here makes showAdIfAvailable refuse until onStart sets it back to false.
        isShowingAd = true
        isAdAbleToShow = false
        isHighCPMFailed = false
        isLowCPMAdRequest = false
        isNewActivityCalled = false
        isAdSearching = true

        loadTime = 0
        loadCallback = null

        if (::timerTask.isInitialized) {
            timerTask.cancel()
        }

        if (::timer.isInitialized) {
            timer.cancel()
        }

        Log.d(TAG, "AppOpenAd reset complete")
    }
}
