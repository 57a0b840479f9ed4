/*
 * A RecyclerView adapter that lists saved favourite translations. Each card shows a source tag and
 * text, a target tag and text, and a delete icon. favoriteFilter clears favoriteList and refills
 * it from a DbHelper cursor, using either a search or the full favourites query, and then
 * refreshes every row. Tapping a card opens TranslationMainFragment with that pair and resets the
 * home navigation styling. Tapping delete removes the pair from both database tables at once and
 * from the list 200 ms later. The list passed in is changed in place, and the empty-state text is
 * shown by getItemCount but only hidden by favoriteFilter.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters

import android.annotation.SuppressLint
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
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityHomeBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.FragmentTranslationrFavoriteBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationMainFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.models.FavoriteModel

/**
 * favoriteContext must be an AppCompatActivity, because moveToTranslatonMainFragment casts it to
 * one to reach the fragment manager. The two bindings let rows change views outside the list: the
 * home navigation bar and the fragment's empty-state text.
 */
class FavoriteAdapter(

    var favoriteContext: Context, private var database: DbHelper, private val favoriteList: ArrayList<FavoriteModel>,
    private var homeBinding: ActivityHomeBinding, private var favoriteBinding: FragmentTranslationrFavoriteBinding
) :
    RecyclerView.Adapter<FavoriteAdapter.FavoriteHolder>() {

    /**
     * Looks up each view of the trfavoritecard layout once per holder, so binding only sets values
     * and does not search the view tree again.
     */
    class FavoriteHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val trFromLangTag: TextView = itemView.findViewById(R.id.traFromLangTag)
        val trFromLangTxt: TextView = itemView.findViewById(R.id.traFromLangTxt)
        val trToLangTag: TextView = itemView.findViewById(R.id.traToLangTag)
        val trToLangTxt: TextView = itemView.findViewById(R.id.traToLangTxt)
        val trdelete: ImageView = itemView.findViewById(R.id.traDelete)

    }

    /**
     * attachToRoot is false because RecyclerView adds the card to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteHolder {
        val trFavoriteCard = LayoutInflater.from(parent.context)
            .inflate(R.layout.trfavoritecard, parent, false)
        return FavoriteHolder(trFavoriteCard)
    }

    /**
     * Both click listeners capture the position from bind time. This holds up because each
     * deletion calls notifyDataSetChanged, which rebinds every row with fresh positions.
     */
    override fun onBindViewHolder(favoriteHolder: FavoriteHolder, @SuppressLint("RecyclerView") position: Int) {
        val current = favoriteList[position]

        // The icon and its grey tint are set again on every bind, so a recycled holder never keeps
        // an earlier look.
        favoriteHolder.trdelete.setImageResource(R.drawable.delete)
        favoriteHolder.trdelete.setColorFilter(Color.parseColor("#939393"))

        favoriteHolder.trFromLangTag.text = current.trFromLangTag
        favoriteHolder.trFromLangTxt.text = current.trFromLangtxt
        favoriteHolder.trToLangTag.text = current.trToLangTag
        favoriteHolder.trToLangTxt.text = current.trToLangtxt

        favoriteHolder.trdelete.setOnClickListener {
            trDeleteFavoriteItem(position)
        }


        // Navigation happens only when both texts are non-null, while the tags are passed on even
        // if null. The navigation bar is reset in either case.
        favoriteHolder.itemView.setOnClickListener {
            val trFromLangtxt = current.trFromLangtxt
            val trToLangtxt = current.trToLangtxt
            if (trFromLangtxt != null && trToLangtxt != null) {

                moveToTranslatonMainFragment(
                    current.trFromLangTag, trFromLangtxt, current.trToLangTag, trToLangtxt
                )

            }

            // reset the home icons and text colors to their initial state
            homeBinding.trhomeicon.setColorFilter(Color.parseColor("#FFFFFF"))
            homeBinding.trhometext.setTextColor(Color.parseColor("#FFFFFF"))
            homeBinding.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)
            // History and favourite go back to a white background with blue content, so only home
            // looks selected once the translation screen opens.
            homeBinding.trhistoryicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding.trhistorytext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            homeBinding.trfavoriteicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding.trfavoritetext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)

        }

    }


    /**
     * Packs the pair into a Bundle under fixed key strings. Renaming a key changes what
     * TranslationMainFragment finds in its arguments.
     */
    private fun moveToTranslatonMainFragment(
        trFromLangTag: String?, trFromLangTxt: String, trToLangTag: String?,
        trToLangTxt: String
    )
    {
        val trTranslationmainFragment = TranslationMainFragment()
        val trBundle = Bundle()
        trBundle.putString("trFromLangTag", trFromLangTag)
        trBundle.putString("trFromLangTxt", trFromLangTxt)
        trBundle.putString("trToLangTag", trToLangTag)
        trBundle.putString("trToLangTxt", trToLangTxt)
        trBundle.putString("isFrag", "farChange")

        // Arguments are attached before the transaction is committed. The container is then
        // replaced, and addToBackStack(null) lets Back return to this list.
        trTranslationmainFragment.arguments = trBundle

        (favoriteContext as AppCompatActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.trcontainer, trTranslationmainFragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Both branches return the list size. The empty branch also shows noHistoryText as a side
     * effect, and nothing here hides it again.
     */
    override fun getItemCount() = if (favoriteList.size < 1) {
        favoriteBinding.noHistoryText.visibility = View.VISIBLE
        favoriteList.size
    } else {

        favoriteList.size
    }

    /*********
     * filter for favorite
     */
    @SuppressLint("NotifyDataSetChanged", "Range")
    fun favoriteFilter(searchString: String) {
        // A non-empty string runs the search query. An empty string reloads every favourite, which
        // is how clearing the search box restores the full list.
        if (searchString.isNotEmpty()) {
            // Clearing first means the list holds only this query's rows, even when the query
            // finds nothing.
            favoriteList.clear()

            val result = database.trSearchFavorite(searchString)
            // moveToFirst places the cursor on row 0, which is read here. The while loop below
            // then continues from row 1. With 3 rows, row 0 is read here and rows 1 and 2 in the
            // loop. On an empty cursor the else branch shows the empty text and moveToNext returns
            // false at once.
            if (result != null && result.moveToFirst()) {
                favoriteBinding.noHistoryText.visibility = View.INVISIBLE

                // These column names must match the DbHelper table. Adding "\n" and then calling
                // trimEnd strips trailing whitespace from each stored value, so "hello " becomes
                // "hello".
                var trFromLangs = result.getString(result.getColumnIndex("trFromLanTag")) + "\n"
                var trFromLangstxt = result.getString(result.getColumnIndex("trFromLanTxt")) + "\n"
                var trToLangs = result.getString(result.getColumnIndex("trtoLanTag")) + "\n"
                var trTolangtxts = result.getString(result.getColumnIndex("trtoLanTxt")) + "\n"
                this.favoriteList.add(
                    FavoriteModel(
                        trFromLangTag = trFromLangs.trimEnd(),
                        trFromLangtxt = trFromLangstxt.trimEnd(),
                        trToLangTag = trToLangs.trimEnd(),
                        trToLangtxt = trTolangtxts.trimEnd()
                    )
                )

            } else {
                favoriteBinding.noHistoryText.visibility = View.VISIBLE
            }

            // Reads each remaining row with the same column mapping as the first row.
            while (result!!.moveToNext()) {
                var trFromLangs = result.getString(result.getColumnIndex("trFromLanTag")) + "\n"
                var trFromLangstxt = result.getString(result.getColumnIndex("trFromLanTxt")) + "\n"
                var trToLangs = result.getString(result.getColumnIndex("trtoLanTag")) + "\n"
                var trTolangtxts = result.getString(result.getColumnIndex("trtoLanTxt")) + "\n"
                this.favoriteList.add(
                    FavoriteModel(
                        trFromLangTag = trFromLangs.trimEnd(),
                        trFromLangtxt = trFromLangstxt.trimEnd(),
                        trToLangTag = trToLangs.trimEnd(),
                        trToLangtxt = trTolangtxts.trimEnd()
                    )
                )
            }
            // Closes the cursor once every row has been copied into the list.
            result.close()
        } else {


            this.favoriteList.clear()
            // Loads all favourites with the same read pattern as the search branch.
            val result = database.tranaltionFavorite()
            if (result != null && result.moveToFirst()) {
                favoriteBinding.noHistoryText.visibility = View.INVISIBLE
                var trFromLangs = result.getString(result.getColumnIndex("trFromLanTag")) + "\n"
                var trFromLangstxt = result.getString(result.getColumnIndex("trFromLanTxt")) + "\n"
                var trToLangs = result.getString(result.getColumnIndex("trtoLanTag")) + "\n"
                var trTolangtxts = result.getString(result.getColumnIndex("trtoLanTxt")) + "\n"
                this.favoriteList.add(
                    FavoriteModel(
                        trFromLangTag = trFromLangs.trimEnd(),
                        trFromLangtxt = trFromLangstxt.trimEnd(),
                        trToLangTag = trToLangs.trimEnd(),
                        trToLangtxt = trTolangtxts.trimEnd()
                    )
                )
            } else {
                favoriteBinding.noHistoryText.visibility = View.VISIBLE
            }

            while (result!!.moveToNext()) {
                var trFromLangs = result.getString(result.getColumnIndex("trFromLanTag")) + "\n"
                var trFromLangstxt = result.getString(result.getColumnIndex("trFromLanTxt")) + "\n"
                var trToLangs = result.getString(result.getColumnIndex("trtoLanTag")) + "\n"
                var trTolangtxts = result.getString(result.getColumnIndex("trtoLanTxt")) + "\n"
                this.favoriteList.add(
                    FavoriteModel(
                        trFromLangTag = trFromLangs.trimEnd(),
                        trFromLangtxt = trFromLangstxt.trimEnd(),
                        trToLangTag = trToLangs.trimEnd(),
                        trToLangtxt = trTolangtxts.trimEnd()
                    )
                )
            }
            result.close()

        }
        // Rebinds every row, so positions captured in click listeners match the rebuilt list.
        notifyDataSetChanged()
    }
    /**********
     * Delete Favorite Item with model removal and db removal for both
     * fav and history fav
     */
    @SuppressLint("NotifyDataSetChanged")
    fun trDeleteFavoriteItem(position: Int) {

        // The list removal is delayed 200 ms, but the database deletes below run at once, so they
        // still read the entry at position before it leaves the list. Moving the deletes after the
        // removal would delete the neighbour that shifts into that slot. The posted removal takes
        // out that entry, so a second tap before it runs removes nothing more.
        val deleted = favoriteList.getOrNull(position)
        // The removal is posted to the main looper, so list changes and notify calls run on the UI
        // thread after 200 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            //remove item from the list
            this.favoriteList.remove(deleted)
            // A full refresh rebinds all rows, so their captured positions move down to fill the
            // gap left by the removed entry.
            notifyDataSetChanged()
            notifyItemRangeChanged(position, this.favoriteList.size)
        }, 200)



        // The size check keeps an empty list from being read. Values are trimmed the same way
        // favoriteFilter trims them, so they match what the database query returned. With 3
        // entries and a tap on position 1, both tables lose entry 1 now, and the list drops to 2
        // entries after the delay.
        if (favoriteList.size != 0) {
            //remove the entry from the favorite table and from the history table
            database.removeFavoriteFromFavoriteTable(
                favoriteList[position].trFromLangTag.trimEnd(), favoriteList[position].trFromLangtxt.trimEnd(),
                favoriteList[position].trToLangTag.trimEnd(), favoriteList[position].trToLangtxt.trimEnd()
            )
            // The same pair is also removed from the history table, so the entry is deleted in
            // both places.
            database.removeFavoriteFromHistoryTable(
                favoriteList[position].trFromLangTag.trimEnd(), favoriteList[position].trFromLangtxt.trimEnd(),
                favoriteList[position].trToLangTag.trimEnd(), favoriteList[position].trToLangtxt.trimEnd()
            )

        }

    }
}
