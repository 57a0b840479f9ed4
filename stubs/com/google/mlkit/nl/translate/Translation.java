// A plain stand-in for ML Kit translation, not the SDK: it translates word by word from a small table (Words).
package com.google.mlkit.nl.translate;

public final class Translation {
    public static Translator getClient(TranslatorOptions options) { return new Translator(options); }
}
