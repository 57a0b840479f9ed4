// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class MediaView extends FrameLayout {
    public MediaView(Context c) { super(c); }
    public MediaView(Context c, AttributeSet a) { super(c, a); }
}
