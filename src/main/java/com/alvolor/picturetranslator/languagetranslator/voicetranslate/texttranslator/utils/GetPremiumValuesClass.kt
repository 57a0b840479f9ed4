package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

/**
 * This log tag is private to this file.
 */
private const val TAG = "_Get_Premium_Class"
