/*
 * Shows a list of languages, each row with a flag image loaded through Glide, a name and a
 * translated name. It puts a tick on the row whose name equals the value stored under
 * "languageSelectedName" in MyPrefrences. Tapping a row passes its name, code and position to the
 * LanguageInterfaces callback and then redraws the whole list.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.LanguageInterfaces
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.LanguagesModel

class LanguageAdapter(
    val context: Context,
    var mList: ArrayList<LanguagesModel>,
    private  val languagesCallBack: LanguageInterfaces
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /**
     * Overwritten from preferences on every bind, so it only holds the stored name for the row
     * currently being bound.
     */
    private var savedName: String = ""

    /**
     * Declared inner so that bind can use the adapter's context for Glide.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val languageFlagIV     = itemView.findViewById<ImageView>(R.id.languageFlagIV)
        private val languageName       = itemView.findViewById<TextView>(R.id.languageNameTV)
        private val languageTranslate  = itemView.findViewById<TextView>(R.id.languageTranslateTV)
        val     languageTickIV     = itemView.findViewById<ImageView>(R.id.languageTickIV)

        fun bind(model:LanguagesModel){
            Glide.with(context).load(model.flag).into(languageFlagIV)
            languageName.text      = model.languageName
            languageTranslate.text = model.languageTranslate
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_layout, parent, false)
        return ViewHolder(view)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = mList[position]
        holder.bind(model)

        // Read again on each bind, so a rebind picks up whatever name was stored most recently.
        savedName = MyPrefrences.getString(context,"languageSelectedName","")

        // The full refresh after the callback rebinds every row, and each row re-reads the
        // preference. The tick therefore moves only if the name has been stored by the time the
        // rows rebind.
        holder.itemView. setOnClickListener { v ->
            languagesCallBack.languageItem(model.languageName,model.languageCode,position)
            notifyDataSetChanged()
        }

        // INVISIBLE rather than GONE keeps the tick's space, so names stay lined up whether or not
        // a row is ticked.
        if (savedName == model.languageName){
            holder.languageTickIV.visibility = View.VISIBLE
        }else{
           holder.languageTickIV.visibility = View.INVISIBLE
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
