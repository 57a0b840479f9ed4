/*
 * Has the same two read-only fields as LanguageModel, but is a separate type that is not
 * interchangeable with it.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

class TranslationInputLanguageModel(val languageName: String, val translatedName: String)
