/*
 * Resolves the ad-unit id for each screen placement from stored preferences, so each placement can
 * be switched off on its own. Every getter reads a boolean named after its placement key plus
 * "_switcher". When that is true it returns the string stored under the key itself, otherwise it
 * returns an empty string without reading the id. The constants are those keys, each equal to its
 * own name, and All_IDS_Fetch and FireBaseADConfigValue are not read by any method here.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager

import android.app.Activity

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

object AdIds {
    /**
     * The getters spell their _switcher keys as string literals, so changing a constant's value
     * here moves the id key but not its switch key.
     */
    const val All_IDS_Fetch = "All_IDS_Fetch"
    const val Premium_Cross_Interstitial_Ad_Id = "Premium_Cross_Interstitial_Ad_Id"
    const val FireBaseADConfigValue = "FireBaseADConfigValue"
    const val Intro_Banner = "Intro_Banner"
    const val Main_Adaptive_Banner = "Main_Adaptive_Banner"
    const val Main_Collaps_Banner = "Main_Collaps_Banner"
    const val Intro_Collaps_Banner = "Intro_Collaps_Banner"
    const val Intro_Screen_Native = "Intro_Screen_Native"
    const val Language_Screen_Native = "Language_Screen_Native"
    const val Translate_Button_Interstitial_Ad_Id = "Translate_Button_Interstitial_Ad_Id"
    const val App_Open_Ad_Id = "App_Open_Ad_Id"




    /**
     * Example: with Language_Screen_Native_switcher false the result is "" and
     * Language_Screen_Native is never read. With it true, the stored id is returned as
     * MyPrefrences.getString gives it.
     */
    fun getLanguageScreenNativeAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(
                activity, "Language_Screen_Native_switcher")) {
            MyPrefrences.getString(activity, Language_Screen_Native)
        } else
            ""
    }

    fun getIntroBannerAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Intro_Banner_switcher")) {
            MyPrefrences.getString(activity, Intro_Banner)
        } else
            ""
    }



    fun getMainAdaptiveBannerAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Main_Adaptive_Banner_switcher")) {
            MyPrefrences.getString(activity, Main_Adaptive_Banner)
        } else
            ""
    }

    fun getMainCollapsBannerAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Main_Collaps_Banner_switcher")) {
            MyPrefrences.getString(activity, Main_Collaps_Banner)
        } else
            ""
    }

    fun getIntroCollapsBannerAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Intro_Collaps_Banner_switcher")) {
            MyPrefrences.getString(activity, Intro_Collaps_Banner)
        } else
            ""
    }
    fun getIntroScreenNativeAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Intro_Screen_Native_switcher")) {
            MyPrefrences.getString(activity, Intro_Screen_Native)
        } else
            ""
    }
    /**
     * For placements whose key ends in _Ad_Id, the switch key keeps that suffix, as in
     * App_Open_Ad_Id_switcher.
     */
    fun getAppOpenAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "App_Open_Ad_Id_switcher")) {
            MyPrefrences.getString(activity, App_Open_Ad_Id)
        } else
            ""
    }
    fun getTranslateButtonInterstitialAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Translate_Button_Interstitial_Ad_Id_switcher")) {
            MyPrefrences.getString(activity, Translate_Button_Interstitial_Ad_Id)
        } else
            ""
    }

    /**
     * Uses the same gate as the others, controlled by Premium_Cross_Interstitial_Ad_Id_switcher.
     */
    fun getPremiumCrossInterstitialAd(activity: Activity): String {
        return if (MyPrefrences.getBoolean(activity, "Premium_Cross_Interstitial_Ad_Id_switcher")) {
            MyPrefrences.getString(activity, Premium_Cross_Interstitial_Ad_Id)
        } else
            ""
    }
}
