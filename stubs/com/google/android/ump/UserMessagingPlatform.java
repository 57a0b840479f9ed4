// A plain stand-in for the User Messaging Platform (consent SDK), not the SDK: no consent form is ever required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFO = new ConsentInformation();
    public static ConsentInformation getConsentInformation(Context c) { return INFO; }
    public static void loadAndShowConsentFormIfRequired(Activity a, ConsentForm.OnConsentFormDismissedListener l) { l.onConsentFormDismissed(null); }
}
