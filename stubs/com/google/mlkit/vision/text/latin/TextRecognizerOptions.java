// A plain stand-in for ML Kit text recognition, not the SDK: nothing here recognises text, so every image gives an empty Text.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
