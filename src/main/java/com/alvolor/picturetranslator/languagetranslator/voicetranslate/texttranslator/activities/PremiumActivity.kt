/*
 * Runs the paywall screen, where the user picks one of three plans (monthly, three-month, annual)
 * and buys it through the Play Billing library. Tapping a card sets `count` and
 * `subscriptionValue`. The subscribe button connects `billingClient`, looks up the product that
 * matches `count` and launches the purchase flow. Completed purchases reach the listener built in
 * onResume, which passes them to verifySubPurchase; it acknowledges each one, stores the plan
 * flags in MyPrefrences and shows a confirmation dialog. Prices are cached in preferences, and
 * initPrices shows them or fetches them from billing. `billingClient` is only assigned in
 * onResume, so every billing call here depends on onResume having run first.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityPremiumBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.SubscriptionCancelLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.SubscriptionEnableLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.Constants

import java.util.ArrayList

class PremiumActivity : AppCompatActivity() {
    var TAG = "PremiumClass"
    lateinit var binding: ActivityPremiumBinding
    lateinit var billingClient: BillingClient
    /**
     * Selected plan: 1 is monthly, 2 is three-month, 3 is annual. Any other value, including the
     * initial 0, makes showProducts show a "choose a plan" toast instead of starting a purchase.
     */
    var count = 0
    var mainActivity: HomeActivity? = null
    /**
     * These three flags are only set to true, in the matching card listener, when the stored plan
     * flag and the purchase flag are both true.
     */
    var threeMonthValue: Boolean = false
    var annualValue: Boolean = false
    var monthlyValue: Boolean = false
    /**
     * Holds "monthly", "3monthly" or "annual". verifySubPurchase reads it to decide which plan
     * flag to store, so it must match the card that is selected when the purchase completes.
     */
    private var subscriptionValue = ""
    /**
     * Comes from the "fromSplash" intent extra. It decides where the Close button goes and whether
     * Back is ignored.
     */
    var isFromSplash = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A user who is already premium sees the confirmation dialog as soon as the screen opens,
        // before the cards are set up below.
        if (MyPrefrences.getPremiumValue1(this, MyPrefrences.PREMIUM_VALUE)) {
            subscriptionDialog()
        }
        // Opens the privacy policy in whatever app handles ACTION_VIEW for the URL.
        binding.privecytext.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://studio-one.example/p/privacy-policy.html")
            startActivity(intent)
        }

        setWidgetsTVSize()

        // Defaults to false when the extra is missing, so Close just finishes and Back behaves
        // normally.
        isFromSplash = intent.getBooleanExtra("fromSplash", false)
        mainActivity = HomeActivity()


        // If an interstitial is loaded, navigation waits for its callback. The Boolean passed to
        // the callback is ignored, so the screen moves on whether or not the ad was shown.
        binding.Closebutton.setOnClickListener {
            if (AdMobInterstitialAd.zInterstitialAd != null) {
                AdMobInterstitialAd.zShowInterstitialAd(this, "PremiumScreen", object : AdCallBacks {
                    override fun getAdCallBacks(value: Boolean) {
                        moveToNextScreen()
                    }

                })
            } else {
                moveToNextScreen()
            }
        }
        // Selects the monthly plan. The three card listeners follow the same pattern and differ
        // only in count, plan key, price key and strings.
        binding.monthlycard.setOnClickListener {
            count = 1
            // The button reads "Subscribed" only when this plan's flag and the general purchase
            // flag are both true. Either flag alone gives "Subscribe".
            if (MyPrefrences.getPremiumValue1(this, "MONTHLY_PREMIUM_VALUE") && MyPrefrences.getSubscriptionPurchaseValue(
                    this
                )
            ) {
                monthlyValue = true
                binding.btnSubscribe.text = getString(R.string.subscribed)
            } else {
                binding.btnSubscribe.text = getString(R.string.subscribe)
            }
            subscriptionValue = "monthly"
            // Builds the summary line from the cached monthly price, for example "<prefix> 4.99
            // \n<suffix>.". If nothing is cached yet, that price part is whatever getPriceValue
            // returns.
            binding.subscriptionTV.text = getString(R.string.every_month_after_subscribe_this) + " " + MyPrefrences.getPriceValue(
                this,
                "SUBSCRIPTION_MONTHLY_VALUE"
            ) + " \n" + getString(
                R.string.every_month_after_subscribe_this_1
            ) + "."
            // Exactly one card gets border_premium. The other listeners, initPrices and
            // getSubscriptionsValue keep this one-highlighted-card rule.
            binding.monthlycard.setBackgroundResource(R.drawable.border_premium)
            binding.cardView3Months.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.rounded_shape_bg)
        }
        binding.cardView3Months.setOnClickListener {
            count = 2
            subscriptionValue = "3monthly"
            if (MyPrefrences.getPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE") &&
                MyPrefrences.getSubscriptionPurchaseValue(this)
            ) {
                threeMonthValue = true
                binding.btnSubscribe.text = (getString(R.string.subscribed))
            } else {
                binding.btnSubscribe.text = (getString(R.string.subscribe))
            }
            binding.subscriptionTV.text =
                getString(R.string.every_third_month_after_subscribe_this) + " " + MyPrefrences.getPriceValue(
                    this,
                    "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
                ) + " \n" + (getString(R.string.every_third_month_after_subscribe_this_1)) + "."
            binding.monthlycard.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardView3Months.setBackgroundResource(R.drawable.border_premium)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.rounded_shape_bg)

        }
        binding.cardViewAnnual.setOnClickListener {
            subscriptionValue = "annual"
            count = 3
            if (MyPrefrences.getPremiumValue1(this, "ANNUAL_PREMIUM_VALUE") &&
                MyPrefrences.getSubscriptionPurchaseValue(this)
            ) {
                annualValue = true
                binding.btnSubscribe.text = (getString(R.string.subscribed))
            } else {
                binding.btnSubscribe.text = (getString(R.string.subscribe))
            }
            binding.subscriptionTV.text = (getString(R.string.every_year_after_subscribe_this) + " " + MyPrefrences.getPriceValue(
                this,
                "SUBSCRIPTION_ANNUAL_VALUE"
            )) + " \n" + getString(R.string.every_year_after_subscribe_this_1) + "."
            binding.monthlycard.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardView3Months.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.border_premium)
        }
        // Preselects the annual card when the screen is created, so count is 3 and
        // subscriptionValue is "annual" before the user taps anything.
        binding.cardViewAnnual.callOnClick()

        // When the network check fails, the tap does nothing and shows no message.
        binding.btnSubscribe.setOnClickListener {
            if (AdConstantsClass.isNetworkAvailable(this)) {
                // For a premium user who taps the plan they already own, a toast is shown, but
                // establishConnection still runs in both branches. For example, a monthly
                // subscriber with count 1 sees the toast and then the purchase flow for
                // monthlysubscription.
                if (MyPrefrences.getPremiumValue1(this, MyPrefrences.PREMIUM_VALUE)) {
                    when (count) {
                        1 -> {
                            if (MyPrefrences.getPremiumValue1(this, "MONTHLY_PREMIUM_VALUE")) {
                                Toast.makeText(this, getString(R.string.alread_subscribe), Toast.LENGTH_SHORT).show()
                            }
                        }

                        2 -> {
                            if (MyPrefrences.getPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE")) {
                                Toast.makeText(this, getString(R.string.alread_subscribe), Toast.LENGTH_SHORT).show()
                            }
                        }

                        3 -> {
                            if (MyPrefrences.getPremiumValue1(this, "ANNUAL_PREMIUM_VALUE")) {
                                Toast.makeText(this, getString(R.string.alread_subscribe), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                    establishConnection()
                } else {
                    establishConnection()
                }
            }
        }

    }

    /**
     * From the splash screen, HomeActivity is started before finishing, so the app does not close
     * to an empty stack. Otherwise the screen just finishes back to its caller.
     */
    fun moveToNextScreen() {
        if (isFromSplash) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Connects the billing client and starts the product lookup only when setup returns OK. Any
     * other setup result ends the attempt without a message.
     */
    private fun establishConnection() {
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        showProducts()
                    }
                }

                // Reconnects right away each time the service disconnects, with no retry limit or
                // delay.
                override fun onBillingServiceDisconnected() {
                    establishConnection()
                }
            }
        )
    }


    /**
     * Maps count to a product: 1 is "monthlysubscription" as SUBS, 2 is "yearlysubscription" as
     * SUBS, and 3 is "onetimesubscribe" as INAPP. The same ids are used by the three price
     * fetchers, so a change must be made in both places.
     */
    fun showProducts() {
        when (count) {
            1 -> {
                val skuList = ArrayList<String>()
                skuList.add("monthlysubscription")
                val params = SkuDetailsParams.newBuilder()

                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                // A response code of 0 equals BillingResponseCode.OK. Only returned details whose
                // sku matches the requested id start a purchase flow.
                billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                    if (responseCode.responseCode == 0 && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == "monthlysubscription") {
                                launchPurchaseFlow(skuDetails)
                            }
                        }
                    }
                }
            }

            2 -> {
                val skuList = ArrayList<String>()
                skuList.add("yearlysubscription")
                val params = SkuDetailsParams.newBuilder()

                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                    if (responseCode.responseCode == 0 && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == "yearlysubscription") {
                                launchPurchaseFlow(skuDetails)
                            }
                        }
                    }
                }
            }

            3 -> {
                val skuList = ArrayList<String>()
                skuList.add("onetimesubscribe")
                val params = SkuDetailsParams.newBuilder()

                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                    if (responseCode.responseCode == 0 && skuDetailsList != null) {
                        for (skuDetails in skuDetailsList) {
                            if (skuDetails.sku == "onetimesubscribe") {
                                launchPurchaseFlow(skuDetails)

                            }
                        }
                    }
                }
            }

            else -> {
                Toast.makeText(this, getString(R.string.subscription_plan), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The `!!` throws if skuDetails is null. Callers only pass items taken from the returned list.
     * The outcome of the flow arrives in the purchases listener set up in onResume, not here.
     */
    private fun launchPurchaseFlow(skuDetails: SkuDetails?) {
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    /**
     * Pending or unspecified purchases return early and are not acknowledged. Only PURCHASED ones
     * go on to acknowledgement and local unlocking.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        if (purchases.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken).build()
        // Local premium state is written only after the acknowledgement succeeds. A failed
        // acknowledgement leaves the preferences unchanged, and the next onResume query can try
        // again because the purchase is still unacknowledged.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                MyPrefrences.setPremiumValue1(this, MyPrefrences.PREMIUM_VALUE, true)
                // The plan flag comes from subscriptionValue, which is the card selected in this
                // activity, not from the purchase object. Each branch leaves exactly one of the
                // three plan flags true. A value outside the three cases leaves them as they were.
                when (subscriptionValue) {
                    "monthly" -> {
                        subscriptionValue = "monthly"
                        MyPrefrences.setPremiumValue1(this, "MONTHLY_PREMIUM_VALUE", true)
                        MyPrefrences.setPremiumValue1(this, "ANNUAL_PREMIUM_VALUE", false)
                        MyPrefrences.setPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE", false)
                    }

                    "3monthly" -> {
                        subscriptionValue = "3monthly"
                        MyPrefrences.setPremiumValue1(this, "ANNUAL_PREMIUM_VALUE", false)
                        MyPrefrences.setPremiumValue1(this, "MONTHLY_PREMIUM_VALUE", false)
                        MyPrefrences.setPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE", true)
                    }

                    "annual" -> {
                        subscriptionValue = "annual"
                        MyPrefrences.setPremiumValue1(this, "ANNUAL_PREMIUM_VALUE", true)
                        MyPrefrences.setPremiumValue1(this, "MONTHLY_PREMIUM_VALUE", false)
                        MyPrefrences.setPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE", false)
                    }
                }
                // The dialog is posted 100 ms later and skipped if the activity is no longer
                // resumed by then. The preference writes above have already happened either way.
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    if (this@PremiumActivity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        subscriptionDialog()
                    }
                }, 100)
                // The card listeners and getSubscriptionsValue need this flag together with a plan
                // flag before they show "Subscribed".
                MyPrefrences.setSubscriptionPurchaseValue(applicationContext, true)
                Log.d(TAG, "Billing Request Code: ${billingResult.responseCode}")
                binding.btnSubscribe.text = (getString(R.string.subscribed))
            }
        }
    }

    /**
     * A new BillingClient is built on every resume and replaces the previous reference, so calls
     * made after this point use the new client and its listener.
     */
    override fun onResume() {
        super.onResume()
        MyPrefrences.setRemoveOpenAddActValue(this, true)
        // The listener handles only OK results with a non-null list and passes each purchase to
        // verifySubPurchase. Cancellations and errors are ignored. enablePendingPurchases is
        // required by this library before build.
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, list ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    for (purchases in list) {
                        verifySubPurchase(purchases)
                    }
                }
            }.enablePendingPurchases().build()

        // Prices are loaded 500 ms after resume. Any exception is swallowed, including a
        // NullPointerException from a `!!` in initPrices, so the labels keep their layout text.
        android.os.Handler(Looper.getMainLooper()).postDelayed({
            try {
                initPrices()
            } catch (_: Exception) {
            }
        }, 500)
        // Only SUBS purchases are queried, so the INAPP "onetimesubscribe" product is never
        // reprocessed here. Purchased but unacknowledged subscriptions are sent to
        // verifySubPurchase.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, mutableList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (moutableList in mutableList) {
                    if (moutableList.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        if (!moutableList.isAcknowledged) {
                            verifySubPurchase(moutableList)
                        }
                    }
                }
            }
        }
        // Runs synchronously, before the delayed initPrices. If all prices are cached, initPrices
        // later reselects the annual card and count 3 over whatever this call highlighted.
        getSubscriptionsValue()
    }

    /**
     * Builds a full-screen, non-cancelable confirmation dialog. It can only be closed by its own
     * buttons, since Back and outside taps are disabled.
     */
    private fun subscriptionDialog() {
        val layoutInflater = layoutInflater
        val dialogBinding = SubscriptionEnableLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        // The tick animation is visible for the first 1500 ms, then it is hidden and the other
        // animation is shown.
        dialogBinding.tickLottie.visibility = View.VISIBLE
        dialogBinding.lottie.visibility = View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            dialogBinding.tickLottie.visibility = View.INVISIBLE
            dialogBinding.lottie.visibility = View.VISIBLE
        }, 1500)
        // The first true plan flag decides the text, checked in the order monthly, three-month,
        // annual. If no flag is true, the text defined in the layout stays.
        if (MyPrefrences.getPremiumValue1(this@PremiumActivity, "MONTHLY_PREMIUM_VALUE")) {
            dialogBinding.subscriptionTV.text = getString(R.string.subscription_monthly_premium)
        } else if (MyPrefrences.getPremiumValue1(this@PremiumActivity, "THREE_MONTH_PREMIUM_VALUE")) {
            dialogBinding.subscriptionTV.text = getString(R.string.subscription_three_month_premium)
        } else if (MyPrefrences.getPremiumValue1(this@PremiumActivity, "ANNUAL_PREMIUM_VALUE")) {
            dialogBinding.subscriptionTV.text = getString(R.string.subscription_annual_premium)
        }
        dialogBinding.tvPrivacyPolicy.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://studio-two.example/p/studio-two-privacy-policy.html/")
            startActivity(intent)
        }
        dialogBinding.cancelCV.setOnClickListener {
            cancelSubscriptionDialog()
        }
        // Starts HomeActivity without dismissing the dialog or finishing this activity.
        dialogBinding.btnClose.setOnClickListener {
            startActivity(Intent(this@PremiumActivity, HomeActivity::class.java))
        }
        dialogBinding.yesCV.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * A second dialog is stacked on top of the confirmation dialog. Dismissing it returns to that
     * dialog.
     */
    private fun cancelSubscriptionDialog() {
        val layoutInflater = layoutInflater
        val dialogBinding = SubscriptionCancelLayoutBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setContentView(dialogBinding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.BLACK))
        dialog.setCanceledOnTouchOutside(false)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Opens the Play support page for managing subscriptions, then closes only this dialog.
        dialogBinding.yesCV.setOnClickListener {
            val url = "https://support.google.com/googleplay/workflow/9827184"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            dialog.dismiss()
        }
        dialogBinding.btnClose.setOnClickListener {
            // Calls the overridden onBackPressed, which does nothing when the screen came from the
            // splash.
            onBackPressed()
        }
        dialogBinding.cancelCV.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun onBackPressed() {
        // From the splash screen, Back is ignored, so the user has to use the Close button, which
        // leads to HomeActivity.
        if (!isFromSplash) {
            super.onBackPressed()
        }
    }

    private fun initPrices() {
        // Cached prices are shown directly; otherwise they are fetched from billing when online
        if (MyPrefrences.getPriceValue(
                this@PremiumActivity,
                "SUBSCRIPTION_MONTHLY_VALUE"
            )!!.isEmpty() || MyPrefrences.getPriceValue(
                this@PremiumActivity,
                "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
            )!!.isEmpty() || MyPrefrences.getPriceValue(
                this@PremiumActivity,
                "SUBSCRIPTION_ANNUAL_VALUE"
            )!!.isEmpty()
        ) {
            // If any one of the three prices is missing, all three are fetched again. The fetches
            // are staggered at 0, 100 and 200 ms, and each one opens its own billing connection.
            if (AdConstantsClass.isNetworkAvailable(this)) {
                getMonthlyPrices()

                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    getThirdMonthPrices()
                }, 100)
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    getAnnualPrices()
                }, 200)
            } else {
                // Offline, each cached price that is not empty is shown on its own label.
                if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")!!.isNotEmpty()) {
                    binding.txtMonthlyValue.text = MyPrefrences.getPriceValue(
                        this@PremiumActivity,
                        "SUBSCRIPTION_MONTHLY_VALUE"
                    )
                }
                if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")!!.isNotEmpty()) {
                    binding.txt3MonthsValue.text = MyPrefrences.getPriceValue(
                        this@PremiumActivity,
                        "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
                    )
                }
                // This else belongs only to the annual check. Offline with no annual price, all
                // three price labels and the summary are cleared, including labels just filled
                // above.
                if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")!!.isNotEmpty()) {
                    binding.txtAnnualValue.text = MyPrefrences.getPriceValue(
                        this@PremiumActivity,
                        "SUBSCRIPTION_ANNUAL_VALUE"
                    )
                } else {
                    binding.txt3MonthsValue.text = ""
                    binding.txtAnnualValue.text = ""
                    binding.txtMonthlyValue.text = ""
                    binding.subscriptionTV.text = ""
                }
            }
        } else {
            // All three prices are cached, so they are shown and the annual card is reselected,
            // the same as the initial callOnClick.
            binding.txtMonthlyValue.text = MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")
            binding.txt3MonthsValue.text =
                MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")
            binding.txtAnnualValue.text = MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")
            subscriptionValue = "annual"
            count = 3
            binding.subscriptionTV.text = getString(R.string.every_year_after_subscribe_this) + " " + MyPrefrences.getPriceValue(
                this,
                "SUBSCRIPTION_ANNUAL_VALUE"
            ) + " \n" + getString(R.string.every_year_after_subscribe_this_1) + "."
            binding.monthlycard.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardView3Months.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.border_premium)
        }
    }

    /**
     * Fetches and caches the monthly price on a separate connection and reconnects whenever it is
     * disconnected. The query's response code is not checked; only a null list is skipped.
     */
    private fun getMonthlyPrices() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: BillingResult) {
                if (responseCode.responseCode == 0) {
                    val skuList = ArrayList<String>()
                    skuList.add("monthlysubscription")
                    val params = SkuDetailsParams.newBuilder()

                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                val description = skuDetails.description
                                val currencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title

                                // SkuDetails.price is the store's formatted price string. It is
                                // kept in Constants and also saved to preferences, where
                                // setPriceValue takes the value first and the key second.
                                Constants.MONTHLY_CURRENCY_VALUE = price.toString()

                                MyPrefrences.setPriceValue(
                                    this@PremiumActivity,
                                    Constants.MONTHLY_CURRENCY_VALUE,
                                    "SUBSCRIPTION_MONTHLY_VALUE"
                                )
                                // The label is updated 150 ms later on the main looper, reading
                                // the value back from preferences instead of using the local
                                // price.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.txtMonthlyValue.text =
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")
                                    if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")!!.isNotEmpty()
                                        || MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")!!.isNotEmpty() ||
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")!!.isNotEmpty()
                                    ) {
                                    }
                                }, 150)
                            }
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                getMonthlyPrices()
            }
        }
        )
    }

    /**
     * Fills the three-month label and the SUBSCRIPTION_THIRD_MONTHLY_VALUE key from product
     * "yearlysubscription". This is the same id that showProducts buys for count 2.
     */
    private fun getThirdMonthPrices() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: BillingResult) {
                if (responseCode.responseCode == 0) {
                    val skuList = ArrayList<String>()
                    skuList.add("yearlysubscription")
                    val params = SkuDetailsParams.newBuilder()

                    params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                    // Every returned item is logged, and its price overwrites the cached
                    // three-month value.
                    billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                val description = skuDetails.description
                                val currencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title

                                Log.d(TAG, "Item:$sku")
                                Log.d(TAG, "Price:$price")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$currencyCode")
                                Log.d(TAG, "Title:$title")

                                Constants.THIRD_MONTHLY_CURRENCY_VALUE = price.toString()

                                MyPrefrences.setPriceValue(
                                    this@PremiumActivity,
                                    Constants.THIRD_MONTHLY_CURRENCY_VALUE, "SUBSCRIPTION_THIRD_MONTHLY_VALUE"
                                )
                                Handler(Looper.getMainLooper()).postDelayed({
                                    binding.txt3MonthsValue.text =
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")
                                    if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")!!.isNotEmpty()
                                        || MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")!!.isNotEmpty() ||
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")!!.isNotEmpty()
                                    ) {
                                    }
                                }, 150)
                            }
                        }

                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                getThirdMonthPrices()
            }
        }
        )
    }

    /**
     * Fills the annual label and key from the INAPP product "onetimesubscribe", the same product
     * showProducts buys for count 3. The label update is delayed 200 ms.
     */
    private fun getAnnualPrices() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: BillingResult) {
                if (responseCode.responseCode == 0) {
                    val skuList = ArrayList<String>()
                    skuList.add("onetimesubscribe")
                    val params = SkuDetailsParams.newBuilder()

                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                    // The result code is ignored. Any non-null list, even an empty one, goes into
                    // the loop, and an empty list leaves the cache unchanged.
                    billingClient.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->
                        if (skuDetailsList != null) {
                            for (skuDetails in skuDetailsList) {
                                val sku = skuDetails.sku
                                val price = skuDetails.price
                                val description = skuDetails.description
                                val currencyCode = skuDetails.priceCurrencyCode
                                val title = skuDetails.title

                                Log.d(TAG, "Item:$sku")
                                Log.d(TAG, "Price:$price")
                                Log.d(TAG, "Description:$description")
                                Log.d(TAG, "Currency code:$currencyCode")
                                Log.d(TAG, "Title:$title")

                                Constants.ANNUAL_CURRENCY_VALUE = price.toString()

                                MyPrefrences.setPriceValue(
                                    this@PremiumActivity,
                                    Constants.ANNUAL_CURRENCY_VALUE,
                                    "SUBSCRIPTION_ANNUAL_VALUE"
                                )

                                Handler(Looper.getMainLooper()).postDelayed({

                                    binding.txtAnnualValue.text =
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")
                                    if (MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_MONTHLY_VALUE")!!.isNotEmpty()
                                        || MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_THIRD_MONTHLY_VALUE")!!.isNotEmpty() ||
                                        MyPrefrences.getPriceValue(this@PremiumActivity, "SUBSCRIPTION_ANNUAL_VALUE")!!.isNotEmpty()
                                    ) {
                                    }
                                }, 200)
                            }
                        }
                    }
                }
            }

            // Retries the whole annual fetch each time the service disconnects.
            override fun onBillingServiceDisconnected() {
                getAnnualPrices()
            }
        }
        )
    }

    /**
     * Restores the highlight and button text from preferences. The first plan whose flag and
     * purchase flag are both true wins, checked monthly, then three-month, then annual. It does
     * not change count or subscriptionValue.
     */
    private fun getSubscriptionsValue() {
        if (MyPrefrences.getPremiumValue1(this, "MONTHLY_PREMIUM_VALUE") &&
            MyPrefrences.getSubscriptionPurchaseValue(
                this
            )
        ) {
            binding.monthlycard.setBackgroundResource(R.drawable.border_premium)
            binding.cardView3Months.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.btnSubscribe.text = getString(R.string.subscribed)
        } else if (MyPrefrences.getPremiumValue1(this, "THREE_MONTH_PREMIUM_VALUE") &&
            MyPrefrences.getSubscriptionPurchaseValue(this)
        ) {
            binding.monthlycard.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardView3Months.setBackgroundResource(R.drawable.border_premium)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.btnSubscribe.text = getString(R.string.subscribed)
        } else if (MyPrefrences.getPremiumValue1(this, "ANNUAL_PREMIUM_VALUE") &&
            MyPrefrences.getSubscriptionPurchaseValue(this)
        ) {
            binding.monthlycard.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardView3Months.setBackgroundResource(R.drawable.rounded_shape_bg)
            binding.cardViewAnnual.setBackgroundResource(R.drawable.border_premium)
            binding.btnSubscribe.text = getString(R.string.subscribed)
        } else {
            // No owned plan keeps the current highlight, which is the annual card from onCreate,
            // and sets the button to "Subscribe".
            binding.btnSubscribe.text = getString(R.string.subscribe)
        }
    }

    private fun setWidgetsTVSize() {
    }


}
