/*
 * Supplies the 60 languages the app offers, each as a LanguagesModel with a flag drawable, English
 * name, native name and two-letter code. getMainList empties its one private list and adds the
 * entries again in a fixed order. Callers therefore always get the same 60 items at the same
 * positions, in the same ArrayList object each time.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R

/**
 * As a singleton, it makes every caller of getMainList share mainList.
 */
object LanguageList {

    /**
     * Kept between calls and handed out directly. A caller that adds or removes items changes what
     * every other holder of the list sees, until the next getMainList call resets it.
     */
    private val mainList = ArrayList<LanguagesModel>()

    fun getMainList(): ArrayList<LanguagesModel> {
        // Clearing first keeps the size at 60. Without it, a second call would append a second
        // copy and return 120 entries.
        mainList.clear()
        // This is index 0. Positions follow the add order, so inserting a line shifts the index of
        // every language after it.
        mainList.add(LanguagesModel(R.drawable.amharic, "Amharic", "አማርኛ", "am"))
        mainList.add(LanguagesModel(R.drawable.afrikaans, "Afrikaans", "Afrikaans", "af"))
        mainList.add(LanguagesModel(R.drawable.albanian, "Albanians", "Shqiptar", "sq"))
        mainList.add(LanguagesModel(R.drawable.arabic, "Arabic", "العربية", "ar"))
        mainList.add(LanguagesModel(R.drawable.belarusian, "Belarusian", "Беларуская", "be"))
        mainList.add(LanguagesModel(R.drawable.bulgarian, "Bulgarian", "Български", "bg"))
        mainList.add(LanguagesModel(R.drawable.bangla, "Bengali", "বাঙালি", "bn"))
        mainList.add(LanguagesModel(R.drawable.catalan, "Catalan", "Català", "ca"))
        mainList.add(LanguagesModel(R.drawable.czech, "Czech", "Čeština", "cs"))
        // Chinese uses the plain code zh, with no script or region suffix.
        mainList.add(LanguagesModel(R.drawable.chinese, "Chinese", "中文", "zh"))
        mainList.add(LanguagesModel(R.drawable.croatian, "Croatian", "Hrvatski", "hr"))
        mainList.add(LanguagesModel(R.drawable.dutch, "Dutch", "Nederlands", "nl"))
        // English sits at index 12.
        mainList.add(LanguagesModel(R.drawable.english, "English", "English", "en"))
        mainList.add(LanguagesModel(R.drawable.estonian, "Estonian", "Eesti", "et"))
        mainList.add(LanguagesModel(R.drawable.esperanto, "Esperanto", "Esperanto", "eo"))
        mainList.add(LanguagesModel(R.drawable.finnish, "Finnish", "Suomi", "fi"))
        mainList.add(LanguagesModel(R.drawable.french, "French", "Français", "fr"))
        mainList.add(LanguagesModel(R.drawable.german, "German", "Deutsch", "de"))
        mainList.add(LanguagesModel(R.drawable.georgian, "Georgian", "ქართული", "ka"))
        mainList.add(LanguagesModel(R.drawable.galician, "Galician", "Galego", "gl"))
        mainList.add(LanguagesModel(R.drawable.greek, "Greek", "Ελληνικά", "el"))
        mainList.add(LanguagesModel(R.drawable.gujarati, "Gujarati", "ગુજરાતી", "gu"))
        mainList.add(LanguagesModel(R.drawable.hebrew, "Hebrew", "עברית", "he"))
        mainList.add(LanguagesModel(R.drawable.hindi, "Hindi", "हिन्दी", "hi"))
        mainList.add(LanguagesModel(R.drawable.galician, "Haitian", "Kreyòl Ayisyen", "ht"))
        mainList.add(LanguagesModel(R.drawable.hungarian, "Hungarian", "Magyar", "hu"))
        mainList.add(LanguagesModel(R.drawable.indonesian, "Indonesian", "Bahasa Indonesia", "id"))
        mainList.add(LanguagesModel(R.drawable.lrish, "Irish", "Gaeilge", "ga"))
        mainList.add(LanguagesModel(R.drawable.lgbo, "Igbo", "Igbo", "ig"))
        mainList.add(LanguagesModel(R.drawable.icelandic, "Icelandic", "Íslenska", "is"))
        mainList.add(LanguagesModel(R.drawable.italian, "Italian", "Italiano", "it"))
        mainList.add(LanguagesModel(R.drawable.japanese, "Japanese", "日本語", "ja"))
        mainList.add(LanguagesModel(R.drawable.javanese, "Javanese", "Jawa", "jv"))
        mainList.add(LanguagesModel(R.drawable.kannada, "Kannada", "ಕನ್ನಡ", "kn"))
        mainList.add(LanguagesModel(R.drawable.korean, "Korean", "한국어", "ko"))
        mainList.add(LanguagesModel(R.drawable.lithuanian, "Lithuanian", "Lietuvių", "lt"))
        mainList.add(LanguagesModel(R.drawable.latvian, "Latvian", "Latviešu", "lv"))
        mainList.add(LanguagesModel(R.drawable.macedonian, "Macedonian", "Македонски", "mk"))
        mainList.add(LanguagesModel(R.drawable.malay, "Malay", "Bahasa Melayu", "ms"))
        mainList.add(LanguagesModel(R.drawable.kannada, "Maltese", "Malti", "mt"))
        // Norwegian uses the single code no, with no Bokmål or Nynorsk split.
        mainList.add(LanguagesModel(R.drawable.norwegian, "Norwegian", "Norsk", "no"))
        mainList.add(LanguagesModel(R.drawable.polish, "Polish", "Polski", "pl"))
        mainList.add(LanguagesModel(R.drawable.persian, "Persian", "فارسی", "fa"))
        mainList.add(LanguagesModel(R.drawable.portuguese, "Portuguese", "Português", "pt"))
        mainList.add(LanguagesModel(R.drawable.romanian, "Romanian", "Română", "ro"))
        mainList.add(LanguagesModel(R.drawable.russian, "Russian", "Русский", "ru"))
        mainList.add(LanguagesModel(R.drawable.slovak, "Slovak", "Slovenčina", "sk"))
        mainList.add(LanguagesModel(R.drawable.spanish, "Spanish", "Español", "es"))
        mainList.add(LanguagesModel(R.drawable.slovenian, "Slovenian", "Slovenščina", "sl"))
        mainList.add(LanguagesModel(R.drawable.swedish, "Swedish", "Svenska", "sv"))
        mainList.add(LanguagesModel(R.drawable.swahili, "Swahili", "Kiswahili", "sw"))
        mainList.add(LanguagesModel(R.drawable.tamil, "Tamil", "தமிழ்", "ta"))
        mainList.add(LanguagesModel(R.drawable.telugu, "Telugu", "తెలుగు", "te"))
        mainList.add(LanguagesModel(R.drawable.thai, "Thai", "ไทย", "th"))
        mainList.add(LanguagesModel(R.drawable.kannada, "Tagalog", "Tagalog", "tl"))
        mainList.add(LanguagesModel(R.drawable.turkish, "Turkish", "Türkçe", "tr"))
        mainList.add(LanguagesModel(R.drawable.ukrainian, "Ukrainian", "Українська", "uk"))
        mainList.add(LanguagesModel(R.drawable.urdu, "Urdu", "اردو", "ur"))
        mainList.add(LanguagesModel(R.drawable.vietnamese, "Vietnamese", "Tiếng Việt", "vi"))
        // This last entry sits at index 59.
        mainList.add(LanguagesModel(R.drawable.polish, "Welsh", "Cymraeg", "cy"))

        // Returns the shared list itself, not a copy, so a reference kept from an earlier call is
        // cleared and refilled by the next one.
        return mainList
    }

}
