// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }
        public AdRequest build() { return new AdRequest(); }
    }
}
