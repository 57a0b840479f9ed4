/*
 * Holds one language's flag drawable id, names and code in read-only properties.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

class LanguagesModel(val flag:Int, val languageName:String, val languageTranslate:String, val languageCode:String)
