/*
 * Exercises the star rating sheet and the feedback form that HomeActivity shows on first launch.
 * The @Before step starts Home fresh for each test and leaves its sheet open; helpers tap inside a
 * dialog and read its texts, report which drawable a star was built from and measure the emoji's
 * dominant colour. Expected colours are read from the same icon resources, decoded directly, and
 * icon() waits for Glide to deliver. Taps are followed by AppHost.run so the sheet's updates are
 * in place before reading.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The rating sheet that Home shows on the first launch, and the feedback form it leads to.
 *  Native graphics: Glide's emoji bitmap then holds the pixels that a device draws, on every machine. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingTest {
    /**
     * Kept for its resources, package name and strings.
     */
    private lateinit var home: Activity

    @Before
    fun firstLaunch() {
        AppHost.createProviders()
        // The fresh application makes this the first launch, so the rating sheet is open when each
        // test begins.
        home = AppHost.start(Intent(AppHost.app, HomeActivity::class.java)).get()
        AppHost.run(100)
    }

    /**
     * Casts the latest dialog, so it fails if the last dialog shown is not the sheet.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog
    private fun Dialog.tap(id: Int) { findViewById<View>(id).performClick(); AppHost.run(300) }
    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * n counts from 1, so star(1) reads star1; the result is the drawable resource the star now
     * shows.
     */
    private fun Dialog.star(n: Int) = shadowOf(findViewById<ImageView>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[n - 1]).drawable).createdFromResId
    /** The emoji's colour (its most frequent opaque pixel) once Glide, which loads on its own threads, has set the expected one (or after 5 s). */
    private fun Dialog.icon(expected: Int): Int {
        // Scans every pixel in row order (for width 10, index 23 is x 3, y 2), keeps those whose
        // alpha byte is 0xff, counts each colour and returns the commonest, or null while there is
        // no bitmap or no opaque pixel.
        fun now() = ((findViewById<ImageView>(R.id.emoji_icon_IV).drawable as? BitmapDrawable)?.bitmap)?.let { b -> (0 until b.width * b.height).map { b.getPixel(it % b.width, it / b.width) }.filter { it ushr 24 == 0xff }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key }
        var waited = 0
        // Polls in steps of 50 up to 5000 in total, stopping as soon as the expected colour
        // appears.
        while (now() != expected && waited < 5000) { AppHost.run(50); waited += 50 }
        // Gives 0 when nothing has loaded, so the assertion fails with a plain value.
        return now() ?: 0
    }
    /**
     * The pixel at (12, 12) of the decoded resource is the colour icon() must reach.
     */
    private fun color(id: Int) = BitmapFactory.decodeResource(home.resources, id).getPixel(12, 12)
    private fun str(id: Int) = home.getString(id)

    @Test
    fun starsChangeTextsAndIconAndOneToFourLeadToFeedback() {
        val s = sheet()
        assertTrue(s.isShowing)
        s.tap(R.id.star1)
        assertEquals(listOf(str(R.string.oh_no), str(R.string.please_leave_us_some_feedback), str(R.string.rate)),
            listOf(s.text(R.id.titleTV), s.text(R.id.messageTV), s.text(R.id.rateBtn)))
        // One star fills only star1 and shows the unhappy texts.
        assertEquals(listOf(R.drawable.star_fill, R.drawable.star_empty), listOf(s.star(1), s.star(2)))
        color(R.drawable.icon_for_one_star).let { assertEquals(it, s.icon(it)) }
        s.tap(R.id.star3)
        assertEquals(str(R.string.oh_no), s.text(R.id.titleTV))
        color(R.drawable.icon_for_three_stars).let { assertEquals(it, s.icon(it)) }
        // Tapping star3 fills up to it, leaving star4 empty.
        assertEquals(listOf(R.drawable.star_fill, R.drawable.star_empty), listOf(s.star(3), s.star(4)))
        s.tap(R.id.star5)
        assertEquals(str(R.string.we_like_you_too), s.text(R.id.titleTV))
        assertTrue(s.text(R.id.messageTV).contains(str(R.string.app_name)))
        // Five stars change the title, put the app name in the message and offer the store.
        assertEquals(str(R.string.rate_on_google_play), s.text(R.id.rateBtn))
        color(R.drawable.icon_for_five_stars).let { assertEquals(it, s.icon(it)) }
        assertEquals(R.drawable.star_fill, s.star(5))
        s.tap(R.id.star5) // a filled star tapped again: four stars
        assertEquals(R.drawable.star_empty, s.star(5))
        assertEquals(listOf(str(R.string.we_like_you_too), str(R.string.please_leave_us_some_feedback), str(R.string.rate)),
            listOf(s.text(R.id.titleTV), s.text(R.id.messageTV), s.text(R.id.rateBtn)))
        color(R.drawable.icon_for_four_stars).let { assertEquals(it, s.icon(it)) }

        // With four stars the rate button leads to the feedback form, not the store.
        s.tap(R.id.rateBtn)
        assertFalse(s.isShowing)
        val form = ShadowDialog.getLatestDialog()
        assertTrue(form !is BottomSheetDialog && form.isShowing && form.findViewById<View>(R.id.submitETV) != null)
        // The form is the only result; no activity starts.
        assertNull(AppHost.nextStarted())
    }

    /** No store here: the in-app review fails and the store page opens instead. */
    @Test
    fun fiveStarsLeadToReviewThenStoreLink() {
        val s = sheet()
        s.tap(R.id.star5)
        s.tap(R.id.rateBtn)
        assertFalse(s.isShowing)
        var waited = 0 // the review's answer comes through a task
        // Polls in steps of 50 up to 5000 until a start is recorded; peek leaves the intent in
        // place for nextStarted.
        while (shadowOf(AppHost.app).peekNextStartedActivity() == null && waited < 5000) { AppHost.run(50); waited += 50 }
        val store = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The fallback is this package's own store page.
        assertEquals("market://details?id=${home.packageName}", store.dataString)
    }

    @Test
    fun feedbackChipsSubmitAndEmptyError() {
        val s = sheet()
        s.tap(R.id.star1)
        s.tap(R.id.rateBtn)
        val form = ShadowDialog.getLatestDialog()
        val box = form.findViewById<EditText>(R.id.submitETV)

        form.tap(R.id.submitBtn)
        // An empty submit sets an error on the box and starts nothing.
        assertEquals(str(R.string.feedback_cant_be_null), box.error?.toString())
        assertNull(AppHost.nextStarted())

        form.tap(R.id.msg1)
        form.tap(R.id.msg2)
        // Each chip appends its text, joined by a comma.
        assertEquals(str(R.string.too_many_ads) + "," + str(R.string.doesn_t_work), box.text.toString())
        form.tap(R.id.submitBtn)
        val chooser = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent in EXTRA_INTENT.
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail has exactly one recipient.
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single().contains("@"))
        // The body begins with the typed text and a newline.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(box.text.toString() + "\n"))
    }
}
