/*
 * Lists input languages as rows showing a name and a translated name, and lets a search string
 * narrow the list. Tapping a row saves the trimmed name through
 * MyPrefrences.setInputLanguageNumber and closes the hosting Activity. languageFilter rebuilds
 * mList in place from two parallel arrays and refreshes the view.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.TranslationInputLanguageModel
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences

import java.util.Locale

class TranslationInputLanguageAdapter(
    var mList: ArrayList<TranslationInputLanguageModel>
) : RecyclerView.Adapter<TranslationInputLanguageAdapter.ViewHolder>() {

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


        // The name is read back from the TextView, which holds model.languageName. The cast needs
        // the row's context to be an Activity; any other context makes the tap throw
        // ClassCastException.
        holder.itemView. setOnClickListener { v ->
            MyPrefrences.setInputLanguageNumber(holder.itemView.context, holder.languageName.text.toString().trim())
            (holder.itemView.context as Activity).finish()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * lanTransaltedList must be at least as long as lanNameList, because it is indexed with
     * positions taken from lanNameList. Matching is a case-insensitive substring test against
     * either array, and Locale.ROOT keeps the result independent of the device locale. An empty
     * searchFilter is contained in every string, so every entry is kept.
     */
    fun languageFilter(
        searchFilter: String,
        lanNameList: Array<String>,
        lanTransaltedList: Array<String>
    ) {


        // mList is the list object passed to the constructor, so clearing it also empties the
        // caller's list.
        mList.clear()

        Log.d("TranslationInputLanguageAdapter","List Size "+lanNameList.size)

        if (searchFilter.equals(null)) {
            mList.clear()
            notifyDataSetChanged()
        } else {
            for (item in lanNameList) {
                // indexOf returns the first equal entry, so a repeated name is paired with the
                // translation of its first occurrence.
                var position = lanNameList.indexOf(item)
                if (
                    item.lowercase(Locale.ROOT)
                        .contains(searchFilter.lowercase(Locale.ROOT))
                    or lanTransaltedList[position].lowercase(Locale.ROOT)
                        .contains(searchFilter.lowercase(Locale.ROOT))
                ) {

                    // Example: searchFilter "SPA" becomes "spa". A name "Spanish" lowercases to
                    // "spanish" and matches. If its translated entry is "Español", the row is
                    // stored as "( Español )".
                    mList.add(
                        TranslationInputLanguageModel(
                            item,
                            "( " + lanTransaltedList[position]+ " )"
                        )
                    )
                    Log.d("TranslationInputLanguageAdapter","List elements "+item + "  "+lanTransaltedList[position])

                }
                notifyDataSetChanged()
            }
            notifyDataSetChanged()
        }
    }
}
