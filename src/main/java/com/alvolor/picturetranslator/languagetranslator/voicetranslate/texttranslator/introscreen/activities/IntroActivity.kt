/*
 * Runs an intro screen that shows a timed three-stage progress animation, downloads an ML Kit
 * model for translating English into the device language in the background, loads ads, and then
 * leaves for the language or premium screen. onInitialized starts everything in order: it sets up
 * billing and the view model, then starts a timer, wires the buttons, and kicks off consent, the
 * model download and ad loading. The timer runs on its own thread, pushes progress into introModel
 * and hops to the main thread through playAnimation and initViews. It ends in moveToNextScreen,
 * which the next button can also reach. The timer's progress is not tied to the download's
 * outcome, and it pauses while the companion flag isConsentFormShowed is true.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.activities

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.LanguageActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.PremiumActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.GDPRClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.bannerads.AdMobBannerAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads.AdManagerNativeAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityIntroBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroModel
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.data.IntroVM
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.GetPremiumValuesClass
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log tag used by every Log call in this activity; internal, so code elsewhere in the module can
 * use it too.
 */
internal const val TAG = "_Intro_Activity_"

class IntroActivity : BaseActivity<ActivityIntroBinding>(R.layout.activity_intro) {

    /**
     * Each flag marks that its stage's animation has started, so the timer, which ticks about 50
     * times per stage, calls playAnimation only once per stage.
     */
    var is1stAnim = false
    var is2ndAnim = false
    var is3rdAnim = false

    /**
     * Page index for the manual back/next buttons, kept between 0 and animList.size - 1 by their
     * click handlers.
     */
    private var currentIndex = 0
    private val animList = listOf(R.raw.intro_anim1, R.raw.intro_anim2, R.raw.intro_anim3)
    private val backgroundList =
        listOf(R.drawable.intro_s1, R.drawable.intro_s2, R.drawable.intro_s3)
    /**
     * Assigned in initListeners; updateUI reads it, so updateUI must not run before initListeners.
     */
    private lateinit var dots: List<ImageView>
    private lateinit var introVM: IntroVM
    lateinit var introModel: IntroModel
    /**
     * Created in startTimer, and moveToNextScreen cancels it, so startTimer has to run before
     * anything can call moveToNextScreen.
     */
    lateinit var introTimer: Timer
    private lateinit var introTimerTask: TimerTask
    override fun onInitialized() {
        // API 30 and above hide the status bar through the insets controller; older versions fall
        // back to the fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = window.insetsController
            insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            // For devices running Android versions lower than 11 (API level 30)
            @Suppress("DEPRECATION")
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        billingInitializing()

        introVM = ViewModelProvider(this).get(IntroVM::class.java)
        // Hands the view model the nested bundle stored under "bundle" in the launch intent, or
        // null when the intent carries none.
        introVM.setNavArgument(intent.extras?.getBundle("bundle"))
        binding.introVM = introVM
        introModel = IntroModel()
        // The timer starts before the buttons are wired, so ticks can begin while the listeners
        // are still being set up.
        startTimer()

        initListeners()
        gdprConsent()
        downLoadLanguage()
        CommonUtils.replaceFireBaseIdsWIthGradleIds(this)
        showAd()
        loadInterstitialAd()
    }

    private fun downLoadLanguage() {

        loadLanguage(Locale.getDefault().language)
    }

    /**
     * The chain of lets stops quietly when any step yields null. fromLanguageTag returns null for
     * a tag ML Kit does not support, so a device locale such as "fr" gets a client, while an
     * unsupported tag creates no client and downloads nothing.
     */
    private fun loadLanguage(trOutputLanTag: String) {
        val source = TranslateLanguage.fromLanguageTag(TranslateLanguage.ENGLISH)
        val target = source?.let { TranslateLanguage.fromLanguageTag(trOutputLanTag) }

        val options = source?.let { sourceLanguage ->
            target?.let { targetLanguage ->
                Log.d(TAG, "loadLanguage: target -> $targetLanguage")
                TranslatorOptions.Builder()
                    .setSourceLanguage(sourceLanguage)
                    .setTargetLanguage(targetLanguage)
                    .build()
            }
        }

        val client = options?.let { translatorOptions ->
            Log.d(TAG, "onCreateView: getClient: ${translatorOptions.zza()}")
            Translation.getClient(translatorOptions)
        }

        // Fetches the model only when it is not already on the device; the returned Task drives
        // the listeners below.
        val modelManager = client?.downloadModelIfNeeded()

        // After a successful download, one translate call runs and the client is closed once it
        // completes. On download failure the client is closed straight away, so the client is
        // released on either path.
        modelManager?.addOnSuccessListener {
            Log.d(TAG, "loadLanguage: Download Needed: $it")
            client!!.translate("").addOnSuccessListener {
                Log.d(TAG, "onCreateView: success")
            }.addOnFailureListener {
                Log.d(TAG, "onCreateView: onFailue")
                it.printStackTrace()
            }.addOnCompleteListener { client.close() }


        }?.addOnFailureListener {
            Log.d(TAG, "loadLanguage: Error: ${it.message}")
            client.close()
        }
    }

