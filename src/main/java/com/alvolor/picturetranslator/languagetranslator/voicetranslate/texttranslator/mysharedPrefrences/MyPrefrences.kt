/*
 * Keeps app settings in two separate SharedPreferences stores. The default preferences from
 * PreferenceManager back the language-number, premium, price, subscription and open-ad methods,
 * while setString, getString, setBoolean, getBoolean, getInt and setInt use a private file named
 * by MY_PREFS. A value written through one group cannot be read through the other, even under the
 * same key. The string constants are key names that callers pass to these methods. Every setter
 * saves with apply(), so the change shows in memory at once and reaches disk later.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences

import android.content.Context
import android.preference.PreferenceManager
import android.util.Log

/**
 * As a Kotlin object it has one instance per process, so its var fields are shared by all callers
 * and reset when the process restarts.
 */
object MyPrefrences {
    private const val MY_PREFS = "myPrefs"
    /**
     * This is a var rather than a const, so any caller can change at runtime which key name it
     * holds.
     */
    var PREMIUM_VALUE = "PREMIUM_VALUE"
    const val THREE_MONTH_PREMIUM_VALUE = "THREE_MONTH_PREMIUM_VALUE"
    const val MONTHLY_PREMIUM_VALUE = "MONTHLY_PREMIUM_VALUE"
    const val ANNUAL_PREMIUM_VALUE = "ANNUAL_PREMIUM_VALUE"
    const val REMOVE_OPEN_AD_ACT_VALUE = "REMOVE_OPEN_AD_ACT_VALUE"
    const val SUBSCRIPTION_MONTHLY_VALUE = "SUBSCRIPTION_MONTHLY_VALUE"
    const val SUBSCRIPTION_ANNUAL_VALUE = "SUBSCRIPTION_ANNUAL_VALUE"
    const val SUBSCRIPTION_THIRD_MONTHLY_VALUE = "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
    const val SUBSCRIPTION_PURCHASE_VALUE = "SUBSCRIPTION_PURCHASE_VALUE"
    const val IS_INTERNET_DATA_AVAILABLE = "IS_INTERNET_DATA_AVAILABLE"
    const val IS_SECOND_TIME_ENTER_IN_APP = "IS_SECOND_TIME_ENTER_IN_APP"
    const val RATING_COUNTER_KEY = "RATING_COUNTER_KEY"
    const val LANGUAGE = "language"



    const val LANGUAGE_NEXT_BUTTON_SWITCHER = "LANGUAGE_NEXT_BUTTON_SWITCHER"
    /**
     * These two keys are private, so other code reaches them only through the input and output
     * language-number methods, which use the default preferences.
     */
    private const val LANGUAGE_INPUT_NUMBER = "LANGUAGE_INPUT_NUMBER"
    private const val LANGUAGE_OUTPUT_NUMBER = "LANGUAGE_OUTPUT_NUMBER"
    /**
     * This value lives only in memory, since nothing in this object stores it, so it starts at 0
     * in each new process.
     */
    var RATING_COUNTER_VALUE = 0
    const val TRANSLATOR_AD_COUNTER_VALUE = "TRANSLATOR_AD_COUNTER_VALUE"
    /**
     * The number is stored as a String, not an Int, and getInputLanguageNumber returns an empty
     * string until this has been called.
     */
    fun setInputLanguageNumber(context: Context, inputLanguageNumber : String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(LANGUAGE_INPUT_NUMBER, inputLanguageNumber).apply()
        Log.d("MyPrefrences ","value is $inputLanguageNumber")

    }

    fun getInputLanguageNumber(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(LANGUAGE_INPUT_NUMBER, "")
    }
    fun setOutputLanguageNumber(context: Context, outputLanguageNumber : String) {
        Log.d("MyPrefrences ","value is $outputLanguageNumber")
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(LANGUAGE_OUTPUT_NUMBER, outputLanguageNumber).apply()

    }

