/*
 * Holds a rating in LiveData that starts at 0. updateRatingValue sets it through value, which
 * LiveData requires on the main thread.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RattingViewModel : ViewModel() {

    var rattingValue:MutableLiveData<Int> = MutableLiveData(0)

    fun updateRatingValue(newRattingValue: Int){
        rattingValue.value = newRattingValue
    }
}
