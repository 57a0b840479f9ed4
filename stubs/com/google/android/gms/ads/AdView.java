// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    public AdView(Context c) { super(c); }
    public AdView(Context c, AttributeSet a) { super(c, a); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public void setAdSize(AdSize size) {}
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener l) { adListener = l; }
    public void loadAd(AdRequest r) { LoadAdError.noFill(e -> { if (adListener != null) adListener.onAdFailedToLoad(e); }); }
}
