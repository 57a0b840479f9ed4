/*
 * Drives HomeActivity under Robolectric through its bottom tabs, Back handling, exit dialog,
 * drawer items and the rating sheet counted by launches. Each test starts Home through home(),
 * which drains the main looper so that posted work such as fragment transactions and the
 * first-launch sheet has run before anything is asserted. Helpers read the fragment in the
 * container, a label's colour and the drawer row to tap. ShadowDialog.getLatestDialog and
 * nextStartedActivity are read before and after each action, so a new dialog or intent can be told
 * from one left by an earlier step.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.LanguageActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.PremiumActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationFavoriteFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationHistoryFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationMainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Runs before every test; Robolectric gives each test a fresh application, so the providers
     * are created again each time.
     */
    @Before
    fun providers() = AppHost.createProviders()

    /** Home as Premium's Close and the language screen start it. */
    private fun home(): ActivityController<Activity> =
        AppHost.start(Intent(AppHost.app, HomeActivity::class.java)).also { idle() }

    /**
     * Runs every task queued on the paused main looper; clicks and lifecycle steps post work
     * there, so without this the assertions would still see the screen as it was before the
     * change.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The fragment now held by trcontainer, or null if there is none; the tab assertions check
     * only its type.
     */
    private fun Activity.shown() = (this as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.trcontainer)

    /**
     * The selected tab's label is white and the others use a second colour, so the colour is read
     * as an int and compared with Color values.
     */
    private fun Activity.textColor(id: Int) = findViewById<TextView>(id).currentTextColor

    /**
     * Goes through the dispatcher, as the system Back key does, so callbacks registered by the
     * activity or its fragments run; idle then lets the resulting transaction or dialog appear.
     */
    private fun Activity.back() {
        (this as AppCompatActivity).onBackPressedDispatcher.onBackPressed(); idle()
    }

    /** The drawer's row for a menu item, as the user taps it. */
    private fun Activity.drawerRow(id: Int): View {
        val nav = findViewById<NavigationView>(R.id.trnavigaionview)
        val found = ArrayList<View>()
        // Collects every view whose text matches the menu item's title; the first match is the one
        // used.
        nav.findViewsWithText(found, nav.menu.findItem(id).title, View.FIND_VIEWS_WITH_TEXT)
        var row = found.first()
        // The match is the label inside the row, so parents are climbed until one has a click
        // listener, which is the view a finger would hit.
        while (!row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    @Test
    fun tabsBackExitPremiumAndUpdateCheck() {
        val c = home()
        val a = c.get()
        val sheet = ShadowDialog.getLatestDialog()
        // On a first launch Home shows a rating BottomSheetDialog; it is dismissed here so the tab
        // checks that follow see only the screen.
        assertTrue(sheet is BottomSheetDialog && sheet.isShowing) // first launch: rating sheet
        sheet.dismiss()
        assertTrue(a.shown() is TranslationMainFragment)
        assertEquals(Color.WHITE, a.textColor(R.id.trhometext))

        a.findViewById<View>(R.id.trhistorybtn).performClick(); idle()
        assertTrue(a.shown() is TranslationHistoryFragment)
        assertEquals(Color.WHITE, a.textColor(R.id.trhistorytext))
        // Leaving Home turns its label to the unselected colour while History's turns white.
        assertEquals(Color.parseColor("#2929bb"), a.textColor(R.id.trhometext))
        // Back on a tab other than Home switches to Home instead of opening the exit dialog.
        a.back() // Back on History returns Home
        assertTrue(a.shown() is TranslationMainFragment)
        assertEquals(Color.WHITE, a.textColor(R.id.trhometext))
        assertEquals(Color.parseColor("#2929bb"), a.textColor(R.id.trhistorytext))

        a.findViewById<View>(R.id.trfavoritebtn).performClick(); idle()
        assertTrue(a.shown() is TranslationFavoriteFragment)
        assertEquals(Color.WHITE, a.textColor(R.id.trfavoritetext))
        a.findViewById<View>(R.id.trhomebtn).performClick(); idle()
        assertTrue(a.shown() is TranslationMainFragment)
        assertEquals(Color.parseColor("#2929bb"), a.textColor(R.id.trfavoritetext))

        a.findViewById<View>(R.id.premium).performClick()
        // nextStartedActivity records the intent as soon as startActivity is called, so no idle is
        // needed before reading it.
        assertEquals(PremiumActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // The in-app update check finds no store and the screen goes on.
        c.pause().stop(); c.restart().start().resume(); idle()

        a.back() // Back on Home asks
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask.isShowing)
        // trNoexit closes the dialog and keeps the activity running.
        ask.findViewById<View>(R.id.trNoexit).performClick()
        assertFalse(ask.isShowing)
        assertFalse(a.isFinishing)
        a.back()
        val ask2 = ShadowDialog.getLatestDialog()
        // A second Back builds a new dialog rather than showing the first again, so the two differ
        // by identity.
        assertNotSame(ask, ask2)
        ask2.findViewById<View>(R.id.trExit).performClick()
        assertTrue(a.isFinishing)
        // The controller is taken down so this activity does not outlive the test.
        c.pause().stop().destroy()
    }

    @Test
    fun drawerItems() {
        val c = home()
        val a = c.get()
        // The first-launch sheet is closed so later dialog checks start from a closed state.
        ShadowDialog.getLatestDialog().dismiss()
        // Each tap opens the drawer, clicks the item's row and returns the next started intent,
        // which is null when the item shows a dialog or toast instead.
        fun tap(id: Int): Intent? {
            a.findViewById<View>(R.id.trdrawerbutton).performClick(); idle()
            a.drawerRow(id).performClick(); idle()
            return shadowOf(a).nextStartedActivity
        }
        val before = ShadowDialog.getLatestDialog()
        assertEquals(null, tap(R.id.trrating))
        val rating = ShadowDialog.getLatestDialog()
        // The drawer's Rating must open a new sheet, so it is compared by identity with the dialog
        // seen before the tap.
        assertTrue(rating !== before && rating is BottomSheetDialog && rating.isShowing)
        rating.dismiss()

        val share = tap(R.id.trshare)!!
        assertEquals(Intent.ACTION_VIEW, share.action)
        // Share opens this app's own store page, built from the package name.
        assertEquals("market://details?id=${a.packageName}", share.dataString)
        val privacy = tap(R.id.trprivacy)!!
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue(privacy.dataString!!.startsWith("https://") && privacy.dataString!!.endsWith("privacy-policy.html"))
        val more = tap(R.id.trmoreapps)!!
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertTrue(more.dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))

        assertEquals(null, tap(R.id.trfeedback))
        val form = ShadowDialog.getLatestDialog()
        // Feedback opens a plain Dialog holding the submitETV field, not the bottom sheet.
        assertTrue(form !is BottomSheetDialog && form.isShowing && form.findViewById<View>(R.id.submitETV) != null)
        form.dismiss()

        tap(R.id.trupdate)
        val version = a.findViewById<NavigationView>(R.id.trnavigaionview).getHeaderView(0)
            .findViewById<TextView>(R.id.versionNumber).text
        assertTrue(version.isNotBlank())
        // Update starts nothing and shows a toast built from the version text in the drawer
        // header.
        assertEquals("Version: $version", ShadowToast.getTextOfLatestToast())

        assertEquals(LanguageActivity::class.java.name, tap(R.id.trchoselang)!!.component!!.className)
        c.pause().stop().destroy()
    }

    /** First launch, then the 4th, then every 3rd. */
    @Test
    fun ratingSheetByOpenCounter() {
        // Seven launches in one test, so the count kept across them decides each sheet: launches
        // 1, 4 and 7 show it, which gives the expected list.
        val shows = (1..7).map {
            val before = ShadowDialog.getLatestDialog()
            val c = home()
            val latest = ShadowDialog.getLatestDialog()
            // A launch counts only if its dialog is a new object, since getLatestDialog keeps
            // returning the last dialog after it is dismissed.
            val shown = latest !== before && latest is BottomSheetDialog && latest.isShowing
            latest?.dismiss()
            // Each activity is destroyed before the next launch, so only one Home exists at a
            // time.
            c.pause().stop().destroy()
            shown
        }
        assertEquals(listOf(true, false, false, true, false, false, true), shows)
    }
}
