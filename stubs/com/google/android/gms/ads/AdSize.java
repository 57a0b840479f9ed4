// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context c, int width) { return MEDIUM_RECTANGLE; }
}
