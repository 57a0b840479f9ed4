// A plain stand-in for ML Kit text recognition, not the SDK: nothing here recognises text, so every image gives an empty Text.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    public static TextRecognizer getClient(TextRecognizerOptions options) { return new TextRecognizer(); }
}
