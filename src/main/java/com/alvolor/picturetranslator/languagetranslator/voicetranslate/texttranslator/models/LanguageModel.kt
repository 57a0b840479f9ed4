/*
 * Pairs a language name with a second, translated name; both are read-only.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

class LanguageModel( val languageName: String,  val translatedName: String)
