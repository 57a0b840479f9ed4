/*
 * Loads native ads through the Google Mobile Ads AdLoader and fills an inflated NativeAdView
 * layout with their assets. loadNativeAd hands either the ad or null to a callback; the advance
 * path stores a success in advanceNativeAd for a later showLoadedAdvanceNativeAd call, while
 * loadAndShowNativeAd passes the result straight to showNativeAd. showNativeAd applies the shared
 * visibility rules: the ad replaces the shimmer on success, and the card is hidden when there is
 * no ad.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass

/**
 * Native ads: one ad kept from an advance load for a later screen, or loaded and shown at once.
 */
object AdManagerNativeAd {

    private const val TAG = "AdManagerNativeAd_"
    /**
     * Kept after it is shown, so each show reuses the same ad until a new advance load replaces
     * it; a failed load leaves the old one in place.
     */
    private var advanceNativeAd: NativeAd? = null

    fun getAdvanceNativeAd(): NativeAd? = advanceNativeAd

    private fun loadNativeAd(activity: Activity, adId: String, onLoaded: (NativeAd?) -> Unit) {
        // Ad loads go through the main thread; some callers come from an IO coroutine.
        activity.runOnUiThread {
            AdLoader.Builder(activity, adId).forNativeAd { onLoaded(it) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d(TAG, "onAdFailedToLoad: ${loadAdError.message} -> $adId")
                        // A failure yields null so callers hide their shimmer card instead of
                        // waiting.
                        onLoaded(null)
                    }
                }).build().loadAd(AdRequest.Builder().build())
        }
    }

    fun loadNativeAdInAdvance(activity: Activity, adId: String) {
        // When isAdAvailable is false, no request is made and any stored ad stays.
        if (AdConstantsClass.isAdAvailable(activity)) {
            loadNativeAd(activity, adId) { if (it != null) advanceNativeAd = it }
        }
    }

    fun showLoadedAdvanceNativeAd(
        activity: Activity,
        nativeAdFL: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        layoutId: Int,
        isMedia: Boolean
    ) {
        // Has no availability check of its own; with no stored ad, the shimmer card is hidden.
        showNativeAd(activity, advanceNativeAd, nativeAdFL, shimmerLayout, mainShimmerCV, layoutId, isMedia)
    }

    fun loadAndShowNativeAd(
        activity: Activity,
        nativeAdFL: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        layoutId: Int,
        adId: String,
        isMedia: Boolean
    ) {
        // The shimmer card shows while loading; with no ad possible it is hidden at once.
        if (AdConstantsClass.isAdAvailable(activity)) {
            mainShimmerCV.visibility = View.VISIBLE
            loadNativeAd(activity, adId) {
                showNativeAd(activity, it, nativeAdFL, shimmerLayout, mainShimmerCV, layoutId, isMedia)
            }
        } else {
            mainShimmerCV.visibility = View.GONE
        }
    }

    /**
     * Fills the ad layout (a NativeAdView root) and swaps it in for the shimmer. A null ad hides the
     * whole shimmer card.
     */
    private fun showNativeAd(
        activity: Activity,
        nativeAd: NativeAd?,
        nativeAdFL: FrameLayout,
        shimmerLayout: ShimmerFrameLayout,
        mainShimmerCV: LinearLayout,
        layoutId: Int,
        isMedia: Boolean
    ) {
        if (nativeAd == null) {
            mainShimmerCV.visibility = View.GONE
            return
        }
        // Inflated without a parent; the cast fails if the layout root is not a NativeAdView.
        val adView = activity.layoutInflater.inflate(layoutId, null) as NativeAdView
        // Each asset view is both filled and registered with the NativeAdView, so the SDK knows
        // which views show which asset.
        adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
        adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
        adView.priceView = adView.findViewById<TextView>(R.id.ad_price).apply { text = nativeAd.price }
        adView.storeView = adView.findViewById<TextView>(R.id.ad_store).apply { text = nativeAd.store }
        // A missing star rating shows as 0 stars.
        adView.starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars).apply { rating = nativeAd.starRating?.toFloat() ?: 0f }
        // A null icon clears the image view.
        adView.iconView = adView.findViewById<ImageView>(R.id.ad_app_icon).apply { setImageDrawable(nativeAd.icon?.drawable) }
        // Without isMedia, ad_media is never looked up, so layouts lacking it can be passed.
        if (isMedia) {
            adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        }
        // Called after every asset view is assigned, so the ad is bound to all of them.
        adView.setNativeAd(nativeAd)
        // Clearing first keeps repeated shows in the same container from stacking ad views.
        nativeAdFL.removeAllViews()
        nativeAdFL.addView(adView)
        // mainShimmerCV is left as it was, which is visible after loadAndShowNativeAd.
        shimmerLayout.visibility = View.GONE
        nativeAdFL.visibility = View.VISIBLE
    }
}
