/*
 * Holds one favorite translation as four read-only strings: a language tag and a text for each of
 * the source and target sides.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

class FavoriteModel (val trFromLangTag:String,
                     val trFromLangtxt:String,
                     val trToLangTag: String,
                     val trToLangtxt:String)
