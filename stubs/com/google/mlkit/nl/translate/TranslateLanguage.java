// A plain stand-in for ML Kit translation, not the SDK: it translates word by word from a small table (Words).
package com.google.mlkit.nl.translate;

import java.util.Arrays;

public final class TranslateLanguage {
    public static final String ENGLISH = "en";
    private static final String TAGS = "af ar be bg bn ca cs cy da de el en eo es et fa fi fr ga gl gu he hi hr ht hu id is it ja ka kn ko lt lv mk mr ms mt nl no pl pt ro ru sk sl sq sv sw ta te th tl tr uk ur vi zh";

    /** The tag when ML Kit supports it, else null. */
    public static String fromLanguageTag(String tag) { return Arrays.asList(TAGS.split(" ")).contains(tag) ? tag : null; }
}
