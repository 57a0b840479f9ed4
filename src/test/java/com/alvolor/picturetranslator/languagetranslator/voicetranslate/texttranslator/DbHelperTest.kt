/*
 * Calls DbHelper directly on Robolectric's application and reads results through col. The history
 * table marks favourites in its trFavorite column with the text "fav" or "null". The tests check
 * that adding, deleting and unfavouriting keep that column and the favourite table in step.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.database.Cursor
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules in DbHelper that History and Favourites rest on. */
@RunWith(RobolectricTestRunner::class)
class DbHelperTest {
    private val db = DbHelper(AppHost.app, null)

    /**
     * Copies one column of every row by moving to each position in turn. use closes the cursor
     * once the list is built.
     */
    private fun Cursor.col(name: String) = use { c -> List(c.count) { c.moveToPosition(it); c.getString(c.getColumnIndexOrThrow(name)) } }

    @Test
    fun favouritesAndHistoryFlags() {
        db.addHistory("en", "hello", "fr", "bonjour")
        db.addHistory("en", "hello", "fr", "bonjour") // same translation again: one row
        // Two identical adds leave a single row, still marked "null".
        assertEquals(listOf("null"), db.transaltionHistory()!!.col("trFavorite"))

        db.addTransaltionTofavorite("en", "hello", "fr", "bonjour")
        db.addTransaltionTofavorite("en", "hello", "fr", "bonjour") // no duplicate favourite
        assertEquals(listOf("hello"), db.tranaltionFavorite()!!.col("trFromLanTxt"))
        assertEquals(listOf("fav"), db.transaltionHistory()!!.col("trFavorite"))

        // a translation recorded again after its history row went keeps its favourite mark
        db.deleteTranaltionHistory("en", "hello", "fr", "bonjour")
        db.addHistory("en", "hello", "fr", "bonjour")
        assertEquals(listOf("fav"), db.transaltionHistory()!!.col("trFavorite"))

        db.removeFavoriteFromHistoryTable("en", "hello", "fr", "bonjour")
        assertEquals(0, db.tranaltionFavorite()!!.use { it.count })
        assertEquals(listOf("null"), db.transaltionHistory()!!.col("trFavorite"))
    }

    @Test
    fun searchBySubstringOfTheSourceText() {
        db.addHistory("en", "Good morning", "de", "Guten Morgen")
        db.addHistory("en", "good night", "de", "Gute Nacht")
        db.addHistory("en", "thank you", "de", "danke")
        db.addTransaltionTofavorite("en", "good night", "de", "Gute Nacht")
        // "ood" matches both greetings whatever the case, in the order they were added.
        assertEquals(listOf("Good morning", "good night"), db.trSearchHistory("ood").col("trFromLanTxt"))
        assertEquals(listOf("good night"), db.trSearchHistory("NIGHT").col("trFromLanTxt"))
        assertEquals(0, db.trSearchHistory("danke").use { it.count }) // the translation is not searched
        // Spaces count in the search, so "d n" matches across the word gap in "good night".
        assertEquals(listOf("good night"), db.trSearchFavorite("d n").col("trFromLanTxt"))
        assertEquals(0, db.trSearchFavorite("morning").use { it.count })
    }
}
