/*
 * Checks PremiumActivity's plan cards, price texts, Subscribe button and Close routing under
 * Robolectric. In the first test, prices reach the screen through GetPremiumValuesClass: it is
 * given a PriceStore and its three price getters are called, and Premium, started afterwards,
 * shows what they stored, so the getters must run before the activity starts. The paid state never
 * comes from billing here; the second test writes it into MyPrefrences before launch. Taps and
 * starts are followed by AppHost.run before the screen is read.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.PremiumActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.GetPremiumValuesClass
import com.android.billingclient.api.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Before
    fun providers() = AppHost.createProviders()

    /** Test-only store that answers the price queries (and nothing else: no purchase). */
    private class PriceStore(val prices: Map<String, String>) : BillingClient() {
        // One OK result serves setup, feature checks and in-app messages.
        private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        // Setup finishes synchronously, so the price queries that follow need no wait.
        override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
        // Answers synchronously with one SkuDetails per requested id, built from JSON holding the
        // id, the query's type and the mapped price; for example, monthlysubscription gets the
        // price $1.99, and an id missing from the map gets the text null.
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) =
            l.onSkuDetailsResponse(ok, p.skusList.map { SkuDetails("""{"productId":"$it","type":"${p.skuType}","price":"${prices[it]}"}""") })
        override fun getConnectionState() = 2
        override fun isReady() = true
        override fun isFeatureSupported(f: String) = ok
        // A purchase attempt throws, so a test that reaches the billing flow through this client
        // fails at once.
        override fun launchBillingFlow(a: Activity, p: BillingFlowParams) = error("no purchase here")
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        // This call and the ones after it do nothing and never call their listeners.
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = Unit
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = Unit
        override fun endConnection() = Unit
        override fun launchPriceChangeConfirmationFlow(a: Activity, p: PriceChangeFlowParams, l: PriceChangeConfirmationListener) = Unit
        override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = Unit
        override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = Unit
        override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = Unit
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The resource id the view's background was created from, as the drawable's shadow reports it.
     */
    private fun Activity.border(id: Int) = shadowOf(findViewById<View>(id).background).createdFromResId
    /**
     * Clicks, then runs AppHost so the screen's follow-up work is done before anything is read.
     */
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); AppHost.run(300) }
    private val cards = listOf(R.id.monthlycard, R.id.cardView3Months, R.id.cardViewAnnual)
    /**
     * One boolean per card in the order monthly, three months, annual; the single true marks the
     * selected plan.
     */
    private fun Activity.borders() = cards.map { border(it) == R.drawable.border_premium }

    /** The intro caches the store's prices; Premium, opened as the intro opens it, shows each on the plan that buys it. */
    @Test
    fun cachedPricesPlansSubscribeUnpaidCloseGoesHome() {
        // A plain Activity is the context the price getters receive.
        val intro = Robolectric.buildActivity(Activity::class.java).setup().get()
        // billingClient is set before the getters run, since they query it.
        GetPremiumValuesClass().apply {
            billingClient = PriceStore(mapOf("monthlysubscription" to "$1.99", "yearlysubscription" to "$9.99", "onetimesubscribe" to "$24.99"))
            // the products that IntroActivity's initPremiumValues asks for
            getMonthlyPrices(intro, "monthlysubscription")
            getAnnualPrices(intro, "yearlysubscription")
            getLifeTimePrices(intro, "onetimesubscribe")
        }

        // fromSplash is set as the intro sets it; the second test shows that without it Close
        // starts nothing.
        val c = AppHost.start(Intent(AppHost.app, PremiumActivity::class.java).putExtra("fromSplash", true))
        val a = c.get()
        AppHost.run(700)
        // PremiumActivity's plans buy monthlysubscription, yearlysubscription and onetimesubscribe in this order
        assertEquals(listOf("$1.99", "$9.99", "$24.99"), listOf(R.id.txtMonthlyValue, R.id.txt3MonthsValue, R.id.txtAnnualValue).map { a.text(it) })
        // Before any tap the annual card is selected and its price appears in the terms text.
        assertEquals(listOf(false, false, true), a.borders())
        assertTrue(a.text(R.id.subscriptionTV).contains("$24.99"))
        assertEquals(a.getString(R.string.subscribe), a.text(R.id.btnSubscribe))

        a.tap(R.id.monthlycard)
        // Tapping a card moves the border to it and rewrites the terms text with that plan's price
        // and its period string.
        assertEquals(listOf(true, false, false), a.borders())
        assertTrue(a.text(R.id.subscriptionTV).contains("$1.99 \n" + a.getString(R.string.every_month_after_subscribe_this_1)))
        a.tap(R.id.cardView3Months)
        assertEquals(listOf(false, true, false), a.borders())
        assertTrue(a.text(R.id.subscriptionTV).contains("$9.99 \n" + a.getString(R.string.every_third_month_after_subscribe_this_1)))

        // Subscribe asks the store, which is absent here: the app stays unpaid.
        ShadowLog.clear()
        // The log is cleared and the BillingClient tag made loggable, so only the messages from
        // this tap are read.
        ShadowLog.setLoggable("BillingClient", Log.VERBOSE)
        a.tap(R.id.btnSubscribe)
        AppHost.run(500)
        val billing = ShadowLog.getLogsForTag("BillingClient").map { it.msg }
        // The collected messages serve as the failure text, showing what was logged if either line
        // is missing.
        assertTrue(billing.toString(), billing.containsAll(listOf("Starting in-app billing setup.", "Billing service unavailable on device.")))
        // Neither the subscription flag nor PREMIUM_VALUE is set after the failed setup.
        assertFalse(MyPrefrences.getSubscriptionPurchaseValue(a) || MyPrefrences.getPremiumValue1(a, MyPrefrences.PREMIUM_VALUE))
        assertEquals(a.getString(R.string.subscribe), a.text(R.id.btnSubscribe))
        assertNull(ShadowDialog.getLatestDialog())

        a.tap(R.id.Closebutton)
        // Opened from the splash, Close starts Home and finishes Premium.
        assertEquals(HomeActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    /** Paid is set here by the test itself; the store never sets it. */
    @Test
    fun paidShowsSubscribedDialogAndPlan() {
        // All three flags are written on the application context before launch, so Premium reads
        // the paid state when it starts.
        MyPrefrences.setPremiumValue1(AppHost.app, MyPrefrences.PREMIUM_VALUE, true)
        MyPrefrences.setPremiumValue1(AppHost.app, "ANNUAL_PREMIUM_VALUE", true)
        MyPrefrences.setSubscriptionPurchaseValue(AppHost.app, true)

        val a = AppHost.start(Intent(AppHost.app, PremiumActivity::class.java)).get() // as Home's premium button opens it
        AppHost.run(700)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // With the annual flag set, the dialog's text names the annual premium plan.
        assertEquals(a.getString(R.string.subscription_annual_premium), dialog.findViewById<TextView>(R.id.subscriptionTV).text.toString())
        dialog.findViewById<View>(R.id.yesCV).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(a.getString(R.string.subscribed), a.text(R.id.btnSubscribe))
        // After yesCV the button reads subscribed and the annual card carries the border.
        assertEquals(listOf(false, false, true), a.borders())

        a.tap(R.id.btnSubscribe)
        // Subscribe while paid only shows a toast.
        assertEquals(a.getString(R.string.alread_subscribe), ShadowToast.getTextOfLatestToast())
        a.tap(R.id.monthlycard)
        // Picking another plan turns the button back to Subscribe.
        assertEquals(a.getString(R.string.subscribe), a.text(R.id.btnSubscribe))

        a.tap(R.id.Closebutton) // not from the splash: back to where it came from
        // Without fromSplash no activity is started.
        assertNull(AppHost.nextStarted())
        assertTrue(a.isFinishing)
    }
}
