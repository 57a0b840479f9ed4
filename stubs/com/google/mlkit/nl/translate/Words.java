// Part of the plain ML Kit translation stand-in, not the SDK: a small word table (en fr es de), English as the pivot row.
package com.google.mlkit.nl.translate;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Words {
    private static final String LANGS = "en fr es de";
    private static final String[] ROWS = {
        "hello bonjour hola hallo", "yes oui s\u00ed ja", "no non no nein", "thanks merci gracias danke",
        "good bon bueno gut", "day jour d\u00eda tag", "night nuit noche nacht", "morning matin ma\u00f1ana morgen",
        "water eau agua wasser", "friend ami amigo freund", "house maison casa haus", "cat chat gato katze",
        "dog chien perro hund", "book livre libro buch", "love amour amor liebe", "world monde mundo welt",
        "i je yo ich", "you tu t\u00fa du", "and et y und", "the le el der", "is est es ist",
        "cold froid fr\u00edo kalt", "small petit peque\u00f1o klein", "time temps tiempo zeit", "bread pain pan brot"};

    /** Word by word from the table; unknown words, and text between a pair outside the table, stay as they are. */
    static String translate(String text, String from, String to) {
        int a = LANGS.indexOf(from), b = LANGS.indexOf(to);
        if (a < 0 || b < 0 || a == b) return text;
        Matcher m = Pattern.compile("\\p{L}+").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String w = m.group(), r = w;
            for (String row : ROWS) {
                String[] c = row.split(" ");
                if (c[a / 3].equalsIgnoreCase(w)) {
                    r = Character.isUpperCase(w.charAt(0)) ? Character.toUpperCase(c[b / 3].charAt(0)) + c[b / 3].substring(1) : c[b / 3];
                    break;
                }
            }
            m.appendReplacement(out, Matcher.quoteReplacement(r));
        }
        return m.appendTail(out).toString();
    }
}
