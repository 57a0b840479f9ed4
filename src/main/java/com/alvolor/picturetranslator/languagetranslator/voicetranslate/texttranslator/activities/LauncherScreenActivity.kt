/*
 * Splash screen that plays staged title animations and a percentage progress bar while ad ids are
 * fetched and an app-open ad and a native ad are requested, then opens IntroActivity. onCreate
 * applies a saved or device language first. It then starts the progress timer and a connectivity
 * observer; each network report fetches ids, waits 1.5 s and loads ads on the main thread. A 100
 * ms timer task ends the splash when AppOpenAdManager.IS_APP_OPEN_AD_FINISHED is set, after 15 s
 * of counted time, or after 5.8 s with no ad available. The companion flags are shared statics:
 * onResume clears IS_OPEN_AD_SHOWING, and onDestroy cancels the timers and resets the finished
 * flag.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.ConnectionLiveData
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.GDPRClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.appopen.AppOpenAdManager
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads.AdManagerNativeAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.LauncherScreenLayoutBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.introscreen.activities.IntroActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LauncherScreenActivity : AppCompatActivity() {
    /**
     * Milliseconds counted by the timer in ifNetNotAvailable, 100 per tick; the back handler sets
     * it to 0. The progress task keeps its own counter.
     */
    var currentTime = 0                               // Current Time

    /**
     * Created in appOpenTimer, replaced on every resume and cancelled in onDestroy.
     */
    private var timer: Timer? = null                  // Timer for App Open Ad

    /**
     * Inflated on first access, which happens inside setLocale, after the resource configuration
     * has been updated.
     */
    private val binding by lazy {
        LauncherScreenLayoutBinding.inflate(layoutInflater)
    }

    private val SPLASH_APP_OPEN_AD_SWITCHER_KEY = "SPLASH_APP_OPEN_AD_SWITCHER_KEY"

    // Total Time for Progress Bar
    private val totalTime = 15000

    val gdprClass = GDPRClass()                   // GDPR Class Instance

    private var appOpenManager: AppOpenAdManager? = null          // App Open Manager

    /**
     * Lowered to 3000 by ifNetNotAvailable when no ad is available at the 5000 ms mark.
     */
    var interstitialAdTotalTime = 15000

    private val TAG = "Launcher_Activity_"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before the content view is set, so the splash texts written in
        // setLocale come from the chosen language's resources.
        loadLocale()

        val decorView = window.decorView
        // The splash layout stays left-to-right even when the applied language is right-to-left,
        // such as "ar".
        decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        setContentView(binding.root)

        // Starts the progress timer and the network observer that drives ad loading.
        checkInternetRealtime()

        ifNetNotAvailable()
        setUpBackPressed()
        // This counter is only read here. While it holds its default 0, firstTimeAfterInstall is
        // set to true; otherwise the branch only logs.
        if (MyPrefrences.getInt(this@LauncherScreenActivity,
                "IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 0) == 0) {
            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000)
            MyPrefrences.setBoolean(this,"firstTimeAfterInstall",true)
            Log.d(TAG, "onCreate: Interstitial Ad")
        } else {
            Log.d(TAG, "onCreate: App Open Ad")
        }


        // Reveals are staggered from the same start: heading at 700 ms, subheading at 1400 ms,
        // image at 2100 ms.
        headingAnimation()
        subHeadingAnimation()
        imageAnimation()


    }
    /**
     * An empty saved value means no language has been chosen yet. The device language is used if
     * it is in the listed codes, otherwise English, and the result is stored. For example, device
     * "fr" gives "fr", while device "zu" is not listed and gives "en". A saved value is reapplied
     * on every launch.
     */
    private fun loadLocale() {
        val savedLanguage = MyPrefrences.getString(this, "language", "")
        if (("") == savedLanguage) {
            val language = Locale.getDefault().language
            if (language != "af" && language != "ar" && language != "be" && language != "bg" && language != "bn" &&
                language != "ca" && language != "cs" && language != "cy" && language != "da" && language != "de" && language != "el" &&
                language != "en" && language != "eo"&& language != "es"&& language != "et"&& language != "fa"&& language != "fi"&& language != "fr"&& language != "gaa"&&
                language != "gl" && language != "gu" && language != "hi" && language != "hr" && language != "ht" && language != "hu" &&
                language != "ig" && language != "in" && language != "is" && language != "it" && language != "iw" && language != "ja" &&
                language != "jv"&& language != "ka"&& language != "kn"&& language != "ko"&& language != "lt"&& language != "lv"&& language != "mk"&& language != "ms"&&
                language != "mt" && language != "nl" && language != "no" && language != "pl" && language != "pt" && language != "ro" &&
                language != "ru" && language != "sk" && language != "sl" && language != "sq" && language != "sv" && language != "sw" &&
                language != "ta" && language != "te" && language != "th" && language != "tl" && language != "tr" && language != "uk" &&
                language != "ur" && language != "vi"&& language != "zh"



            ) {
                setLocale("en")
                MyPrefrences.setString(this, "language", "en")
            } else {
                setLocale(language)
                MyPrefrences.setString(this, "language", language)
            }
        } else {
            setLocale(savedLanguage)
            MyPrefrences.setString(this, "language", savedLanguage)
        }
    }

    /**
     * Sets the JVM default locale, pushes it into the base context's resource configuration and
     * stores it. It then re-reads the three splash texts so they show the applied language.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(
                config,
                baseContext.resources.displayMetrics
        )
        MyPrefrences.setString(this, "language", language)
        binding.textView2.text = resources.getString(R.string.this_action_may_contain_ad)
        binding.titleheading.text = resources.getString(R.string.translation)
        binding.titlesubheading.text = resources.getString(R.string.translate_in_conversition)
    }

    private fun imageAnimation() {
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.imageanimation)

        // The wait runs on the default dispatcher. The view changes switch back to Main because
        // views may only be touched on the UI thread.
        CoroutineScope(Dispatchers.Default).launch {
            delay(2100)
            withContext(Dispatchers.Main) {
                binding.mainanimation.visibility = View.VISIBLE
                binding.mainanimation.animation = animation
            }
        }
    }

    private fun subHeadingAnimation() {

        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.tobottomanimation)

        CoroutineScope(Dispatchers.Default).launch {
            delay(1400)
            withContext(Dispatchers.Main) {
                binding.titlesubheading.visibility = View.VISIBLE
                binding.titlesubheading.animation = animation
            }
        }
    }

    private fun headingAnimation() {

        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.tobottomanimation)

        CoroutineScope(Dispatchers.Default).launch {
            delay(700)
            withContext(Dispatchers.Main) {
                binding.titleheading.visibility = View.VISIBLE
                binding.titleheading.animation = animation
            }
        }
    }

    /**
     * Clears the stored config value and starts the progress bar before observing connectivity, so
     * the bar runs even if no network report arrives. The observer is bound to this activity's
     * lifecycle. Every non-null report runs the whole chain again: store the internet flag and
     * isFromSplash, fetch ids, then after 1500 ms replace ids and load the ads.
     */
    private fun checkInternetRealtime() {
        MyPrefrences.setString(this, "FireBaseADConfigValue" , "")
        Log.d("_Load_FireBase_Switcher", "checkInternetRealtime: ")
        val connectionLiveData = ConnectionLiveData(this)

        startProgressBarUpdate()

        connectionLiveData.observe(this) { isNetworkAvailable ->
            Log.d("_Load_FireBase_Switcher", "checkInternetRealtime: 1")
            // Only null is skipped; both true and false reports continue into the chain.
            isNetworkAvailable?.let {
                CoroutineScope(Dispatchers.IO).launch {
                    Log.d("_Load_FireBase_Switcher", "checkInternetRealtime: 2")
                    MyPrefrences.setBoolean(this@LauncherScreenActivity, "IS_INTERNET_DATA_AVAILABLE", AdConstantsClass.isInternetIsConnected())
                    MyPrefrences.setBoolean(this@LauncherScreenActivity, "isFromSplash", true)
                    CommonUtils.getFBAdId(this@LauncherScreenActivity,"All_IDS_Fetch")
                    CoroutineScope(Dispatchers.IO).launch {
                        // A fixed 1500 ms wait after getFBAdId returns, before the gradle ids
                        // replace the Firebase ones and the ads are requested.
                        delay(1500)
                        CommonUtils.replaceFireBaseIdsWIthGradleIds(this@LauncherScreenActivity)
                        // The ad loads run on Main.
                        CoroutineScope(Dispatchers.Main).launch {
                           loadAppOpenAd()
                            loadNativeAd()
                            CommonUtils.sendNativeAdRequestAdvance(this@LauncherScreenActivity)
                        }
                    }
                }


            }
        }
    }


    /**
     * The callback ignores its result. The splash learns that the ad is done only by polling
     * AppOpenAdManager.IS_APP_OPEN_AD_FINISHED in the progress task. The manager is kept in a
     * field so the back handler can reset it and onDestroy can remove it as a process lifecycle
     * observer.
     */
    private fun loadAppOpenAd() {
        appOpenManager = AppOpenAdManager(
                application,
                this@LauncherScreenActivity,
                AdIds.getAppOpenAd(this@LauncherScreenActivity),
                object : AdCallBacks {
                    override fun getAdCallBacks(bool: Boolean) {
                    }
                }
        )
    }

    private var appOpenAdTask: TimerTask? = null                // Timer Task for Progress Bar
    private var appOpenAdTimer: Timer? = null                   // Timer for Progress Bar

    /**
     * The task runs every 100 ms on the Timer's own thread, so UI work is posted through
     * runOnUiThread. Branch order matters: the finished flag or the 15 s limit is checked first,
     * then the 5800 ms no-ad exit, and otherwise progress advances. For example, at a counter of
     * 3000 the percentage is 3000 / 15000 * 100 = 20. With no ad shown, the counter passes 15000
     * after about 151 ticks, roughly 15.1 s.
     */
    private fun startProgressBarUpdate() {

        appOpenAdTimer = Timer()
        appOpenAdTask = object : TimerTask() {
            // Progress of this task, separate from the activity's currentTime
            var currentTime = 0

            override fun run() {
                Log.d(TAG, "run: Current Time: $currentTime Total Time: $totalTime ${AppOpenAdManager.IS_APP_OPEN_AD_FINISHED}")
                // Cancelling stops later runs, and the return skips the rest of this tick. Only
                // the posted block calls moveToNextScreen.
                if (AppOpenAdManager.IS_APP_OPEN_AD_FINISHED || currentTime > totalTime) {
                    Log.d(TAG, "run: Else: $IS_OPEN_AD_SHOWING")
                    runOnUiThread {
                        binding.splashPB.progress = 100
                        binding.txtSeventyFive.text = resources.getString(R.string.percentage_100)
                        moveToNextScreen("else current time > total time")
                    }

                    appOpenAdTimer!!.cancel()
                    appOpenAdTimer!!.purge()
                    return
                } else if (currentTime >= 5800 && !AdConstantsClass.isAdAvailable(this@LauncherScreenActivity)) {
                    appOpenAdTimer!!.cancel()
                    appOpenAdTimer!!.purge()
                    runOnUiThread {
                        binding.splashPB.progress = 100
                        binding.txtSeventyFive.text = resources.getString(R.string.percentage_100)
                        moveToNextScreen("if current time > 5800")
                    }
                    return
                } else if (!IS_OPEN_AD_SHOWING) {
                    val percentage = ((currentTime.toFloat() / totalTime) * 100).toInt()
                    runOnUiThread {
                        binding.txtSeventyFive.text = "$percentage %"
                        binding.splashPB.progress = percentage
                    }
                    currentTime += 100
                }
            }
        }

        // The first run is immediate, then the task repeats every 100 ms.
        appOpenAdTimer!!.schedule(appOpenAdTask!!, 0, 100)

    }
    /**
     * The native ad for the language screen is preloaded only when an ad is available and the
     * first-open counter is still 0.
     */
    private fun loadNativeAd(){
        CommonUtils.setFireBaseEvents(this@LauncherScreenActivity,"Splash Loading Started")
        MyPrefrences.setBoolean(this@LauncherScreenActivity,"isFromSplash",true)
        if (AdConstantsClass.isAdAvailable(this@LauncherScreenActivity)&&MyPrefrences.getInt(this,"IS_APP_OPENED_FOR_FIRST_TIME_AFTER_INSTALLED", 0) == 0) {
            AdManagerNativeAd.loadNativeAdInAdvance(this@LauncherScreenActivity,  resources.getString(R.string.Language_Screen_Native))
        }
    }

    private var task: TimerTask? = null          // Timer task to fill up the progress bar

    /**
     * Each 100 ms tick posts a coroutine to Main. The flag is read inside that coroutine, so it
     * reflects whatever other code set after onResume cleared it. When the flag is set, the bar
     * shows 100% after a further 100 ms.
     */
    private fun appOpenTimer() {

        timer?.cancel()
        timer = Timer()
        task = object : TimerTask() {
            override fun run() {
                // Runs on Main Thread
                CoroutineScope(Dispatchers.Main).launch {
                    if (IS_OPEN_AD_SHOWING) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.splashPB.progress = 100
                            binding.txtSeventyFive.text = resources.getString(R.string.percentage_100)
                            // This stops only future runs of the task; the timer itself is
                            // cancelled on the next resume or in onDestroy.
                            task?.cancel()
                        }, 100)
                    }
                }
            }
        }
        timer!!.schedule(task!!, 0, 100)
    }



    /**
     * Public entry that leaves the splash. It sets IS_FIRST_TIME, starts IntroActivity and
     * finishes this activity so back does not return here.
     */
    fun moveToNextScreen(isFrom: String){
        Log.d(TAG, "moveToNextScreen: isFrom: $isFrom")
        MyPrefrences.setBoolean(this, "IS_FIRST_TIME", true)
        startActivity(Intent(this, IntroActivity::class.java))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // A new timer replaces the previous one on every resume, and the ad showing flag is
        // cleared.
        appOpenTimer()
        IS_OPEN_AD_SHOWING = false
        // The pause flag is cleared here and set in onPause. It lives in the companion so it can
        // be read without an activity instance.
        isActivityIsInThePauseState = false
    }

    /**
     * Both timers and their tasks are cancelled and the manager is removed from the process
     * lifecycle. IS_APP_OPEN_AD_FINISHED is reset so a new splash starts with it false. The
     * net-availability timer has no field; it stops itself once currentTime reaches 5000.
     */
    override fun onDestroy() {
        super.onDestroy()
        task?.cancel()
        timer?.cancel()

        appOpenAdTask?.cancel()
        appOpenAdTimer?.cancel()
        appOpenManager?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        AppOpenAdManager.IS_APP_OPEN_AD_FINISHED = false
    }

    /**
     * Adds 100 to the activity's currentTime each tick, so the check runs after about 50 ticks. At
     * 5000 it cancels itself either way. Only the no-ad path sets interstitialAdTotalTime to 3000
     * and calls updateInterstitialAdPB. This 5000 ms check is separate from the progress task's
     * 5800 ms check.
     */
    private fun ifNetNotAvailable() {
        val netAvailabilityTimer = Timer()
        netAvailabilityTimer.schedule(object : TimerTask() {
            override fun run() {
                if (currentTime >= 5000) {
                    Log.d("_Load_FireBase_Switcher", "run: ")
                    if (!AdConstantsClass.isAdAvailable(this@LauncherScreenActivity)) {
                        interstitialAdTotalTime = 3000
                        updateInterstitialAdPB()
                        cancelNetNotAvailableTimer(netAvailabilityTimer)
                        return
                    } else {
                        cancelNetNotAvailableTimer(netAvailabilityTimer)
                        return
                    }
                } else {
                    currentTime += 100
                }
            }
        }, 0, 100)
    }


    private fun updateInterstitialAdPB() {

    }

    /**
     * cancel stops the timer's thread, and purge clears cancelled tasks from its queue.
     */
    private fun cancelNetNotAvailableTimer(netAvailabilityTimer: Timer) {
        netAvailabilityTimer.cancel()
        netAvailabilityTimer.purge()
    }
    companion object {
        var IS_OPEN_AD_SHOWING = false                          // Boolean to know if the App Open Ad is showing
        var isConsentFormShowed = false                         // Boolean to know if the GDPR is shown
        var isActivityIsInThePauseState = false                 // Boolean to know if the activity is in Pause State
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause: ")
       isActivityIsInThePauseState = true
    }

    /**
     * The callback is enabled from the start and replaces the default back action. It resets the
     * manager's app-open ad, zeroes currentTime, then finishes this activity and, through
     * finishAffinity, the other activities in its task.
     */
    private fun setUpBackPressed() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d(TAG, "handleOnBackPressed: ")
                appOpenManager?.resetAppOpenAd()
                currentTime = 0
                Thread.currentThread().interrupt()
                finish()
                finishAffinity()
            }
        })
    }
}
