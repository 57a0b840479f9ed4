/*
 * Mirrors TranslationInputLanguageModel field for field, yet neither type can be passed where the
 * other is expected.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

class TranslationOutputLanguageModel(val languageName: String, val translatedName: String)
