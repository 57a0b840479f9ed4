/*
 * Drives the app's first screens under Robolectric: every test first calls
 * AppHost.createProviders(), then launches a real activity through AppHost.start and moves time on
 * with AppHost.run or by idling the main looper. Each test writes MyPrefrences keys and
 * Locale.setDefault before a launch to pick a branch ("language", "firstTimeAfterInstall",
 * "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED"), then reads the same keys back afterwards.
 * AppHost.nextStarted yields the intent the screen under test started, and its component and
 * extras show where the flow went next.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.LanguageActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.PremiumActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.app.App
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.activities.IntroActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.Locale

/** Jobs 1-4: app start, splash, intro and app language, each through its real activity and intent. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    /**
     * A getter rather than a stored value, so each use reads whatever AppHost.app holds at that
     * moment.
     */
    private val app get() = AppHost.app
    /**
     * Gives the drawable resource id the view's background was created from, so a background can
     * be compared with R.drawable ids.
     */
    private fun bg(v: View) = shadowOf(v.background).createdFromResId
    private fun saved(key: String) = MyPrefrences.getString(app, key)
    /**
     * The first locale in the context's configuration, which is the language its resources
     * currently resolve in.
     */
    private fun shownLocale(a: android.content.Context) = a.resources.configuration.locales[0].language

    @Test
    fun appBindsTheCounterServiceAndKeepsTheSavedLanguage() {
        AppHost.createProviders()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets the bind callback run; without it the binder would still be null and
        // the `!!` would fail.
        val binder = (app as App).binder!! // the binder the running service handed over
        val before = binder.getCount()
        AppHost.run(2300)
        // Over 2300 ms of run, the service's counter must have moved on by at least two.
        assertTrue(binder.getCount() >= before + 2)
        // A later start with a saved language leaves it as it is.
        MyPrefrences.setString(app, "language", "de")
        (app as App).onCreate()
        assertEquals("de", saved("language"))
    }

    @Test
    fun splashShowsItsTextsFillsTheBarAppliesTheSavedLanguageAndOpensTheIntro() {
        AppHost.createProviders()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false) // no ad can load
        MyPrefrences.setString(app, "language", "de")
        val began = System.currentTimeMillis()
        val c = AppHost.start(AppHost.launcherIntent())
        val s = c.get()
        // Counts live threads whose names start with "Timer-", the default name java.util.Timer
        // gives its thread. The count taken after start is the baseline.
        fun timerThreads() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val timers = timerThreads()
        // Without the replacement, three resumes would leave up to three extra timer threads above
        // the baseline.
        repeat(3) { c.pause().resume() } // each resume replaces the ad timer, it does not add one
        var waited = 0
        while (timerThreads() > timers && waited < 2000) { AppHost.run(100); waited += 100 } // a cancelled timer's thread ends soon after
        assertTrue(timerThreads() <= timers)
        // Both the process default and the splash's own configuration follow the saved "de", not
        // the device locale.
        assertEquals("de", Locale.getDefault().language)
        assertEquals("de", shownLocale(s))
        // At 3000 ms the splash is mid-way: the bar sits strictly between 0 and 100, and the label
        // shows "N %" with a space.
        AppHost.run(3000)
        val heading = s.findViewById<TextView>(R.id.titleheading)
        val sub = s.findViewById<TextView>(R.id.titlesubheading)
        assertEquals(s.getString(R.string.translation), heading.text.toString())
        assertEquals(s.getString(R.string.translate_in_conversition), sub.text.toString())
        for (v in listOf(heading, sub, s.findViewById<View>(R.id.mainanimation))) assertEquals(View.VISIBLE, v.visibility)
        val bar = s.findViewById<ProgressBar>(R.id.splashPB)
        val label = s.findViewById<TextView>(R.id.txtSeventyFive)
        assertTrue(bar.progress in 1..99)
        assertEquals("${bar.progress} %", label.text.toString())
        var next: Intent? = null
        // Polls in 100 ms steps, for at most 12 s after the start, until the splash starts another
        // screen.
        while (next == null && System.currentTimeMillis() - began < 12000) { AppHost.run(100); next = AppHost.nextStarted() }
        // The next screen must not open before about 5.8 s.
        assertTrue(System.currentTimeMillis() - began >= 5800)
        assertEquals(IntroActivity::class.java.name, next!!.component!!.className)
        assertEquals(100, bar.progress)
        assertEquals(s.getString(R.string.percentage_100), label.text.toString())
        assertTrue(s.isFinishing)
        c.pause().stop().destroy()
    }

    @Test
    fun splashTakesTheDeviceLanguageElseEnglishAndMarksOnlyTheFirstRun() {
        AppHost.createProviders()
        // With "sv" as the device language, the splash saves it and shows itself in it.
        Locale.setDefault(Locale("sv"))
        var c = AppHost.start(AppHost.launcherIntent())
        assertEquals("sv", saved("language"))
        assertEquals("sv", shownLocale(c.get()))
        // The first run sets this flag; the intro later clears it.
        assertTrue(MyPrefrences.getBoolean(app, "firstTimeAfterInstall"))
        c.pause().stop().destroy()
        // A later run (the intro marked the app opened) on a device whose language the app lacks.
        MyPrefrences.setString(app, "language", "")
        MyPrefrences.setBoolean(app, "firstTimeAfterInstall", false)
        MyPrefrences.setInt(app, "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 1)
        Locale.setDefault(Locale("am"))
        c = AppHost.start(AppHost.launcherIntent())
        assertEquals("en", saved("language"))
        assertEquals("en", shownLocale(c.get()))
        // A later run leaves the flag false; only the first run sets it.
        assertFalse(MyPrefrences.getBoolean(app, "firstTimeAfterInstall"))
        c.pause().stop().destroy()
    }

    @Test
    fun introPlaysThreePhasesThenOpensTheLanguageScreenOnTheFirstRun() {
        AppHost.createProviders()
        // Lets ShadowLog keep BillingClient's verbose lines so the billing setup can be found
        // below.
        ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
        // "ka" is the device language whose model with "en" is checked at the end.
        Locale.setDefault(Locale("ka"))
        MyPrefrences.setBoolean(app, "firstTimeAfterInstall", true) // as the splash leaves a first run
        val began = System.currentTimeMillis()
        val intro = AppHost.start(Intent(app, IntroActivity::class.java)).get() as IntroActivity
        // The status-bar bit is cleared from the requested visible types, so the intro hides the
        // status bar.
        assertEquals(0, intro.window.insetsController!!.requestedVisibleTypes and WindowInsets.Type.statusBars())
        val label = intro.binding.txtSeventyFive
        val phases = mutableListOf<Int>()
        var resets = 0
        var last = 0
        var next: Intent? = null
        // Samples the label and background every 100 ms until the next screen starts or 25 s pass.
        while (next == null && System.currentTimeMillis() - began < 25000) {
            AppHost.run(100)
            val shown = label.text.toString()
            if (shown.isNotEmpty()) {
                // The intro's label is digits followed directly by "%", with no space, unlike the
                // splash's label.
                assertTrue(shown, shown.matches(Regex("\\d+%")))
                val pct = shown.dropLast(1).toInt()
                // A drop in percentage means a new phase restarted the count; three phases give
                // two drops.
                if (pct < last) resets++
                last = pct
            }
            val b = bg(intro.binding.mainBg)
            // Records a background only when it differs from the last one, so `phases` holds each
            // phase once, in order.
            if (phases.lastOrNull() != b) phases += b
            next = AppHost.nextStarted()
        }
        assertEquals(listOf(R.drawable.intro_s1, R.drawable.intro_s2, R.drawable.intro_s3), phases)
        assertTrue(resets >= 2)
        assertTrue(System.currentTimeMillis() - began >= 14900) // 150 ticks 100 ms apart, the first at once
        assertEquals(LanguageActivity::class.java.name, next!!.component!!.className)
        // The language screen is told it follows the first-run path.
        assertTrue(next.getBooleanExtra("fromSplash", false))
        assertTrue(intro.isFinishing)
        assertFalse(MyPrefrences.getBoolean(app, "firstTimeAfterInstall"))
        // The intro records the app as opened (1) and clears the first-run flag, the state the
        // splash test's later run mimics.
        assertEquals(1, MyPrefrences.getInt(app, "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 0))
        // The store's price query started, and the English to device-language model was asked for.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").any { it.msg.contains("Starting in-app billing setup") })
        // The RemoteModel stub's toString is the model name, so the names give the language codes
        // of the downloaded models.
        val models = RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel::class.java).result
        assertTrue(models.map { it.toString() }.containsAll(listOf("en", "ka")))
    }

    @Test
    fun introNextAndBackMoveBetweenPagesAndALaterRunEndsOnPremium() {
        AppHost.createProviders()
        val intro = AppHost.start(Intent(app, IntroActivity::class.java)).get() as IntroActivity
        val next = intro.findViewById<View>(R.id.nextBtn)
        val back = intro.findViewById<View>(R.id.backBtn)
        val dots = listOf(R.id.dot1, R.id.dot2, R.id.dot3).map { intro.findViewById<ImageView>(it) }
        // The page is the index of the first dot with the blue background, or -1 if no dot has it.
        fun page() = dots.indexOfFirst { bg(it) == R.drawable.bg_dot_blue }
        next.performClick(); assertEquals(1, page())
        back.performClick(); assertEquals(0, page())
        // Back on the first page stays on page 0.
        back.performClick(); assertEquals(0, page())
        next.performClick(); next.performClick(); assertEquals(2, page())
        // Reaching the last page starts nothing; only the next click from there leaves the intro.
        assertNull(AppHost.nextStarted())
        next.performClick()
        val started = AppHost.nextStarted()!!
        // This test does not set firstTimeAfterInstall, so leaving the intro goes to Premium
        // rather than the language screen.
        assertEquals(PremiumActivity::class.java.name, started.component!!.className)
        assertTrue(intro.isFinishing)
        // Once left, the intro stops ticking (else it would open the next screen again).
        val bar = intro.binding.introPB
        AppHost.run(200)
        val at = bar.progress
        AppHost.run(600)
        // Progress read at 200 ms must be the same 600 ms later.
        assertEquals(at, bar.progress)
        assertNull(AppHost.nextStarted())
    }

    @Test
    fun languageScreenTicksSavesAppliesAndGoesOnToPremiumFromSplashElseHome() {
        AppHost.createProviders()
        var a = AppHost.start(Intent(app, LanguageActivity::class.java).putExtra("fromSplash", true)).get()
        var list = a.findViewById<RecyclerView>(R.id.laninputrecyclerview)
        // The list holds 60 languages.
        assertEquals(60, list.adapter!!.itemCount)
        fun row(p: Int) = list.findViewHolderForAdapterPosition(p)!!.itemView
        fun ticked() = (0 until list.childCount).map { list.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.languageTickIV).visibility == View.VISIBLE }
            .map { list.getChildAdapterPosition(it) }
        val flag = row(3).findViewById<ImageView>(R.id.languageFlagIV)
        // The flag image arrives later. This waits in 100 ms steps, at most 50 of them, only while
        // it is still missing.
        repeat(50) { if (flag.drawable == null) AppHost.run(100) }
        assertNotNull(flag.drawable)
        assertEquals("Arabic", row(3).findViewById<TextView>(R.id.languageNameTV).text.toString())
        row(3).performClick()
        // Lets the click's row updates run before the ticks are read; ticked() sees only rows
        // attached to the list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3), ticked())
        // Done saves code, name and position, sets "language" too, and applies it to the default
        // locale and the app's resources.
        a.findViewById<View>(R.id.translationDoneIV).performClick()
        assertEquals("ar", saved("languageSelectedCode"))
        assertEquals("Arabic", saved("languageSelectedName"))
        assertEquals(3, MyPrefrences.getInt(app, "languageSelectedPosition", -1))
        assertEquals("ar", saved("language"))
        assertEquals("ar", Locale.getDefault().language)
        assertEquals("ar", shownLocale(app))
        val premium = AppHost.nextStarted()!!
        assertEquals(PremiumActivity::class.java.name, premium.component!!.className)
        // The fromSplash extra is passed on to Premium.
        assertTrue(premium.getBooleanExtra("fromSplash", false))
        assertTrue(a.isFinishing)
        // Opened from Home's drawer (no extra): the saved language is ticked, done returns Home.
        a = AppHost.start(Intent(app, LanguageActivity::class.java)).get()
        list = a.findViewById(R.id.laninputrecyclerview)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(3), ticked())
        a.findViewById<View>(R.id.translationDoneIV).performClick()
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }
}
