/*
 * Declares one callback that hands a Boolean result to its implementer.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces

interface AdCallBacks {
        fun getAdCallBacks(value:Boolean)
    }
