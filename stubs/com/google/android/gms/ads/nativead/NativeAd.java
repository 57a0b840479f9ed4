// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }
    public abstract static class Image { public abstract Drawable getDrawable(); }
    public abstract String getHeadline();
    public abstract String getCallToAction();
    public abstract String getPrice();
    public abstract String getStore();
    public abstract Double getStarRating();
    public abstract Image getIcon();
}
