/*
 * Holds three price strings that start empty and that any code can reassign at runtime, plus fixed
 * feedback, more-apps and privacy-policy constants.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

object Constants {

    var MONTHLY_CURRENCY_VALUE = ""
    var THIRD_MONTHLY_CURRENCY_VALUE = ""
    var ANNUAL_CURRENCY_VALUE = ""

    const val FEED_BACK = "feedback@sample-studio.example"
    const val MORE_APPS = "https://play.google.com/store/apps/developer?id=Sample+Studio"
    const val PRIVACY_POLICY = "https://sample-studio.example/p/privacy-policy.html"

}
