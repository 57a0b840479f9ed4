// A plain stand-in for the User Messaging Platform (consent SDK), not the SDK: no consent form is ever required.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
