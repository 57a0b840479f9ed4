package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityTranslationSettingBinding

/**
 * Top-level, so every TranslationSetting instance shares it, and each onCreate overwrites it;
 * onDestroy clears it, so it holds no destroyed screen.
 */
internal var binding: ActivityTranslationSettingBinding? = null
