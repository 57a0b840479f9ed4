/*
 * Loads and shows one AdMob interstitial held in a shared field, and reports back to the caller
 * through an AdCallBacks instance. The show path only works after loadInterstitialAd has stored an
 * ad. Showing puts up a loading dialog that cannot be cancelled, waits about 1.5 seconds and
 * dismisses it, then installs a callback and shows the ad on the main thread. The preference
 * "IS_INTERSTITIAL_AD_SHOWING" is set true on an impression and false on dismissal or on a failed
 * load or show. After a dismissal, unless the caller passed "PremiumScreen", another ad is
 * requested so one is ready for the next show.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.LoadingAdLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AdMobInterstitialAd {

    private const val TAG = "AdMobInterstitialAd_"
    /**
     * Holds at most one loaded ad; null means nothing is ready, and zShowInterstitialAd only goes
     * on when this is non-null.
     */
    var zInterstitialAd: InterstitialAd? = null
    /**
     * Created again by adDialog on every show; it is lateinit, so reading it before the first show
     * would throw.
     */
    lateinit var dialogue: Dialog

    fun loadInterstitialAd(
        activity: Activity,
        interId: String,
        from: String,
        adCallBacks: AdCallBacks
    ) {
        // When this check fails, no request is made and adCallBacks is never called.
        if (AdConstantsClass.isAdAvailable(activity)) {
            CommonUtils.setFireBaseEvents(activity, "$from Interstitial Ad")
            val adRequest: AdRequest = AdRequest.Builder().build()
            // The previous ad is dropped before the request, so it stays null if this load fails.
            zInterstitialAd = null
            InterstitialAd.load(activity,
                interId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        Log.d(TAG, "onAdLoaded: ")
                        zInterstitialAd = interstitialAd
                        // This callback only takes effect if the ad is shown some other way,
                        // because zShowInterstitialAd replaces it before showing.
                        interstitialAd.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    zInterstitialAd = null
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                }
                            }

                    }

                    // A failed load reports true, the same value a finished ad gives, so callers
                    // simply carry on.
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        MyPrefrences.setBoolean(activity,"IS_INTERSTITIAL_AD_SHOWING",false)
                        adCallBacks.getAdCallBacks(true)
                    }
                })
        }
    }


    fun zShowInterstitialAd(activity: Activity, from: String, adCallBacks: AdCallBacks) {
        if (zInterstitialAd != null) {
            adDialog(activity)
            // The dialog is shown only while the activity is not finishing and its window already
            // has a decor view.
            if (!activity.isFinishing) {
                if (dialogue.window != null) {
                    if (dialogue.window!!.peekDecorView() != null) {
                        dialogue.show()
                    }
                }
            }
            CoroutineScope(Dispatchers.IO).launch {
                // The fixed 1500 ms wait keeps the loading dialog on screen before the ad covers
                // it.
                delay(1500)
                if (!activity.isFinishing) {
                    if (dialogue.window != null) {
                        if (dialogue.window!!.peekDecorView() != null) {
                            dialogue.dismiss()
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    // Replaces the callback set at load time, so the clearing in
                    // onAdShowedFullScreenContent no longer runs; the ad is cleared on dismissal
                    // or on a failed show instead, and either way the caller gets its callback.
                    zInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            zInterstitialAd = null
                            adCallBacks.getAdCallBacks(true)
                            MyPrefrences.setBoolean(activity,"IS_INTERSTITIAL_AD_SHOWING",false)
                            // Any caller other than "PremiumScreen" triggers a reload with the
                            // premium cross id, and the empty callback ignores its result.
                            if (from != "PremiumScreen") {
                                loadInterstitialAd(activity, AdIds.getPremiumCrossInterstitialAd(activity), from, object : AdCallBacks {
                                    override fun getAdCallBacks(value: Boolean) {

                                    }
                                })
                            }else{
                                Log.d(TAG, "onAdDismissedFullScreenContent: no equal to splash screen")
                            }
                        }
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            zInterstitialAd = null
                            MyPrefrences.setBoolean(activity,"IS_INTERSTITIAL_AD_SHOWING",false)
                            adCallBacks.getAdCallBacks(true)
                        }
                        override fun onAdImpression() {
                            super.onAdImpression()
                            MyPrefrences.setBoolean(activity,"IS_INTERSTITIAL_AD_SHOWING",true)
                        }
                    }
                    // If the ad was cleared during the delay, for example by a new load, nothing
                    // is shown and adCallBacks is not called.
                    zInterstitialAd?.show(activity)
                }
            }
        } else {
            // No ad is ready, so the caller is told to continue at once.
            adCallBacks.getAdCallBacks(true)
            Log.d(TAG, "Ad Is null")
        }
    }



    /**
     * Builds a borderless dialog with a transparent background, full width and wrapped height,
     * that cannot be dismissed by touch or back.
     */
    private fun adDialog(activity: Activity) {
        val binding = LoadingAdLayoutBinding.inflate(activity.layoutInflater)
        dialogue = Dialog(activity)
        dialogue.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogue.window!!.setContentView(binding.root)
        dialogue.setCanceledOnTouchOutside(false)
        dialogue.setCancelable(false)
        dialogue.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogue.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }


}
