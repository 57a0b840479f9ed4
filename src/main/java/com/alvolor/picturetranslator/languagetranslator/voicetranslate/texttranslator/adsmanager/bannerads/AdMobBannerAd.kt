/*
 * Loads banner ads with the Google Mobile Ads SDK into containers the caller passes in, and swaps
 * a shimmer placeholder for the ad container as each load succeeds or fails. showAdaptiveBannerAd
 * waits for the first layout pass, then sizes and loads an anchored adaptive banner.
 * loadCollapseBanner sizes an adaptive banner right away and adds a collapsible network extra.
 * showBannerAd loads a medium rectangle. Each entry point builds a new AdView and adds it to the
 * container on every call, and each checks the subscription flag only after the request is issued.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.bannerads

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import android.view.WindowManager
import android.view.WindowMetrics
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.ConnectionLiveData
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils

/**
 * Holds no state of its own; every call works only on the views it is given and on the listeners
 * it attaches.
 */
object AdMobBannerAd {

    /**
     * Adds the AdView at once but leaves its unit id and size unset. callAdaptiveBannerAd sets
     * both once the container has been measured, and an AdView needs both before loadAd.
     */
    private fun loadBanner(
        activity: Activity,
        adContainerView: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        adId: String,
        from: String
    ) {
        val adView = AdView(activity)
        adContainerView.addView(adView)

        // Wait for the first layout pass so the container width is known.
        adContainerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Set on the first callback so the ad is configured once. The listener stays
            // registered, and later layout passes return without doing anything.
            var isFirstTime: Boolean = false

            override fun onGlobalLayout() {
                if (!isFirstTime) {
                    isFirstTime = true
                    // Without the guard, every relayout would call setAdSize and loadAd again on
                    // the same AdView.
                    callAdaptiveBannerAd(
                        activity, adView, adContainerView,
                        shimmerLayout, adId,
                        from
                    )
                }

            }
        })
    }


    /**
     * Sets the unit id and adaptive size, then attaches a listener that sends analytics events
     * named with the caller's from prefix, for example "Home Banner Ad Loaded". It loads only when
     * AdConstantsClass.isAdAvailable is true. Otherwise the AdView stays empty and visibility is
     * left as the caller set it.
     */
    private fun callAdaptiveBannerAd(
        activity: Activity,
        adView: AdView,
        adContainerView: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        adId: String,
        from: String
    ) {
        adView.adUnitId = adId
        adView.setAdSize(getAdaptiveBannerAdSize(activity, adContainerView))

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Failed To Load")
                // On failure the shimmer stays in view in place of the ad, and the empty container
                // is removed from layout.
                shimmerLayout.visibility = View.VISIBLE
                adContainerView.visibility = View.GONE
            }

            override fun onAdOpened() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Opened")
            }

            override fun onAdClosed() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Closed")
            }

            override fun onAdClicked() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Clicked")
            }

            override fun onAdLoaded() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Loaded")
                // The reverse of the failure case: the loaded ad replaces the placeholder.
                shimmerLayout.visibility = View.GONE
                adContainerView.visibility = View.VISIBLE
            }
        }
        if (AdConstantsClass.isAdAvailable(activity))
            adView.loadAd(adRequest)


        // For subscribers, both the placeholder and the container are hidden right after the
        // request is issued.
        if (MyPrefrences.getSubscriptionPurchaseValue(activity)) {

            shimmerLayout.visibility = View.GONE
            adContainerView.visibility = View.GONE
        }
    }

    /**
     * Uses the container width in pixels, or the window width if the container is unmeasured, and
     * divides it by density to get dp. For example, an unmeasured container, 1080 px bounds, no
     * side insets and density 2.75 give 392.7, truncated to 392 dp.
     */
    private fun getAdaptiveBannerAdSize(
        activity: Activity,
        adContainerView: FrameLayout
    ): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        val adWidthPixels: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
            val bounds = windowMetrics.bounds
            // Only horizontal system bar insets matter for width. In landscape with a 126 px side
            // navigation bar, 2400 px bounds give 2274 px.
            var insetsWidth = insets.left + insets.right
            bounds.width() - insetsWidth
        } else {
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.widthPixels
        }

        // Calculate the max width of the ad.
        var adWidth = adContainerView.width
        // A width of 0 means no layout pass has happened yet. When this is called from
        // loadBanner's listener, the container is normally already measured.
        if (adWidth == 0) adWidth =
            adWidthPixels // If the ad hasn't been laid out, default to the full screen width.
        val density = activity.resources.displayMetrics.density
        // toInt truncates, so the requested dp width never exceeds the available pixels.
        val adWidthDp = (adWidth / density).toInt()


        // Get anchored adaptive ad size
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthDp)
    }


    /**
     * Makes the outer shimmer card visible first, then loads using the unit id from
     * AdIds.getMainAdaptiveBannerAd. Nothing here hides that card again.
     */
    fun showAdaptiveBannerAd(
        activity: Activity,
        adaptiveBannerAdFL: FrameLayout,
        shimmerViewContainer: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        from: String
    ) {
        mainShimmerCV.visibility = View.VISIBLE
        loadBanner(
            activity,
            adaptiveBannerAdFL,
            shimmerViewContainer,
            AdIds.getMainAdaptiveBannerAd(activity),
            from
        )
    }

    /**
     * Sizes the banner immediately, without waiting for layout, so an unmeasured layout falls back
     * to the window width. This path has no isAdAvailable check and sends no analytics events.
     */
    fun loadCollapseBanner(
        activity: Activity,
        adLayoutView: LinearLayout,
        shimmerViewContainer: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        adId: String,
        gravity: String
    ) {
        mainShimmerCV.visibility = View.VISIBLE
        val adView = AdView(activity)
        adView.adUnitId = adId
        // Size is computed before addView, so the width read is that of adLayoutView alone.
        adView.setAdSize(adSize(activity, adLayoutView))

        adLayoutView.addView(adView)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmerViewContainer.visibility = View.GONE
                adLayoutView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Same visibility swap as the other loaders: the placeholder shows and the ad
                // layout is removed on failure.
                shimmerViewContainer.visibility = View.VISIBLE
                adLayoutView.visibility = View.GONE
            }

            override fun onAdClicked() {
            }

            override fun onAdClosed() {
            }

            override fun onAdOpened() {
            }
        }

        val extras = Bundle()
        // The gravity string is passed unchanged as the "collapsible" value. It reaches the AdMob
        // network through the AdMobAdapter extras bundle.
        extras.putString("collapsible", gravity)
        val adRequest = AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
        adView.loadAd(adRequest)

        // Only the outer card is hidden for subscribers. The inner shimmer and the ad layout keep
        // whatever state the listener sets.
        if (MyPrefrences.getSubscriptionPurchaseValue(activity)) {
            mainShimmerCV.visibility = View.GONE
        }
    }

    /**
     * On API 30 and up, falls back to the full window bounds with no inset subtraction, unlike
     * getAdaptiveBannerAdSize. Below API 30 it uses the resource display width. For example, 1080
     * px at density 3.0 requests 360 dp.
     */
    private fun adSize(activity: Activity, adLayoutView: LinearLayout): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val outMetrics: WindowMetrics? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.windowManager.currentWindowMetrics
        } else {
            null
        }

        var bounds: Rect? = null
        // The window bounds exist from API 30; older devices fall back to the display width. The
        // !! cannot fail here because outMetrics is set for API 30 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = outMetrics!!.bounds
        }
        var adWidthPixels = adLayoutView.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            // bounds is null below API 30, so the Elvis operator selects the resource display
            // width there.
            adWidthPixels = (bounds?.width() ?: activity.resources.displayMetrics.widthPixels).toFloat()
        }

        val density = activity.resources.displayMetrics.density
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    /**
     * Like callAdaptiveBannerAd, but it also toggles the surrounding ConstraintLayout, and it
     * hides the outer card when ads are unavailable.
     */
    fun showBannerAd(
        activity: Activity,
        adContainerView: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        adaptiveBannerAdCL: ConstraintLayout,
        adId: String,
        from: String
    ) {
        mainShimmerCV.visibility = View.VISIBLE
        val adView = AdView(activity)
        adView.setAdSize(getBannerAdSize(activity, adContainerView))
        adView.adUnitId = adId
        adContainerView.addView(adView)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(ConnectionLiveData.TAG, "onAdLoaded: ")
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Loaded")
                shimmerLayout.visibility = View.GONE
                adaptiveBannerAdCL.visibility = View.VISIBLE
                adContainerView.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                // Includes the unit id in the log so a failing id can be identified.
                Log.d(ConnectionLiveData.TAG, "onAdFailedToLoad: ${adError.message} -> $adId")
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Failed To Load")
                shimmerLayout.visibility = View.VISIBLE
                adContainerView.visibility = View.GONE
                adaptiveBannerAdCL.visibility = View.GONE
            }

            override fun onAdOpened() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Opened")
            }

            override fun onAdClosed() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Closed")
            }

            override fun onAdClicked() {
                CommonUtils.setFireBaseEvents(activity, "$from Banner Ad Clicked")
            }
        }
        if (AdConstantsClass.isAdAvailable(activity)) {
            adView.loadAd(adRequest)
        } else {
            // Without a request no callback will arrive, so the outer card is hidden here rather
            // than left showing a placeholder.
            mainShimmerCV.visibility = View.GONE
        }

        // For subscribers, three views are hidden. mainShimmerCV keeps the state set above.
        if (MyPrefrences.getSubscriptionPurchaseValue(activity)) {

            shimmerLayout.visibility = View.GONE
            adContainerView.visibility = View.GONE
            adaptiveBannerAdCL.visibility = View.GONE
        }
    }

    private fun getBannerAdSize(context: Context, adContainer: ViewGroup): AdSize {
        // The measured width is not used; a medium rectangle is always returned.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        // A fixed 300x250 dp size, the same for every container width and screen.
        return AdSize.MEDIUM_RECTANGLE
    }

}
