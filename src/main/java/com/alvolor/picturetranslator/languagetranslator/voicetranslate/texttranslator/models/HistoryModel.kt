package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

/**
 * trToFavorite is a String, not a Boolean, and follows the heart. Equality is by reference.
 */
class HistoryModel(val trFromLangTag:String,
                   val trFromLangTxt: String,
                   val trToLangTag : String,
                   val trToLangTxt : String,
                   var trToFavorite : String)
