/*
 * Each test drives the app's ad helpers on a plain Robolectric activity, created after the
 * manifest's content providers. Config strings go in through CommonUtils.pairsConfigAdValueString
 * and come back through the AdIds getters, whose order matches ids. Switcher positions go in
 * through handleFireBaseSwitcherValue and are read back from MyPrefrences. The last test starts
 * IntroActivity with every ad on but a paid subscription, then searches its whole view tree for ad
 * views.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.activities.IntroActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Remote-config ad ids and switchers, the ad gate, and a screen with ads while the gate is shut. */
@RunWith(RobolectricTestRunner::class)
class AdsConfigTest {
    private lateinit var a: Activity
    private val ids = listOf(
        AdIds.Intro_Banner, AdIds.Main_Adaptive_Banner, AdIds.Main_Collaps_Banner, AdIds.Intro_Collaps_Banner,
        AdIds.Intro_Screen_Native, AdIds.Language_Screen_Native, AdIds.Translate_Button_Interstitial_Ad_Id,
        AdIds.Premium_Cross_Interstitial_Ad_Id, AdIds.App_Open_Ad_Id
    )
    /**
     * A function, so every call reads the stored values again. Its order must match ids.
     */
    private fun getters() = listOf(
        AdIds.getIntroBannerAd(a), AdIds.getMainAdaptiveBannerAd(a), AdIds.getMainCollapsBannerAd(a), AdIds.getIntroCollapsBannerAd(a),
        AdIds.getIntroScreenNativeAd(a), AdIds.getLanguageScreenNativeAd(a), AdIds.getTranslateButtonInterstitialAd(a),
        AdIds.getPremiumCrossInterstitialAd(a), AdIds.getAppOpenAd(a)
    )

