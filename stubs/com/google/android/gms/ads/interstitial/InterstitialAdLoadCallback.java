// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
