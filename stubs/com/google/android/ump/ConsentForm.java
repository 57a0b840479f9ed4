// A plain stand-in for the User Messaging Platform (consent SDK), not the SDK: no consent form is ever required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }
}
