/*
 * Exercises text translation and the language pickers from HomeActivity, clicking the same views a
 * user would. Helpers keep the current activity in `screen` and advance the paused main looper
 * after each click or edit. Database checks open a new DbHelper per query and read rows back as
 * lists of strings. The pickers test starts each picker from the intent Home issued, then pauses
 * and resumes Home so it reloads the choice.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.TranslationInputLanguageAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.TranslationOutputLanguageAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.database.DbHelper
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Translate text (job 7) and the language pickers (job 8), from Home as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class TranslateTest {
    /**
     * Builds a new helper on each access; rows closes it after reading.
     */
    private val db get() = DbHelper(AppHost.app, null)
    private lateinit var screen: Activity

    @Before
    fun providers() = AppHost.createProviders()

    /**
     * Advances the paused main looper by ms, running every task due by then.
     */
    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun click(id: Int, ms: Long = 200) { screen.findViewById<View>(id).performClick(); idle(ms) }
    private fun type(id: Int, s: String) { screen.findViewById<EditText>(id).setText(s); idle() }
    private fun text(id: Int) = screen.findViewById<TextView>(id).text.toString()
    /**
     * Runs the given DbHelper query and reads columns 1 to 5 of each row as strings, skipping
     * column 0. The cursor and the helper are then closed. A null cursor fails the `!!`.
     */
    private fun rows(table: DbHelper.() -> Cursor?) = db.use { it.table()!!.use { c ->
        generateSequence { if (c.moveToNext()) (1..5).map { c.getString(it) } else null }.toList() } }
    /**
     * Starts Home, makes it the current screen, and gives it 500 ms to settle.
     */
    private fun home() = AppHost.start(Intent(AppHost.app, HomeActivity::class.java)).also { screen = it.get(); idle(500) }

    @Test
    fun translate() {
        // Set before Home starts, so Home opens with French as the output (toTag "fr").
        MyPrefrences.setOutputLanguageNumber(AppHost.app, "French")
        home()
        assertEquals("English", text(R.id.trInputSpinner))
        assertEquals("en", text(R.id.fromTag))
        assertEquals("fr", text(R.id.toTag))

        click(R.id.trTransaltion, 1000) // empty input: nothing translated, nothing recorded
        assertEquals("", text(R.id.trTextOutput))
        assertEquals(0, rows(DbHelper::transaltionHistory).size)

        type(R.id.trTextInput, "Hello friend")
        click(R.id.trTransaltion, 1000)
        assertEquals("Bonjour ami", text(R.id.trTextOutput))
        type(R.id.trTextInput, "good night")
        click(R.id.trTransaltion, 1000)
        assertEquals("bon nuit", text(R.id.trTextOutput))
        // In history, the fifth column reads as the text "null" until the entry is favourited,
        // when it becomes "fav".
        assertEquals(listOf(listOf("en", "good night", "fr", "bon nuit", "null"), listOf("en", "Hello friend", "fr", "Bonjour ami", "null")),
            rows(DbHelper::transaltionHistory)) // newest first

        click(R.id.trCopy)
        val clip = (screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("bon nuit", clip.getItemAt(0).text.toString())
        // The last TextToSpeech instance is taken before speaking, and both speak buttons use it.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        click(R.id.trSpeekInput)
        assertEquals("good night", tts.lastSpokenText)
        click(R.id.trSpeekOutput)
        assertEquals("bon nuit", tts.lastSpokenText)

        // favourite: added once, with the tags, so the history heart and the Favorite tab match it
        click(R.id.trToFavorite)
        // A second click adds no duplicate, so the favourites table keeps one row. Its fifth
        // column is a real null, not the text "null".
        click(R.id.trToFavorite)
        assertEquals(listOf(listOf("en", "good night", "fr", "bon nuit", null)), rows(DbHelper::tranaltionFavorite))
        assertEquals("fav", rows(DbHelper::transaltionHistory)[0][4])

        // Swapping exchanges the two tags and puts the former output name in the input spinner.
        click(R.id.alterLanguage)
        assertEquals("fr", text(R.id.fromTag))
        assertEquals("en", text(R.id.toTag))
        assertEquals("French", text(R.id.trInputSpinner))
        type(R.id.trTextInput, "bonjour")
        click(R.id.trTransaltion, 1000)
        assertEquals("hello", text(R.id.trTextOutput))

        click(R.id.trClear)
        assertEquals("", text(R.id.trTextInput))
        assertEquals("", text(R.id.trTextOutput))
        click(R.id.trToFavorite)
        assertEquals("Please Translate the text First ", ShadowToast.getTextOfLatestToast())
        click(R.id.trVoiceRecognization)
        assertEquals("This device not support speech input", ShadowToast.getTextOfLatestToast())

        // the favourite reopens in the translator with its pair and both texts
        click(R.id.trfavoritebtn)
        screen.findViewById<RecyclerView>(R.id.translationrecyclerview).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(500)
        assertEquals("en", text(R.id.fromTag))
        assertEquals("fr", text(R.id.toTag))
        assertEquals("good night", text(R.id.trTextInput))
        assertEquals("bon nuit", text(R.id.trTextOutput))
    }

    @Test
    fun pickers() {
        val home = home()
        // Each entry gives a spinner, a query in a case different from the language's name, and
        // the single name it must match.
        for ((spinner, query, name) in listOf(Triple(R.id.trInputSpinner, "ESPA", "Spanish"), Triple(R.id.trOutputSpinner, "germ", "German"))) {
            click(spinner)
            // Starts the picker by hand from the intent Home issued.
            val picker = AppHost.start(AppHost.nextStarted()!!)
            screen = picker.get()
            click(R.id.searchicon)
            type(R.id.serchtext, query)
            // The input and output pickers use different list ids.
            val list = screen.findViewById<RecyclerView>(if (spinner == R.id.trInputSpinner) R.id.laninputrecyclerview else R.id.lanoutputrecyclerview)
            assertEquals(1, list.adapter!!.itemCount)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(name, row.findViewById<TextView>(R.id.lanName).text.toString())
            row.performClick()
            assertTrue(screen.isFinishing)
            picker.pause().stop().destroy()
            home.pause().resume() // the system pauses Home under the picker and resumes it after
            screen = home.get()
            idle()
        }
        assertEquals("Spanish", text(R.id.trInputSpinner))
        assertEquals("es", text(R.id.fromTag))
        assertEquals("German", text(R.id.trOutputSpinner))
        assertEquals("de", text(R.id.toTag))
        type(R.id.trTextInput, "hola amigo")
        click(R.id.trTransaltion, 1000)
        // The pair chosen in the pickers decides the next translation.
        assertEquals("hallo freund", text(R.id.trTextOutput))
    }

    @Test
    fun pickerFilterMatchesNameOrNativeNameIgnoringCase() {
        val names = AppHost.app.resources.getStringArray(R.array.transaltionlanguages)
        val native = AppHost.app.resources.getStringArray(R.array.TransaltedName)
        val input = TranslationInputLanguageAdapter(ArrayList())
        val output = TranslationOutputLanguageAdapter(ArrayList())
        // "DEUTSCH" matches German only through the native-name array, and "xyz" leaves the list
        // empty.
        for ((query, expected) in listOf("gERMan" to listOf("German"), "DEUTSCH" to listOf("German"), "xyz" to listOf())) {
            input.languageFilter(query, names, native)
            output.languageFilter(query, names, native)
            assertEquals(query, expected, input.mList.map { it.languageName })
            assertEquals(query, expected, output.mList.map { it.languageName })
        }
        // An empty query restores every language, and each native name is shown as "( name )".
        input.languageFilter("", names, native)
        assertEquals(names.size, input.mList.size)
        assertEquals("( Deutsch )", input.mList[names.indexOf("German")].translatedName)
    }
}
