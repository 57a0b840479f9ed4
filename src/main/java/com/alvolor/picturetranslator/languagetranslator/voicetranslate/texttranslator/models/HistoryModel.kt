package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models

/**
 * trToFavorite is a String, not a Boolean. Equality is by reference.
 */
class HistoryModel(val trFromLangTag:String,
                   val trFromLangTxt: String,
                   val trToLangTag : String,
                   val trToLangTxt : String,
                   val trToFavorite : String)
