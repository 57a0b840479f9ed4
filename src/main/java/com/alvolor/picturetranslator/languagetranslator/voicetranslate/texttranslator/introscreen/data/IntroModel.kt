package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data

/**
 * The intro's texts; the binding shows the loading percentage.
 */
class IntroModel {
    private var heading: String? = null
    private var percentage: String? = null

    fun setIntroHeading(text: String) {
        heading = text
    }

    fun setLoadingPercentage(text: String) {
        percentage = text
    }

    fun getLoadingPercentage() = percentage
}
