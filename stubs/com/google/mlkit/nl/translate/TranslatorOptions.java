// A plain stand-in for ML Kit translation, not the SDK: it translates word by word from a small table (Words).
package com.google.mlkit.nl.translate;

public final class TranslatorOptions {
    final String source, target;
    private TranslatorOptions(String source, String target) { this.source = source; this.target = target; }
    public String zza() { return source; }

    public static final class Builder {
        private String source, target;
        public Builder setSourceLanguage(String s) { source = s; return this; }
        public Builder setTargetLanguage(String t) { target = t; return this; }
        public TranslatorOptions build() { return new TranslatorOptions(source, target); }
    }
}
