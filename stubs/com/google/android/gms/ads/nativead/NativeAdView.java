// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stores and returns each asset view it is given; setNativeAd ignores its ad here, whereas the SDK
 * binds the ad to this view to track its clicks and impressions.
 */
public final class NativeAdView extends FrameLayout {
    private View headline, callToAction, price, store, starRating, icon;
    private MediaView media;
    public NativeAdView(Context c) { super(c); }
    public NativeAdView(Context c, AttributeSet a) { super(c, a); }
    public View getHeadlineView() { return headline; }
    public void setHeadlineView(View v) { headline = v; }
    public View getCallToActionView() { return callToAction; }
    public void setCallToActionView(View v) { callToAction = v; }
    public View getPriceView() { return price; }
    public void setPriceView(View v) { price = v; }
    public View getStoreView() { return store; }
    public void setStoreView(View v) { store = v; }
    public View getStarRatingView() { return starRating; }
    public void setStarRatingView(View v) { starRating = v; }
    public View getIconView() { return icon; }
    public void setIconView(View v) { icon = v; }
    public MediaView getMediaView() { return media; }
    public void setMediaView(MediaView v) { media = v; }
    public void setNativeAd(NativeAd ad) {}
}
