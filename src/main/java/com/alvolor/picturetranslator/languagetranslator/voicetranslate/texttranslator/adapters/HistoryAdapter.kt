/*
 * Backs the translation-history list, where each card shows a saved source and target language tag
 * and text plus a heart that marks it as a favorite. The rows come from historyList, which
 * historyFilter clears and refills in place from DbHelper cursors, either from a search or from
 * the full history, and then redraws. Tapping a card opens TranslationMainFragment with that
 * entry's four fields and restyles the bottom bar through homeBinding. Tapping the heart scans
 * every history row to decide whether to add or drop the favorite mark. The delete methods change
 * the database at once and drop list entries in a delayed main-thread post, while getItemCount
 * shows the empty-state text from historyBinding whenever the list is empty.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityHomeBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FragmentTranslationHistoryBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationMainFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.HistoryModel

/**
 * historyContext must be an AppCompatActivity, because navigation casts it to one. historyList is
 * the caller's own list, used by reference, so each clear, add or remove here is also seen by
 * whoever passed it in.
 */
class HistoryAdapter(
    var historyContext: Context,

    private var database: DbHelper,
    private var historyList: ArrayList<HistoryModel>,
    private var homeBinding:ActivityHomeBinding,
    private val historyBinding: FragmentTranslationHistoryBinding
) : RecyclerView.Adapter<HistoryAdapter.HistoryHoler>() {
    private lateinit var homeActivity:HomeActivity

    /**
     * Looks up the five views of one trhistorycard once per inflated card, so binding a row only
     * sets text and images.
     */
    class HistoryHoler(ItemView: View): RecyclerView.ViewHolder(ItemView){
        val trFromLangTag: TextView = itemView.findViewById(R.id.trFromLangTag)
        val trFromLangTxt: TextView = itemView.findViewById(R.id.trFromLangTxt)

        val trToLangTag: TextView = itemView.findViewById(R.id.trToLangTag)
        val trToLangTxt: TextView = itemView.findViewById(R.id.trToLangTxt)
        val trFavorite:ImageView=itemView.findViewById(R.id.trToFavorite)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHoler {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        val v= LayoutInflater.from(parent.context).inflate(R.layout.trhistorycard,parent,false)
        return HistoryHoler(v)
    }

    override fun onBindViewHolder(historyHoler: HistoryHoler, position: Int) {
        // item is the list's own HistoryModel object, and both listeners below keep it. When they
        // write trToFavorite, the list entry changes too, so a later rebind of this position shows
        // the same heart.
        val item=historyList[position]
        homeActivity= HomeActivity()

        //Gettting saved Translations
        historyHoler.trFromLangTag.text=item.trFromLangTag
        historyHoler.trFromLangTxt.text=item.trFromLangTxt

        historyHoler.trToLangTag.text=item.trToLangTag
        historyHoler.trToLangTxt.text=item.trToLangTxt

        // The filled heart shows only when the stored flag, after trimming trailing whitespace,
        // equals "fav".
        val favorite=item.trToFavorite.trimEnd()=="fav"

        if(favorite){
            historyHoler.trFavorite.setImageResource(R.drawable.hearttwo)
        }else{
            historyHoler.trFavorite.setImageResource(R.drawable.heart)
        }


        //Click On Translator Item
        // if Clicked Item Exists then move to Transltor Fragemnt along with data
        historyHoler.itemView.setOnClickListener {

            // Navigation happens only when both texts are non-null, but the bar styling below runs
            // on every tap.
            if (item.trFromLangTxt!=null && item.trToLangTxt!=null){
                moveToTranslatonMainFragment(item.trFromLangTag,item.trFromLangTxt,item.trToLangTag,item.trToLangTxt)
            }
            // Gives the home button one tint and background, and gives history and favorite both
            // the other, so the bar no longer marks history once the translation screen replaces
            // it.
            homeBinding.trhomeicon.setColorFilter(Color.parseColor("#FFFFFF"));
            homeBinding.trhometext.setTextColor(Color.parseColor("#FFFFFF"))
            homeBinding.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)

            homeBinding.trhistoryicon.setColorFilter(Color.parseColor("#2929bb"));
            homeBinding.trhistorytext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)

            homeBinding.trfavoriteicon.setColorFilter(Color.parseColor("#2929bb"));
            homeBinding.trfavoritetext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)

        }

        // Favorite Clicked
        historyHoler.trFavorite.setOnClickListener {
            // Checking if selected tranlation is already in Favorite or not
            var isFavorite:Boolean=true
            var isFavoriteRemoved:Boolean=true
            // Reads every history row, not only this entry. A row matches when all four text
            // fields equal the item's fields after trimEnd.
            val trhistoryCursor = database.transaltionHistory()
            if (trhistoryCursor!=null && trhistoryCursor.moveToFirst()) {
                // Appending "\n" and then calling trimEnd removes it again along with any trailing
                // whitespace, so the comparison ignores trailing whitespace on both sides.
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite=(trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")
                // moveToFirst places the cursor on row 0, which is checked here, and the loop
                // below continues from row 1. After this row, isFavorite is false only if row 0
                // matches with "fav", and isFavoriteRemoved is false only if row 0 matches without
                // "fav".
                if (trFromLangTag.trimEnd() == item.trFromLangTag.trimEnd() &&
                    trFromLangTxt.trimEnd() == item.trFromLangTxt.trimEnd() &&
                    trtoLangTag.trimEnd() == item.trToLangTag.trimEnd() &&
                    trtoLangTxt.trimEnd() ==item.trToLangTxt.trimEnd() &&
                    trFavourite.trimEnd()=="fav") {
                    isFavorite=false
                    isFavoriteRemoved=true
                }else{
                    isFavorite=true
                    isFavoriteRemoved=false
                }
                if (trFromLangTag.trimEnd() == item.trFromLangTag.trimEnd() &&
                    trFromLangTxt.trimEnd() == item.trFromLangTxt.trimEnd() &&
                    trtoLangTag.trimEnd() == item.trToLangTag.trimEnd() &&
                    trtoLangTxt.trimEnd() ==item.trToLangTxt.trimEnd() &&
                    trFavourite.trimEnd()!="fav") {
                    isFavoriteRemoved=false
                }else{
                    isFavoriteRemoved=true
                }

            }
            // The loop can only clear the flags, never set them back. So isFavorite ends true when
            // no matching row carries "fav", and isFavoriteRemoved ends true when no matching row
            // lacks it. For example, with one matching row marked "fav", isFavorite is false and
            // isFavoriteRemoved is true, so only the removal below runs and the empty heart is
            // shown.
            while (trhistoryCursor!!.moveToNext()) {
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite=(trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")

                if (trFromLangTag.trimEnd() == item.trFromLangTag.trimEnd() &&
                    trFromLangTxt.trimEnd() == item.trFromLangTxt.trimEnd() &&
                    trtoLangTag.trimEnd() == item.trToLangTag.trimEnd() &&
                    trtoLangTxt.trimEnd() == item.trToLangTxt.trimEnd() &&
                    trFavourite.trimEnd()=="fav") {
                    isFavorite=false
                }
                if (trFromLangTag.trimEnd() == item.trFromLangTag.trimEnd() &&
                    trFromLangTxt.trimEnd() == item.trFromLangTxt.trimEnd() &&
                    trtoLangTag.trimEnd() == item.trToLangTag.trimEnd() &&
                    trtoLangTxt.trimEnd() == item.trToLangTxt.trimEnd() &&
                    trFavourite.trimEnd()!="fav") {
                    isFavoriteRemoved=false
                }

            }
            // The cursor is closed before any DbHelper write below.
            trhistoryCursor.close()
            if (isFavorite) {
                database.addTransaltionTofavorite(item.trFromLangTag.trimEnd(), item.trFromLangTxt.trimEnd(),
                    item.trToLangTag.trimEnd(), item.trToLangTxt.trimEnd())
                historyHoler.trFavorite.setImageResource(R.drawable.hearttwo)
                // The in-memory item is updated so a rebind shows the new heart without reloading
                // from the database.
                item.trToFavorite = "fav"

            }
            if(isFavoriteRemoved){
                database.removeFavoriteFromHistoryTable(item.trFromLangTag.trimEnd(), item.trFromLangTxt.trimEnd(),
                    item.trToLangTag.trimEnd(), item.trToLangTxt.trimEnd())
                historyHoler.trFavorite.setImageResource(R.drawable.heart)
                // The binding test above compares only against "fav", so this value, or any other,
                // shows the empty heart.
                item.trToFavorite = "null"
            }

        }

    }

    // Replacing with Translation Fragment
    private fun moveToTranslatonMainFragment(fromLangTag:String, fromLangTxt:String, toLangTag:String, toLangTxt:String){
        // The four values travel under fixed keys, with isFrag set to "farChange". Renaming a key
        // here needs the same change wherever these arguments are read.
        var fragment=TranslationMainFragment()
        val bundle=Bundle()
        bundle.putString("trFromLangTag",fromLangTag)
        bundle.putString("trFromLangTxt",fromLangTxt)
        bundle.putString("trToLangTag",toLangTag)
        bundle.putString("trToLangTxt",toLangTxt)
        bundle.putString("isFrag","farChange")
        fragment.arguments=bundle
        (historyContext as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.trcontainer, fragment).addToBackStack(null).commit()
    }

    override fun getItemCount(): Int {
        // This only ever makes noHistoryText visible; only historyFilter hides it, when its cursor
        // has a first row. RecyclerView calls this after each notify, so an emptied list brings
        // the text up.
        if(historyList.size<1){
            historyBinding.noHistoryText.setVisibility(View.VISIBLE);
        }
        return historyList.size
    }

    //  History search functionality
    fun historyFilter(searchString:String){
        // A non-empty string uses the search cursor, and an empty one reloads the full history.
        // Both branches clear first, so the list then holds only this query's rows.
        if(searchString.length>0){
            historyList.clear()
            val trhistoryCursor = database.trSearchHistory(searchString)
            // moveToFirst reads row 0 and the loop reads the rest. On an empty cursor, moveToNext
            // returns false at once, so nothing is added.
            if (trhistoryCursor.moveToFirst()) {
                historyBinding.noHistoryText.setVisibility(View.INVISIBLE);
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")
                // Values are stored trimmed, matching the trimEnd comparisons used by the heart
                // click.
                historyList.add(HistoryModel(trFromLangTag.trimEnd(),
                    trFromLangTxt.trimEnd(),trtoLangTag.trimEnd(),trtoLangTxt.trimEnd(),trFavourite.trimEnd()))
            }else{
                historyBinding.noHistoryText.setVisibility(View.VISIBLE);
            }
            while (trhistoryCursor.moveToNext()) {
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")
                historyList.add(HistoryModel(trFromLangTag.trimEnd(),
                    trFromLangTxt.trimEnd(),trtoLangTag.trimEnd(),trtoLangTxt.trimEnd(),trFavourite.trimEnd()))
            }
            trhistoryCursor.close()
        }else{
            historyList.clear()
            val trhistoryCursor = database.transaltionHistory()
            // Unlike the search branch, this checks the cursor for null before moving it.
            if (trhistoryCursor!=null && trhistoryCursor.moveToFirst()) {
                historyBinding.noHistoryText.setVisibility(View.INVISIBLE);
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")
                historyList.add(HistoryModel(trFromLangTag.trimEnd(),
                    trFromLangTxt.trimEnd(),trtoLangTag.trimEnd(),trtoLangTxt.trimEnd(),trFavourite.trimEnd()))
            }else{
                historyBinding.noHistoryText.setVisibility(View.VISIBLE);
            }
            while (trhistoryCursor!!.moveToNext()) {
                val trFromLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTag")) + "\n")
                val trFromLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFromLanTxt")) + "\n")
                val trtoLangTag = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTag")) + "\n")
                val trtoLangTxt = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trtoLanTxt")) + "\n")
                val trFavourite = (trhistoryCursor.getString(trhistoryCursor.getColumnIndex("trFavorite")) + "\n")
                historyList.add(HistoryModel(trFromLangTag.trimEnd(),
                    trFromLangTxt.trimEnd(),trtoLangTag.trimEnd(),trtoLangTxt.trimEnd(),trFavourite.trimEnd()))
            }
            trhistoryCursor.close()

        }

        // The whole list has been replaced, so every row is redrawn.
        notifyDataSetChanged()

    }
    //  Delete Single item from History
    fun deleteHistoryItem(position:Int){
        // Removal from the list is posted 100 ms later on the main looper. Because of that, the
        // database delete below still reads the entry at position before it is removed; the
        // posted removal takes out that entry, wherever an earlier removal has moved it.
        val deleted = historyList.getOrNull(position)
        Handler(Looper.getMainLooper()).postDelayed({
            // Removes the first element equal to deleted. If position was out of range, deleted is
            // null and the list stays unchanged.
            historyList.remove(deleted)

            notifyDataSetChanged()
            notifyItemRangeChanged(position,historyList.size)
        },100)
        // The database row is deleted right away, before the posted removal, by passing the four
        // text fields of the entry still at position.
        if(historyList.size!=0){
            database.deleteTranaltionHistory(
                historyList[position].trFromLangTag,
                historyList[position].trFromLangTxt,
                historyList[position].trToLangTag,
                historyList[position].trToLangTxt
            )
        }

    }
    //  DElete All History
    fun trDeleteHistoryAll(){
        // The list is emptied 200 ms later while the database is cleared at once below, so for
        // that interval the list still shows rows already gone from the database. After the
        // notify, getItemCount sees an empty list and shows noHistoryText.
        Handler(Looper.getMainLooper()).postDelayed({
            // Removing a set of its own elements empties the list while keeping the same list
            // object that the caller shares.
            historyList.removeAll(historyList.toSet())
            notifyDataSetChanged()
        },200)
        database.deleteAllTransaltionHistory()
    }

}
