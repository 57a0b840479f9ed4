/*
 * Lists output languages as rows showing a name and a translated name, and lets a search string
 * narrow the list. Tapping a row saves the trimmed name through
 * MyPrefrences.setOutputLanguageNumber and closes the hosting Activity. languageFilter rebuilds
 * mList in place from two parallel arrays and refreshes the view.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.TranslationOutputLanguageModel
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

import java.util.Locale

class TranslationOutputLanguageAdapter(
    var mList: ArrayList<TranslationOutputLanguageModel>
) : RecyclerView.Adapter<TranslationOutputLanguageAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val languageName = itemView.findViewById<TextView>(R.id.lanName)
        val languageNameTransalated = itemView.findViewById<TextView>(R.id.lanTranslated)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.langaugecard, parent, false)
        return ViewHolder(view)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = mList[position]

        holder.languageName.text = model.languageName
        holder.languageNameTransalated.text = model.translatedName


        // trim() runs on the CharSequence before toString(), which gives the same string as
        // toString().trim(). The row's context must be an Activity, or the cast throws
        // ClassCastException.
        holder.itemView. setOnClickListener { v ->
            MyPrefrences.setOutputLanguageNumber(holder.itemView.context, holder.languageName.text.trim().toString())

            (holder.itemView.context as Activity).finish()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Expects lanTransaltedList to be at least as long as lanNameList, since positions from
     * lanNameList index into it. Matching is case-insensitive under Locale.ROOT and succeeds when
     * either string contains the filter. An empty filter keeps every entry.
     */
    fun languageFilter(
        searchFilter: String,
        lanNameList: Array<String>,
        lanTransaltedList: Array<String>
    ) {


        // Clears the same list object that was passed to the constructor.
        mList.clear()

        if (searchFilter.equals(null)) {

            mList.clear()
            notifyDataSetChanged()

        } else {
            for (item in lanNameList) {
                // indexOf returns the first equal entry, so a repeated name takes the translation
                // at its first index.
                var position = lanNameList.indexOf(item)
                if (
                    item.lowercase(Locale.ROOT)
                        .contains(searchFilter.lowercase(Locale.ROOT))
                    or lanTransaltedList[position].lowercase(Locale.ROOT)
                        .contains(searchFilter.lowercase(Locale.ROOT))
                ) {
                    // Example: a filter "ger" matches the name "German". If its translated entry
                    // is "Deutsch", the row shows "German" beside "( Deutsch )".
                    mList.add(
                        TranslationOutputLanguageModel(
                            item,
                            "( " + lanTransaltedList[position]+ " )"
                        )
                    )
                }
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        }
    }
}
