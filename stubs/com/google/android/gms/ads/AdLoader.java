// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final AdListener listener;
    private AdLoader(AdListener l) { listener = l; }
    public void loadAd(AdRequest r) { LoadAdError.noFill(e -> { if (listener != null) listener.onAdFailedToLoad(e); }); }

    public static final class Builder {
        private AdListener listener;
        public Builder(Context c, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}
