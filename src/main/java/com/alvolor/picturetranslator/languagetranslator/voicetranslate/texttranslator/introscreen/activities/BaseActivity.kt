package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.utils.BaseControllerFunctionsImpl

/**
 * Sets layoutId as the data-binding content view, then runs onInitialized, setUpClicks and
 * addObservers in that order. The binding observes LiveData for this activity's lifecycle.
 */
abstract class BaseActivity<T : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity(),
    BaseControllerFunctionsImpl {
    lateinit var binding: T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        onInitialized()
        setUpClicks()
        addObservers()
    }
}
