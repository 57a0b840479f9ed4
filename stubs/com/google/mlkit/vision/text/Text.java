// A plain stand-in for ML Kit text recognition, not the SDK: nothing here recognises text, so every image gives an empty Text.
package com.google.mlkit.vision.text;

public final class Text {
    public String getText() { return ""; }
}