    /**
     * LiveData's value setter must run on the main thread, and this is called from the timer
     * thread, hence the Main coroutine. executePendingBindings applies the new model to the layout
     * now, not on the next frame.
     */
    internal fun initViews() {
        CoroutineScope(Dispatchers.Main).launch {
            introVM.introModel.value = introModel
            binding.executePendingBindings()
        }
    }


    private fun initListeners() {
        binding.mainBg.setBackgroundResource(R.drawable.intro_s1)
        dots = listOf(binding.dot1, binding.dot2, binding.dot3)
        // All three headings are the same string, so paging changes only the background and dots,
        // not the heading text.
        val headings = listOf(
            resources.getString(R.string.default_language_downloading),
            resources.getString(R.string.default_language_downloading),
            resources.getString(R.string.default_language_downloading)
        )

        binding.backBtn.setOnClickListener {
            if (currentIndex > 0) {
                currentIndex--
                updateUI(headings)
            }
        }

        binding.nextBtn.setOnClickListener {
            // With three animations the last index is 2. A tap on index 0 or 1 advances the page,
            // while a tap on index 2 leaves the screen.
            if (currentIndex < animList.size - 1) {
                currentIndex++
                updateUI(headings)
            } else {
                // If it's the last screen, move on to the next screen
                moveToNextScreen()
            }
        }
    }

    /**
     * Keeps the background, heading, dot highlight and back button in step with currentIndex. The
     * index must be valid for backgroundList and textsList, which both have three entries.
     */
    private fun updateUI(textsList: List<String>) {
        binding.mainBg.setBackgroundResource(backgroundList[currentIndex])
        binding.headingTV.text = textsList[currentIndex]

        for ((index, dot) in dots.withIndex()) {
            if (index == currentIndex) {
                dot.setBackgroundResource(R.drawable.bg_dot_blue)
            } else {
                dot.setBackgroundResource(R.drawable.bg_dot_grey)
            }
        }

        // On the first page the back button gets the unselected look and is made unclickable
        // below, since there is nothing to go back to.
        if (currentIndex == 0) {
            binding.backBtn.setBackgroundResource(R.drawable.bg_unselected_blue_gradient)
        } else {
            binding.backBtn.setBackgroundResource(R.drawable.bg_selected_blue_gradient)
        }

        binding.backBtn.isClickable = currentIndex > 0
        binding.nextBtn.isEnabled = currentIndex < animList.size
    }

    /**
     * Called from the timer thread, so all view work is posted with runOnUiThread. The layout
     * params are reassigned after the height change so the view picks up the new height before the
     * Lottie raw resource plays on an endless loop.
     */
    internal fun playAnimation(
        animationView: Int,
        imgResource: Int,
        height: Int
    ) {
        runOnUiThread {

            val lp = binding.lottieAV.layoutParams
            lp.height = height
            binding.lottieAV.layoutParams = lp
            binding.lottieAV.setAnimation(animationView)
            binding.lottieAV.repeatCount = LottieDrawable.INFINITE
            binding.lottieAV.playAnimation()

            binding.mainBg.setBackgroundResource(imgResource)

        }
    }

