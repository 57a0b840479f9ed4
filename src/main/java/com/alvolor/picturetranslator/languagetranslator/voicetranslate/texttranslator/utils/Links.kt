/*
 * Holds the store product ids for the three premium plans, the same literals GetPremiumValuesClass
 * queries.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

object Links {

    const val MONTH_PREMIUM_KEY = "monthlysubscription"
    const val ANNUAL_PREMIUM_KEY = "yearlysubscription"
    const val LIFE_TIME_PREMIUM_KEY= "onetimesubscribe"

}
