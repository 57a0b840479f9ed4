// A plain stand-in for the AdMob API (Google Mobile Ads SDK), not the SDK: no ad is ever filled.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) { super(code, message); }

    /** Stand-in helper: reports "no fill" (code 3) to the callback on the main looper. */
    public static void noFill(Consumer<LoadAdError> c) {
        new Handler(Looper.getMainLooper()).post(() -> c.accept(new LoadAdError(3, "No fill.")));
    }
}
