/*
 * Each test seeds the database with two history rows, starts HomeActivity and switches tabs by
 * clicking. It then checks the shared RecyclerView, the database through flag and favCount, and
 * the translator fields after a row is tapped. Time moves only through the Robolectric main
 * looper: idle advances it without real sleeping, and click and type each idle 200 ms so fragment
 * and adapter work settles. History rows and favourite rows use different view ids (trFrom… and
 * traFrom…), so rowText must be given the id of the tab shown.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.progressbar.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** History (job 9) and Favourites (job 10), reached from Home's tabs as the user does. */
@RunWith(RobolectricTestRunner::class)
class HistoryFavoritesTest {
    private lateinit var home: Activity
    /**
     * Builds a new DbHelper on each use, reading the same database the app writes.
     */
    private val db get() = DbHelper(AppHost.app, null)

    @Before
    fun startHome() {
        AppHost.createProviders()
        // rows recorded as the translator records them, oldest first
        db.addHistory("en", "hello world", "fr", "bonjour le monde")
        db.addHistory("en", "good night", "es", "buenas noches")
        home = AppHost.start(Intent(AppHost.app, HomeActivity::class.java)).get()
        idle(500)
    }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun click(id: Int) { home.findViewById<View>(id).performClick(); idle(200) }
    private fun list() = home.findViewById<RecyclerView>(R.id.translationrecyclerview)
    /**
     * Only laid-out rows have a holder, so the !! fails for a row not on screen.
     */
    private fun row(i: Int) = list().findViewHolderForAdapterPosition(i)!!.itemView
    private fun rowText(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
    /**
     * setText fires the search field's TextWatcher, which filters the list.
     */
    private fun type(s: String) { home.findViewById<EditText>(R.id.trText).setText(s); idle(200) }
    private fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
    /**
     * Reads trFavorite of the first history row whose source text matches.
     */
    private fun flag(txt: String) = db.trSearchHistory(txt).use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow("trFavorite")) }
    /**
     * The resource id the heart's drawable was built from, set when the row was bound.
     */
    private fun heart(i: Int) = shadowOf(row(i).findViewById<ImageView>(R.id.trToFavorite).drawable).createdFromResId
    private fun favCount() = db.tranaltionFavorite()!!.use { it.count }

    @Test
    fun history() {
        click(R.id.trhistorybtn)
        assertEquals(2, list().adapter!!.itemCount)
        assertEquals("good night", rowText(0, R.id.trFromLangTxt)) // newest first
        assertEquals("buenas noches", rowText(0, R.id.trToLangTxt))

        type("hello")
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("hello world", rowText(0, R.id.trFromLangTxt))
        type("xyz")
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.noHistoryText).visibility)
        type("")
        assertEquals(2, list().adapter!!.itemCount)

        // heart: favourite in, shown on the Favorite tab, then out again
        row(1).findViewById<ImageView>(R.id.trToFavorite).performClick()
        assertEquals("fav", flag("hello world"))
        // Rebinding makes the heart come from the stored flag, not from the click handler.
        list().adapter!!.notifyItemChanged(1) // rebound, as when scrolled off and back
        idle(100)
        assertEquals(R.drawable.hearttwo, heart(1))
        click(R.id.trfavoritebtn)
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("hello world", rowText(0, R.id.traFromLangTxt))
        click(R.id.trhistorybtn)
        row(1).findViewById<ImageView>(R.id.trToFavorite).performClick()
        assertEquals("null", flag("hello world"))
        assertEquals(0, favCount())
        click(R.id.trfavoritebtn)
        assertEquals(0, list().adapter!!.itemCount)

        // tap reopens the row in the translator with its pair and texts
        click(R.id.trhistorybtn)
        row(1).performClick()
        idle(500)
        assertEquals("en", text(R.id.fromTag))
        assertEquals("fr", text(R.id.toTag))
        // The output spinner shows the language name for the stored code fr.
        assertEquals("French", text(R.id.trOutputSpinner))
        assertEquals("bonjour le monde", text(R.id.trTextOutput))
        assertEquals("hello world", text(R.id.trTextInput))

        // swipe deletes that row, through the callback the fragment attached
        click(R.id.trhistorybtn)
        // single() also proves that exactly one ItemTouchHelper is attached to the list.
        val helper = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in the private field mCallback, read here by
        // reflection.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        swipe.onSwiped(list().findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        idle(300)
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("hello world", rowText(0, R.id.trFromLangTxt))
        assertEquals(0, db.trSearchHistory("good night").use { it.count })

        // Delete all asks first; No keeps the rows, Yes clears them and plays the progress to its end
        click(R.id.delete_all)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.trNodelete).performClick()
        assertEquals(1, db.transaltionHistory()!!.use { it.count })
        click(R.id.delete_all)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.trDeleteYes).performClick()
        val progressDialog = ShadowDialog.getLatestDialog()
        val ring = progressDialog.findViewById<CircularProgressIndicator>(R.id.circular_progress)
        val progress = CircularProgressIndicator::class.java.getDeclaredField("progress").apply { isAccessible = true }
        // The rows are gone as soon as Yes is pressed, and the ring only plays afterwards.
        assertEquals(0, db.transaltionHistory()!!.use { it.count })
        idle(4000)
        assertTrue(progressDialog.isShowing)
        // After 4 s the ring is near half. After 8.5 s in all it is at least 99 and the dialog has
        // closed.
        assertTrue(progress.getInt(ring) in 40..60)
        idle(4500)
        assertTrue(progress.getInt(ring) >= 99)
        assertFalse(progressDialog.isShowing)
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.noHistoryText).visibility)
        // With no rows left, the Delete all button is hidden.
        assertFalse(home.findViewById<View>(R.id.delete_all).isShown)
    }

    @Test
    fun favourites() {
        // favourites as the history heart makes them
        db.addTransaltionTofavorite("en", "hello world", "fr", "bonjour le monde")
        // Added second, so it is the newest and shown first.
        db.addTransaltionTofavorite("en", "good night", "es", "buenas noches")
        click(R.id.trfavoritebtn)
        assertEquals(2, list().adapter!!.itemCount)
        assertEquals("good night", rowText(0, R.id.traFromLangTxt))
        // traToLangTag shows the target language code.
        assertEquals("es", rowText(0, R.id.traToLangTag))

        type("night")
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("buenas noches", rowText(0, R.id.traToLangTxt))
        type("")
        assertEquals(2, list().adapter!!.itemCount)

        row(1).performClick()
        idle(500)
        assertEquals("en", text(R.id.fromTag))
        assertEquals("fr", text(R.id.toTag))
        assertEquals("hello world", text(R.id.trTextInput))
        assertEquals("bonjour le monde", text(R.id.trTextOutput))

        // delete: the row leaves the list and the table, and the history heart clears
        click(R.id.trfavoritebtn)
        // Deletes row 1, "hello world".
        row(1).findViewById<View>(R.id.traDelete).performClick()
        idle(300)
        assertEquals(1, list().adapter!!.itemCount)
        assertEquals("good night", rowText(0, R.id.traFromLangTxt))
        assertEquals(1, favCount())
        // Deleting a favourite also resets the matching history row's flag and leaves the other
        // favourite's flag alone.
        assertEquals("null", flag("hello world"))
        assertEquals("fav", flag("good night"))
    }
}
