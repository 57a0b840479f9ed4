// A plain stand-in for the User Messaging Platform (consent SDK), not the SDK: no consent form is ever required.
package com.google.android.ump;

public final class FormError {
    public String getMessage() { return ""; }
}
