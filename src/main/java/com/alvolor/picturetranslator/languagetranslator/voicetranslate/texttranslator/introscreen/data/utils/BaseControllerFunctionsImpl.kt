/*
 * Callers must implement setUpClicks, while addObservers and onInitialized do nothing unless
 * overridden.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.utils

interface BaseControllerFunctionsImpl {
    fun setUpClicks()
    fun addObservers(){}
    fun onInitialized(){}
}