    fun getOutputLanguageNumber(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(LANGUAGE_OUTPUT_NUMBER, "")
    }


    const val languageCode = "languageCode"
    const val languageSelectedPosition = "languageSelectedPosition"
    const val languageSelectedCode = "languageSelectedCode"
    const val languageSelectedName = "languageSelectedName"
    const val isFirstTimeOpenAppAfterInstall = "isFirstTimeOpenAppAfterInstall"


    //isFirstTimeAfterInstall or first time open app
    const val firstTimeAfterInstall = "firstTimeAfterInstall"

    //IS_FIRST_TIME
    const val IS_FIRST_TIME="IS_FIRST_TIME"


    //IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED
    const val IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED ="IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED"

    const val fromLanguageAct="fromLanguageAct"

    //IS_INTERSTITIAL_AD_SHOWING
    const val IS_INTERSTITIAL_AD_SHOWING="IS_INTERSTITIAL_AD_SHOWING"


    //IN_APP_REVIEW
    const val IN_APP_REVIEW="IN_APP_REVIEW"
    const val IN_APP_REVIEW_MAIN="IN_APP_REVIEW_MAIN"


    /**
     * The second parameter is the key, not the value: setPremiumValue1(ctx, MONTHLY_PREMIUM_VALUE,
     * true) stores true under that key, and getPremiumValue1 with the same key then returns true,
     * while an unwritten key reads false.
     */
    fun setPremiumValue1(context: Context?, value: String?, premiumValue: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(value, premiumValue).apply()
    }
    fun getPremiumValue1(context: Context?, value: String?): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(value, false)
    }

    /**
     * The value comes before its key here, the reverse of what the name order suggests, and
     * getPriceValue returns an empty string for a key that was never written.
     */
    fun setPriceValue(context: Context?, priceValue: String?, priceValueKey :String?) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(priceValueKey, priceValue).apply()

}
    fun getPriceValue(context: Context?, priceValueKey :String?): String? {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getString(priceValueKey, "")
    }




    /**
     * Reads a fixed key in the default preferences and gives false until
     * setSubscriptionPurchaseValue has stored something.
     */
    fun getSubscriptionPurchaseValue(context: Context?): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SUBSCRIPTION_PURCHASE_VALUE, false)
    }
    fun setSubscriptionPurchaseValue(context: Context?, subscriptionPurchaseValue: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(SUBSCRIPTION_PURCHASE_VALUE, subscriptionPurchaseValue).apply()
    }
    /**
     * The flag can be read back with getPremiumValue1(context, REMOVE_OPEN_AD_ACT_VALUE), since
     * both use the default preferences and a Boolean.
     */
    fun setRemoveOpenAddActValue(context: Context?, appliedValue: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putBoolean(REMOVE_OPEN_AD_ACT_VALUE, appliedValue).apply()
    }














    /**
     * Writes go to the MY_PREFS file, not the default preferences, so getInputLanguageNumber and
     * the other default-store getters never see them.
     */
    fun setString(context: Context, key: String, value: String) {
        val editor = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(context: Context, key: String, defaultValue: String = ""): String {
        // The elvis operator turns a platform-typed null into an empty string, so callers always
        // get a non-null String.
        return context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).getString(key, defaultValue) ?: ""
    }

    fun setBoolean(context: Context, key: String, value: Boolean) {
        val editor = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(context: Context, key: String, defaultValue: Boolean = false): Boolean {
        return context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).getBoolean(key, defaultValue)
    }

/**
 * This getter has no default argument, so callers must pass one, and reading a key stored with
 * another type makes SharedPreferences throw ClassCastException.
 */
fun getInt(context: Context, key: String, defaultValue: Int): Int {
    return context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue)
}
    fun setInt(context: Context, key: String, value: Int) {
        val editor = context.getSharedPreferences(MY_PREFS, Context.MODE_PRIVATE).edit()
        editor.putInt(key, value)
        editor.apply()
    }


}
