/*
 * Shows a searchable list of translation target languages, each name paired with its translated
 * name in parentheses. onCreate builds the list from two string arrays matched by position and
 * hands it to TranslationOutputLanguageAdapter. It then wires a text watcher that passes the
 * trimmed query and both arrays to the adapter's languageFilter on every change. The search icon
 * toggles the search field between shown and hidden, and restyles itself and the header to match.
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
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.TranslationOutputLanguageAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityLangaugeOutputBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.TranslationOutputLanguageModel

class OutputLanguageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLangaugeOutputBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the keyboard opens for search, the window pans to keep the focused field in view
        // instead of resizing the layout.
        this.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Forces left-to-right layout even when the device locale is right-to-left.
        window?.decorView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding = ActivityLangaugeOutputBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setColorFilter(Color.parseColor("#FFFFFF"))
        binding.searchicon.setOnClickListener {
            // The field's visibility is the toggle state: INVISIBLE opens search, and any other
            // value closes it.
            if (binding.serchtext.visibility == View.INVISIBLE) {
                binding.serchtext.visibility = View.VISIBLE
                binding.searchicon.setImageResource(R.drawable.close)
                binding.searchicon.setBackgroundResource(R.color.white)
                binding.searchicon.setColorFilter(Color.parseColor("#FF000000"))
                binding.l1.setBackgroundResource(R.drawable.roundedsearch)
                binding.serchtext.isCursorVisible = true
            } else {
                binding.serchtext.visibility = View.INVISIBLE
                binding.searchicon.setImageResource(R.drawable.ic_search)
                binding.searchicon.setBackgroundResource(R.color.basiccolor)
                // Clearing the text fires onTextChanged, so the list is refiltered with an empty
                // query when search closes.
                binding.serchtext.setText(null)
                binding.searchicon.setColorFilter(Color.parseColor("#ffffff"))
                binding.l1.setBackgroundResource(R.color.basiccolor)
            }
        }
        binding.back.setOnClickListener {
            finish()
        }

        binding.lanoutputrecyclerview.layoutManager = LinearLayoutManager(this)
        val languageList = ArrayList<TranslationOutputLanguageModel>()
        for (language in resources.getStringArray(R.array.transaltionlanguages)) {
            // A name's position in the first array picks its partner in TransaltedName. Both
            // arrays must stay in the same order, and the second must be at least as long, or the
            // lookup on the next line throws.
            val index = resources.getStringArray(R.array.transaltionlanguages).indexOf(language)
            // For example, entries French and Français at index 3 of the two arrays give the label
            // ( Français ).
            val transaltion = "( " + resources.getStringArray(R.array.TransaltedName)[index] + " )"
            languageList.add(
                TranslationOutputLanguageModel(language, transaltion)
            )
        }
        // Created before the watcher so the listener can capture it; it is attached to the list
        // only at the end of onCreate.
        val adapter = TranslationOutputLanguageAdapter(languageList)

        binding.serchtext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.languageFilter(
                    binding.serchtext.text.toString().trim(),
                    resources.getStringArray(R.array.transaltionlanguages),
                    resources.getStringArray(R.array.TransaltedName)
                )
            }

        })
        binding.lanoutputrecyclerview.adapter = adapter
    }
}