    companion object {
        /**
         * While true, every timer tick returns at once, so progress and stage changes freeze until
         * it is cleared.
         */
        var isConsentFormShowed = false
        /**
         * The three keys below are preference names that showAd checks in this order to pick a
         * single ad format.
         */
        const val IS_NATIVE_SWITCHER_ENABLE = "IS_NATIVE_SWITCHER_ENABLE"
        const val IS_COLLAPSABLE_SWITCHER_ENABLE = "IS_COLLAPSABLE_SWITCHER_ENABLE"
        const val IS_BANNER_SWITCHER_ENABLE = "IS_BANNER_SWITCHER_ENABLE"
    }

    /**
     * Ticks every 100 ms. Each stage lasts 5000 ms, which is 50 ticks, so three stages take about
     * 15 seconds. The local counters live in the closure and are touched only by the timer thread.
     */
    private fun startTimer() {

        var currentTime = 0
        var loopCounter = 1

        introTimer = Timer()
        introTimerTask = object : TimerTask() {
            override fun run() {
                if (isConsentFormShowed)
                    return

                currentTime += 100
                // Gives the stage progress as a whole percent, for example 2500 ms becomes 2500 /
                // 5000 * 100 = 50, shown as "50%".
                val percentage = (currentTime.toFloat() / 5000 * 100).toInt()

                // A tick that lands exactly on 5000 still runs this block and shows 100% before
                // the reset below, so each stage visibly completes.
                if (currentTime in 0..5000) {
                    introModel.setIntroHeading(getString(R.string.language_downloading))
                    when (loopCounter) {
                        1 -> {
                            if (!is1stAnim) {
                                playAnimation(
                                    R.raw.intro_anim1,
                                    R.drawable.intro_s1,
                                    resources.getDimension(com.intuit.sdp.R.dimen._130sdp).toInt()
                                )
                                is1stAnim = true
                            }
                        }
                        2 -> {
                            if (!is2ndAnim) {
                                playAnimation(
                                    R.raw.intro_anim2,
                                    R.drawable.intro_s2,
                                    resources.getDimension(com.intuit.sdp.R.dimen._130sdp).toInt()
                                )
                                is2ndAnim = true
                            }
                        }
                        3 -> {
                            if (!is3rdAnim) {
                                playAnimation(
                                    R.raw.intro_anim3,
                                    R.drawable.intro_s3,
                                    resources.getDimension(com.intuit.sdp.R.dimen._130sdp).toInt()
                                )
                                is3rdAnim = true
                            }
                        }
                    }

                    introModel.setLoadingPercentage("$percentage%")
                    binding.introPB.setProgress(percentage)
                    initViews()
                }

                // Starts the next stage from zero. Once loopCounter passes 3, the finish steps run
                // on the main thread, because they touch views and start an activity.
                if (currentTime >= 5000) {
                    currentTime = 0
                    loopCounter++
                    if (loopCounter > 3) {
                        CoroutineScope(Dispatchers.Main).launch {
                            introModel.setLoadingPercentage("100%")
                            binding.introPB.setProgress(100)
                            // Cancelling here, and again inside moveToNextScreen, stops later
                            // ticks from reaching this block.
                            introTimer.cancel()
                            binding.headingTV.text = "Language successfully Downloaded"
                            moveToNextScreen()
                        }
                    }
                }
            }

        }

        introTimer.schedule(introTimerTask, 0, 100)
    }

    override fun setUpClicks() {

    }

    // ------------------------------------------ ADs Stuff --------------------------------------

    private fun gdprConsent() {
        // The network check and consent update run off the main thread; without a network the
        // consent step is skipped.
        CoroutineScope(Dispatchers.IO).launch {
            if (AdConstantsClass.isNetworkAvailable(this@IntroActivity)) {
                GDPRClass().updateConsentForm(this@IntroActivity)
            }
        }

    }

    /**
     * Preferences are read on the IO dispatcher, and only the first enabled flag counts: native
     * wins over collapsible, which wins over banner. If none is set, no ad is loaded.
     */
    private fun showAd() {
        CoroutineScope(Dispatchers.IO).launch {
            if (MyPrefrences.getBoolean(
                    this@IntroActivity,
                    IS_NATIVE_SWITCHER_ENABLE
                )
            ) {
                loadAd(1)
            } else if (MyPrefrences.getBoolean(
                    this@IntroActivity,
                    IS_COLLAPSABLE_SWITCHER_ENABLE
                )
            ) {
                loadAd(2)
            } else if (MyPrefrences.getBoolean(
                    this@IntroActivity,
                    IS_BANNER_SWITCHER_ENABLE
                )
            ) {
                loadAd(3)
            }
        }

    }