    @Before
    fun setUp() {
        // Providers are created before the activity, as at process start.
        AppHost.createProviders()
        a = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun configLinesFeedTheSwitcherGetters() {
        // Builds one line per id, such as 'Intro_Banner', "unit-0",true, so getter i must return
        // unit-i.
        CommonUtils.pairsConfigAdValueString(a, ids.mapIndexed { i, k -> "'$k', \"unit-$i\",true" }.joinToString("\n"))
        assertEquals(ids.indices.map { "unit-$it" }, getters())

        // The fifth line splits on commas into four parts because of the comma inside "unit,v".
        // The trailing blank line is part of the input too.
        CommonUtils.pairsConfigAdValueString(a, """
            'Intro_Banner',"unit-x",false
            'Main_Adaptive_Banner',"unit-y",TRUE
            'Main_Collaps_Banner',"unit-z",yes
            'Intro_Collaps_Banner',"unit-w"
            'Intro_Screen_Native',"unit,v",true

        """.trimIndent())
        val now = getters()
        assertEquals(listOf("", "unit-y", ""), now.take(3)) // off, on in any case, anything else off
        assertEquals(listOf("unit-3", "unit-4"), now.subList(3, 5)) // lines with 2 or 4 parts change nothing
        assertEquals("unit-x", MyPrefrences.getString(a, AdIds.Intro_Banner)) // stored, but switched off
    }

    @Test
    fun switcherPositionLeavesOneKind() {
        val kinds = listOf("IS_NATIVE_SWITCHER_ENABLE", "IS_COLLAPSABLE_SWITCHER_ENABLE", "IS_BANNER_SWITCHER_ENABLE")
        fun flags() = kinds.map { MyPrefrences.getBoolean(a, it) }
        // Position p leaves only kinds[p - 1] on: 1 is native, 2 is collapsable, 3 is banner.
        for (p in 1..3) {
            CommonUtils.handleFireBaseSwitcherValue(a, p)
            assertEquals(kinds.indices.map { it == p - 1 }, flags())
        }
        CommonUtils.handleFireBaseSwitcherValue(a, 0)
        CommonUtils.handleFireBaseSwitcherValue(a, 4)
        // After 0 and 4 the flags are the same as after position 3.
        assertEquals(listOf(false, false, true), flags())
    }

    @Test
    fun adsOnlyOnlineUnpaidAndWithData() {
        // A fresh app has no stored data flag, so the gate starts shut.
        assertFalse(AdConstantsClass.isAdAvailable(a)) // no data check has passed yet
        MyPrefrences.setBoolean(a, "IS_INTERNET_DATA_AVAILABLE", true)
        assertTrue(AdConstantsClass.isAdAvailable(a))
        MyPrefrences.setSubscriptionPurchaseValue(a, true) // paid, set by the test itself
        assertFalse(AdConstantsClass.isAdAvailable(a))
        MyPrefrences.setSubscriptionPurchaseValue(a, false)
        // Turns the shadowed default network off while the data flag stays true and nothing is
        // paid.
        shadowOf(a.getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        assertFalse(AdConstantsClass.isAdAvailable(a))
    }

    /** The splash waits for the config fetch on a background thread; with the ad gate shut it is answered at once. */
    @Test
    fun configFetchAnswersWhileTheGateIsShut() {
        // Runs the calls off the main thread, as the splash does. The 5-second timeouts make a
        // blocking wait fail instead of hanging.
        val pool = Executors.newSingleThreadExecutor()
        // With no data flag the gate is shut, so the fetch returns an empty id and the switcher
        // reads false.
        assertEquals("", pool.submit<String> { CommonUtils.getFBAdId(a, "All_IDS_Fetch") }.get(5, TimeUnit.SECONDS))
        assertFalse(pool.submit<Boolean> { CommonUtils.isFBSwitcherEnable(a, "IS_NATIVE_SWITCHER_ENABLE") }.get(5, TimeUnit.SECONDS))
        pool.shutdown()
    }

    @Test
    fun interstitialThatCannotShowStillHandsOn() {
        var handedOn = false
        // A fake ad whose show reports a failure through the callback the helper installed. The !!
        // relies on the helper setting that callback before calling show.
        AdMobInterstitialAd.zInterstitialAd = object : InterstitialAd() {
            private var callback: FullScreenContentCallback? = null
            override fun getFullScreenContentCallback() = callback
            override fun setFullScreenContentCallback(cb: FullScreenContentCallback?) { callback = cb }
            override fun show(a: Activity) = callback!!.onAdFailedToShowFullScreenContent(AdError(0, "not shown"))
        }
        AdMobInterstitialAd.zShowInterstitialAd(a, "Translator", object : AdCallBacks {
            override fun getAdCallBacks(value: Boolean) { handedOn = value }
        })
        val began = System.currentTimeMillis() // the loading dialog stays 1.5 s, then the ad is asked to show
        // Polls in 100 ms steps of real and looper time for up to 5 s.
        while (!handedOn && System.currentTimeMillis() - began < 5000) AppHost.run(100)
        assertTrue(handedOn)
    }

    /** Every ad switched on and online, but paid: the intro shows no ad. */
    @Test
    fun introShowsNoAdWhileTheGateIsShut() {
        // Every unit is switched on, position 3 picks banner and data is available, so only the
        // subscription shuts the gate.
        CommonUtils.pairsConfigAdValueString(a, ids.joinToString("\n") { "'$it',\"unit\",true" })
        CommonUtils.handleFireBaseSwitcherValue(a, 3)
        MyPrefrences.setBoolean(a, "IS_INTERNET_DATA_AVAILABLE", true)
        MyPrefrences.setSubscriptionPurchaseValue(a, true)

        val c = AppHost.start(Intent(AppHost.app, IntroActivity::class.java)) // as the splash starts it
        val intro = c.get() as IntroActivity
        // 1.5 s lets the intro's posted ad work run before the views are checked.
        AppHost.run(1500)
        // Walks the view tree depth first, collecting every AdView and NativeAdView.
        fun ads(v: View): List<View> = (if (v is AdView || v is NativeAdView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { ads(g.getChildAt(it)) } } ?: emptyList())
        assertEquals(emptyList<View>(), ads(intro.window.decorView))
        assertEquals(0, intro.findViewById<FrameLayout>(R.id.adaptiveBannerAdFL).childCount)
        assertEquals(0, intro.findViewById<LinearLayout>(R.id.collapsableBannerAdView).childCount)
        assertEquals(0, intro.findViewById<FrameLayout>(R.id.nativeAdFL).childCount)
        // Stops the intro's timer so it does not fire after the activity is torn down.
        intro.introTimer.cancel()
        c.pause().stop().destroy()
    }
}
