/*
 * Keeps the intro's IntroModel in LiveData for observers and stores the navigation Bundle given to
 * setNavArgument.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IntroVM : ViewModel() {
    val introModel = MutableLiveData<IntroModel>()

    private var navArgument: Bundle? = null

    fun setNavArgument(bundle: Bundle?) {
        navArgument = bundle
    }
}
