// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {}
