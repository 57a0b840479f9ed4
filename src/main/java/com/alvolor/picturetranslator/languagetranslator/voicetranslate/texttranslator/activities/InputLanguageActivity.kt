/*
 * Shows a searchable list of languages, each paired with a bracketed translated name. At startup
 * it zips two string arrays by index into TranslationInputLanguageModel entries and hands the list
 * to TranslationInputLanguageAdapter. A search icon toggles a text field in and out of view. Each
 * edit to that field re-runs the adapter's languageFilter with the trimmed query and both arrays.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.TranslationInputLanguageAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityLangaugeInputBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.TranslationInputLanguageModel

class InputLanguageActivity : AppCompatActivity(){
    private lateinit var binding: ActivityLangaugeInputBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Panning instead of resizing keeps the list layout fixed when the keyboard opens, and the
        // direction is forced left-to-right even under a right-to-left locale.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.decorView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding =  ActivityLangaugeInputBinding.inflate(layoutInflater)


        binding.back.setColorFilter(Color.parseColor("#FFFFFF"),)



        setContentView(binding.root)
        binding.laninputrecyclerview.layoutManager=LinearLayoutManager(this)
        binding.serchtext.isFocusable = true

        val languageList = ArrayList<TranslationInputLanguageModel>()

        val language = resources.getStringArray(R.array.transaltionlanguages)

        for (i in language){
            // indexOf returns the first match, so a name that appears twice always takes the
            // translation at its first index. TransaltedName must be at least as long as
            // transaltionlanguages, or the lookup below throws.
            val position= resources.getStringArray(R.array.transaltionlanguages).indexOf(i)
            val translatedNames = resources.getStringArray(R.array.TransaltedName)

            // For example, a translated entry "X" is shown as "( X )".
            val translatedLan = "( ${translatedNames[position]} )"
            languageList.add(TranslationInputLanguageModel(i,translatedLan))
        }

     val   adapter = TranslationInputLanguageAdapter(languageList)

        binding.back.setOnClickListener {
           finish()
        }

        binding.searchicon.setOnClickListener {
            // INVISIBLE is treated as the closed state; any other visibility, VISIBLE or GONE,
            // takes the close branch.
            when (binding.serchtext.visibility) {
                View.INVISIBLE -> {
                    binding.serchtext.visibility = View.VISIBLE
                    binding.searchicon.setImageResource(R.drawable.close)
                    binding.searchicon.setBackgroundResource(R.color.white)
                    binding.searchicon.setColorFilter(Color.parseColor("#FF000000"))


                    binding.l1.setBackgroundResource(R.drawable.roundedsearch)
                    binding.serchtext.isCursorVisible = true

                }
                else -> {
                    binding.serchtext.visibility = View.INVISIBLE
                    binding.searchicon.setImageResource(R.drawable.ic_search)
                    binding.searchicon.setBackgroundResource(R.color.basiccolor)
                    // Clearing the text fires the watcher below with an empty query, so the
                    // adapter is re-filtered on close.
                    binding.serchtext.setText(null)
                    binding.searchicon.setColorFilter(Color.parseColor("#ffffff"))
                    binding.l1.setBackgroundResource(R.color.basiccolor)
                }
            }

        }

        binding.laninputrecyclerview.adapter= adapter

        binding.serchtext.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


                val languages = resources.getStringArray(R.array.transaltionlanguages)
                val translatedLan = resources.getStringArray(R.array.TransaltedName)

                // The query is read from the field rather than from s; trimming makes a
                // whitespace-only search reach the adapter as an empty string.
                adapter.languageFilter(binding.serchtext.text.toString().trim(),languages,translatedLan)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

}
