/*
 * Declares a callback that receives one language's name, code and list position.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

interface LanguageInterfaces {
    fun languageItem(languageName:String, languageCode:String, position:Int)
}