    /**
     * position 1 is the native ad, 2 the collapsible banner and 3 the adaptive banner. Nothing is
     * loaded when AdConstantsClass reports ads unavailable. View work switches to Main, since
     * showAd calls this from an IO coroutine.
     */
    private fun loadAd(position: Int) {
        if (AdConstantsClass.isAdAvailable(this)) {
            CoroutineScope(Dispatchers.Main).launch {

                when (position) {
                    1 -> {
                        // Reuses a native ad already held by AdManagerNativeAd if one is present;
                        // otherwise it loads one with the intro-screen native ID and shows it.
                        if (AdManagerNativeAd.getAdvanceNativeAd() != null) {
                            Log.d(TAG, "loadAd: ")
                            AdManagerNativeAd.showLoadedAdvanceNativeAd(
                                this@IntroActivity,
                                binding.nativeAdFL,
                                binding.shimmerViewContainer,
                                binding.mainShimmerCV,
                                R.layout.native_ad_with_media_,
                                true
                            )
                        } else {
                            Log.d(TAG, "loadAd: 1")
                            AdManagerNativeAd.loadAndShowNativeAd(
                                this@IntroActivity,
                                binding.nativeAdFL,
                                binding.shimmerViewContainer,
                                binding.mainShimmerCV,
                                R.layout.native_ad_with_media_,
                                AdIds.getIntroScreenNativeAd(this@IntroActivity),
                                true
                            )
                        }

                    }

                    2 -> {
                        AdMobBannerAd.loadCollapseBanner(
                            this@IntroActivity,
                            binding.collapsableBannerAdView,
                            binding.collapsableShimmerContainer,
                            binding.collapseAbleShimmerLL,
                            AdIds.getIntroCollapsBannerAd(this@IntroActivity),
                            "bottom"
                        )
                    }
                    3 -> {
                        Log.d(
                            TAG,
                            "loadAd: Banner AD Id: ${AdIds.getIntroBannerAd(this@IntroActivity)}"
                        )
                        AdMobBannerAd.showBannerAd(
                            this@IntroActivity,
                            binding.adaptiveBannerAdFL, binding.shimmerViewBannerContainer,
                            binding.mainShimmerBannerCV, binding.adaptiveBannerAdCL,
                            AdIds.getIntroBannerAd(this@IntroActivity),
                            "Intro Banner Ad"
                        )
                    }
                }


            }
        }
    }

    /**
     * Cancels the timer first, so a button tap and the timer's final step don't both keep ticking.
     * It then resets the two counters in preferences.
     */
    internal fun moveToNextScreen() {
        introTimer.cancel()
        MyPrefrences.setInt(this, "TRANSLATOR_AD_COUNTER_VALUE", 0)
        MyPrefrences.setInt(this, "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 1)
        // The flag defaults to false, so a missing key goes to PremiumActivity. It is cleared
        // before LanguageActivity starts, so the language screen is chosen at most once per time
        // the flag is set.
        if (MyPrefrences.getBoolean(this, "firstTimeAfterInstall",false)){
            MyPrefrences.setBoolean(this, "firstTimeAfterInstall",false)
            val intent = Intent(this, LanguageActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            CommonUtils.setFireBaseEvents(this,"Splash Act Move To Language")
        }else{
            val intent = Intent(this, PremiumActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            CommonUtils.setFireBaseEvents(this,"Splash Act Move To Premium")
        }
        // Finishing removes the intro from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    private fun billingInitializing(){
        val getPremiumValuesClass = GetPremiumValuesClass()
        getPremiumValuesClass.initPremiumValues(this)
    }

    /**
     * Preloads an interstitial with the premium-cross ID and an empty callback, but only when ads
     * are available. This activity never shows it.
     */
    private fun loadInterstitialAd(){
        if (AdConstantsClass.isAdAvailable(this)){

            Log.d(TAG, "loadAd: ${AdMobInterstitialAd.zInterstitialAd}")
            AdMobInterstitialAd.loadInterstitialAd(this,
                AdIds.getPremiumCrossInterstitialAd(this),
                "Intro Screen",object: AdCallBacks{
                    override fun getAdCallBacks(value: Boolean) {

                    }

                })

        }

    }

}
