// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
