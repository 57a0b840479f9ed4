/*
 * Sets up the translator's home screen: it applies the saved or system language, then builds a
 * bottom bar of three tabs (home, history, favorites) that swap fragments into one container, a
 * side drawer of app links, and the back-button handling. onCreate runs the setup in a fixed
 * order. The locale is applied before the layout is inflated, and the rating ViewModel is created
 * before the launch-count rating logic uses it. The tab handlers and the back callback share the
 * view binding and the three fragment instances. Each tab switch recolours all three buttons
 * before replacing the fragment. Ads, connectivity flags and ratings are kept in MyPrefrences keys
 * and ad-manager statics.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdMobInterstitialAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.ConnectionLiveData
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.interfaces.AdCallBacks
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityHomeBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationFavoriteFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationHistoryFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.fragments.TranslationMainFragment
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.inappupdate.InAppUpdate
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.RattingObject
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.RattingViewModel

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the three translation fragments and is the only place here that switches between them,
 * whether by tab click or by the back button.
 */
class HomeActivity : AppCompatActivity() {
    private var TAG: String = "Home_Activity_"
    /**
     * Stays null when the constructor in onCreate throws, which is why every lifecycle forward
     * below uses a safe call.
     */
    private var inAppUpdate: InAppUpdate? = null
    /**
     * Assigned once in onCreate and handed to the history and favorite fragments, so those
     * fragments work on this same binding.
     */
    private var homeBinding: ActivityHomeBinding? = null
    /**
     * Each fragment is created once and reused on every tab switch, so replacing it does not lose
     * the instance this activity holds.
     */
    private lateinit var translationMainFragment: TranslationMainFragment
    private lateinit var translationHistoryFragment: TranslationHistoryFragment
    private lateinit var translationFavoriteFragment: TranslationFavoriteFragment
    private lateinit var rattingViewModel: RattingViewModel

    /**
     * The order matters: the locale must be set before inflation, and the ViewModel before
     * rattingDialog, which passes it to RattingObject.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is inflated, so the views are built from resources that already
        // use the chosen locale.
        loadLocale()
        // With ADJUST_PAN the window shifts up when the keyboard opens instead of resizing the
        // layout.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Forces left-to-right layout even when the locale is right-to-left, such as "ar" or "ur".
        window!!.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        homeBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(homeBinding!!.root)
        rattingViewModel = ViewModelProvider(this@HomeActivity)[RattingViewModel::class.java]
        // Counts this onCreate as one app open and may show the rating dialog at once.
        rattingDialog()
        loadAd()
        // Any failure while building the updater is ignored, which leaves inAppUpdate null for the
        // rest of the activity's life.
        try {
            inAppUpdate = InAppUpdate(this@HomeActivity)
        } catch (_: Exception) {
        }
        checkInternetRealtime()
        backPress()
        homeBinding!!.premium.setOnClickListener {
            val intent = Intent(this@HomeActivity, PremiumActivity::class.java)
            startActivity(intent)
        }
        // Glide loads the raw resource vip into the premium view.
        Glide.with(this@HomeActivity).load(R.raw.vip).into(homeBinding!!.premium)
        val navigationview = homeBinding!!.trnavigaionview.getHeaderView(0)
        val versionName = navigationview.findViewById<TextView>(R.id.versionNumber)
        // A single literal feeds both the drawer header text and the version menu item, so the two
        // always match.
        val drawerVersionNumber = "3.2.0"
        // The header text gets a leading space, and the update item's toast later repeats that
        // space.
        versionName.text = " $drawerVersionNumber"
        val menu = homeBinding!!.trnavigaionview.menu
        menu.findItem(R.id.trversion).title =
            getString(R.string.version) + " " +
                    drawerVersionNumber
        // Starting state of the bar: home is highlighted with "#FFFFFF" on roundedhomeicons, and
        // the other two use "#2929bb" on roundedwhiteicons. This matches the first fragment
        // committed below.
        homeBinding!!.trhomeicon.setColorFilter(Color.parseColor("#FFFFFF"))
        homeBinding!!.trhometext.setTextColor(Color.parseColor("#FFFFFF"))
        homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)
        homeBinding!!.trhistoryicon.setColorFilter(Color.parseColor("#2929bb"))
        homeBinding!!.trhistorytext.setTextColor(Color.parseColor("#2929bb"))
        homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
        homeBinding!!.trfavoriteicon.setColorFilter(Color.parseColor("#2929bb"))
        homeBinding!!.trfavoritetext.setTextColor(Color.parseColor("#2929bb"))
        homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
        homeBinding!!.trdrawerbutton.setOnClickListener { homeBinding!!.trDrawerLayout.openDrawer(Gravity.START) }
        // Returning true marks the drawer item as handled. Most branches close the drawer
        // themselves.
        homeBinding!!.trnavigaionview.setNavigationItemSelectedListener { item ->
            if (item.itemId == R.id.trrating) {
                RattingObject.setRatingBarDialogue(
                    this@HomeActivity,
                    this@HomeActivity,
                    rattingViewModel
                )
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                true
            } else if (item.itemId == R.id.trshare) {
                // Tries the store app's market: scheme first.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "market://details?id=$packageName"
                            )
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // Reached when no activity can handle the market: URI. The same package is
                    // then opened as a store web page.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=$packageName"
                            )
                        )
                    )
                }
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                true
            } else if (item.itemId == R.id.trprivacy) {
                // The drawer is closed before the browser opens, so it is already shut when the
                // user returns.
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/p/privacy-policy.html")
                    )
                )
                true
            } else if (item.itemId == R.id.trmoreapps) {
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                // Opens the developer's listing in the store.
                val moreAppsUri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")
                val moreApps = Intent(Intent.ACTION_VIEW, moreAppsUri)
                startActivity(moreApps)
                true
            } else if (item.itemId == R.id.trfeedback) {
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                RattingObject.userFeedBackDialog(this@HomeActivity)
                true
            } else if (item.itemId == R.id.trupdate) {
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                // Shows the header's version text, so this item checks nothing over the network.
                Toast.makeText(
                    applicationContext,
                    "Version: " + versionName.text,
                    Toast.LENGTH_SHORT
                ).show()
                true
            } else if (item.itemId == R.id.trchoselang) {
                homeBinding!!.trDrawerLayout.closeDrawer(Gravity.START)
                // HomeActivity is not finished here, so it stays below LanguageActivity in the
                // back stack.
                startActivity(Intent(this@HomeActivity, LanguageActivity::class.java))
                true
            } else {
                // Unknown items return false and are not marked as selected.
                false
            }
        }
        translationMainFragment = TranslationMainFragment()
        // The history and favorite fragments take the shared binding in their constructors, so
        // they must be created after it is inflated.
        translationHistoryFragment = TranslationHistoryFragment(homeBinding!!)
        translationFavoriteFragment = TranslationFavoriteFragment(homeBinding!!)
        // Home is the first fragment in trcontainer. The back callback uses this container id to
        // tell which tab is showing.
        if (translationMainFragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.trcontainer, translationMainFragment)
                .commit()
        }
        // Each tab handler sets all nine bar properties, not just its own three, so exactly one
        // tab is highlighted whatever was selected before.
        homeBinding!!.trfavoritebtn.setOnClickListener {
            homeBinding!!.trhomeicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trhometext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            homeBinding!!.trhistoryicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trhistorytext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            homeBinding!!.trfavoriteicon.setColorFilter(Color.parseColor("#FFFFFF"))
            homeBinding!!.trfavoritetext.setTextColor(Color.parseColor("#FFFFFF"))
            homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedhomeicons)
            if (translationFavoriteFragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.trcontainer, translationFavoriteFragment)
                    .commit()
            }
        }
        homeBinding!!.trhomebtn.setOnClickListener {
            homeBinding!!.trhomeicon.setColorFilter(Color.parseColor("#FFFFFF"))
            homeBinding!!.trhometext.setTextColor(Color.parseColor("#FFFFFF"))
            homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)
            homeBinding!!.trhistoryicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trhistorytext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            homeBinding!!.trfavoriteicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trfavoritetext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            if (translationMainFragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.trcontainer, translationMainFragment)
                    .commit()
            }
        }
        // Replacing with the same instance that is already showing still commits a new
        // transaction.
        homeBinding!!.trhistorybtn.setOnClickListener {
            homeBinding!!.trhomeicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trhometext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            homeBinding!!.trhistoryicon.setColorFilter(Color.parseColor("#FFFFFF"))
            homeBinding!!.trhistorytext.setTextColor(Color.parseColor("#FFFFFF"))
            homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedhomeicons)
            homeBinding!!.trfavoriteicon.setColorFilter(Color.parseColor("#2929bb"))
            homeBinding!!.trfavoritetext.setTextColor(Color.parseColor("#2929bb"))
            homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
            if (translationHistoryFragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.trcontainer, translationHistoryFragment)
                    .commit()
            }
        }
    }

    /**
     * Asks for an interstitial only when AdConstantsClass allows ads. It skips loading while the
     * static zInterstitialAd is non-null, so an ad that is already loaded is not replaced.
     */
    private fun loadAd() {
        if (AdConstantsClass.isAdAvailable(this@HomeActivity)) {
            Log.d(TAG, "loadAd: " + AdMobInterstitialAd.zInterstitialAd)
            if (AdMobInterstitialAd.zInterstitialAd == null) {
                AdMobInterstitialAd.loadInterstitialAd(
                    this,
                    AdIds.getTranslateButtonInterstitialAd(this),
                    "Language Home Screen",
                    object : AdCallBacks {
                        // The load result is not used here.
                        override fun getAdCallBacks(value: Boolean) {
                        }
                    })
            }
        }
    }


    /**
     * Builds a fresh Configuration that carries only the locale and applies it to baseContext's
     * resources. It also saves the code, so setLocale("fr") leaves "fr" under the "language" key.
     */
    private fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration()
        config.locale = locale
        baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        MyPrefrences.setString(this@HomeActivity, "language", language)
    }

    /**
     * The callback is created enabled and tied to this activity's lifecycle, so it replaces the
     * default back behaviour. In all the cases below, back never finishes the activity directly.
     */
    private fun backPress() {
        this.onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The fragment now in trcontainer decides what back does. If it is none of the
                    // three types, back does nothing.
                    val currentFragment =
                        supportFragmentManager.findFragmentById(R.id.trcontainer)
                    if (currentFragment is TranslationHistoryFragment) {
                        // On the history tab one press closes an open drawer and also returns to
                        // home, unlike the favorites branch.
                        if (homeBinding!!.trDrawerLayout
                                .isDrawerOpen(Gravity.LEFT)
                        ) homeBinding!!.trDrawerLayout
                            .closeDrawer(Gravity.LEFT)
                        // Restores the home highlight to match the fragment committed just below.
                        homeBinding!!.trhomeicon.setColorFilter(
                            Color.parseColor(
                                "#FFFFFF"
                            )
                        )
                        homeBinding!!.trhometext.setTextColor(
                            Color.parseColor(
                                "#FFFFFF"
                            )
                        )
                        homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)
                        homeBinding!!.trhistoryicon.setColorFilter(
                            Color.parseColor(
                                "#2929bb"
                            )
                        )
                        homeBinding!!.trhistorytext.setTextColor(
                            Color.parseColor(
                                "#2929bb"
                            )
                        )
                        homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
                        homeBinding!!.trfavoriteicon.setColorFilter(
                            Color.parseColor(
                                "#2929bb"
                            )
                        )
                        homeBinding!!.trfavoritetext.setTextColor(
                            Color.parseColor(
                                "#2929bb"
                            )
                        )
                        homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
                        if (translationMainFragment != null) {
                            supportFragmentManager.beginTransaction()
                                .replace(
                                    R.id.trcontainer,
                                    translationMainFragment
                                )
                                .commit()
                        }
                    } else if (currentFragment is TranslationFavoriteFragment) {
                        // On favorites an open drawer takes the whole press. Only the next press
                        // goes back to home.
                        if (homeBinding!!.trDrawerLayout
                                .isDrawerOpen(Gravity.LEFT)
                        ) {
                            homeBinding!!.trDrawerLayout
                                .closeDrawer(Gravity.LEFT)
                        } else {
                            homeBinding!!.trhomeicon.setColorFilter(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            homeBinding!!.trhometext.setTextColor(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                            homeBinding!!.trhomebtn.setBackgroundResource(R.drawable.roundedhomeicons)
                            homeBinding!!.trhistoryicon.setColorFilter(
                                Color.parseColor(
                                    "#2929bb"
                                )
                            )
                            homeBinding!!.trhistorytext.setTextColor(
                                Color.parseColor(
                                    "#2929bb"
                                )
                            )
                            homeBinding!!.trhistorybtn.setBackgroundResource(R.drawable.roundedwhiteicons)
                            homeBinding!!.trfavoriteicon.setColorFilter(
                                Color.parseColor(
                                    "#2929bb"
                                )
                            )
                            homeBinding!!.trfavoritetext.setTextColor(
                                Color.parseColor(
                                    "#2929bb"
                                )
                            )
                            homeBinding!!.trfavoritebtn.setBackgroundResource(R.drawable.roundedwhiteicons)
                            if (translationMainFragment != null) {
                                supportFragmentManager.beginTransaction()
                                    .replace(
                                        R.id.trcontainer,
                                        translationMainFragment
                                    )
                                    .commit()
                            }
                        }
                    } else if (currentFragment is TranslationMainFragment) {
                        // On home, back either closes the drawer or asks whether to leave, so it
                        // never leaves without confirmation.
                        if (homeBinding!!.trDrawerLayout
                                .isDrawerOpen(Gravity.LEFT)
                        ) {
                            homeBinding!!.trDrawerLayout
                                .closeDrawer(Gravity.LEFT)
                        } else {
                            // A new dialog is built on every press. It can be cancelled, so back
                            // or a tap outside dismisses it like the no button.
                            val dialog = Dialog(this@HomeActivity)
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            dialog.setCancelable(true)
                            dialog.setContentView(R.layout.transaltionexitdialog)
                            val window = dialog.window
                            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            val buttonExitApp =
                                dialog.findViewById<Button>(R.id.trExit)
                            val buttonNotExitApp =
                                dialog.findViewById<Button>(R.id.trNoexit)
                            // finishAffinity finishes this activity and the ones below it with the
                            // same affinity in the task.
                            buttonExitApp.setOnClickListener {
                                finishAffinity()
                                dialog.dismiss()
                            }
                            buttonNotExitApp.setOnClickListener { dialog.dismiss() }
                            dialog.show()
                        }
                    }
                }
            })
    }

    /**
     * Decides the UI language once per onCreate and writes it back under "language", so later
     * launches take the stored branch.
     */
    private fun loadLocale() {
        val langCode = MyPrefrences.getString(this@HomeActivity, "language", "")

        // An empty stored value means no language has been chosen yet.
        if ("" == langCode) {
            val systemLang = Locale.getDefault().language

            // Accepts 21 system language codes. Any other, such as "nl", falls back to "en". The
            // list uses Java's older codes "iw" and "in", which Locale.getDefault().language may
            // return on some platforms.
            if ("en" == systemLang || "ar" == systemLang || "bn" == systemLang
                || "da" == systemLang || "de" == systemLang || "fr" == systemLang
                || "iw" == systemLang || "hi" == systemLang || "it" == systemLang
                || "in" == systemLang || "ja" == systemLang || "ko" == systemLang
                || "ms" == systemLang || "pt" == systemLang || "fa" == systemLang
                || "ru" == systemLang || "es" == systemLang || "sv" == systemLang
                || "tr" == systemLang || "th" == systemLang || "ur" == systemLang
            ) {
                setLocale(systemLang)
                MyPrefrences.setString(this@HomeActivity, "language", systemLang)
            } else {
                setLocale("en")
                MyPrefrences.setString(this@HomeActivity, "language", "en")
            }
        } else {
            // A stored code is applied as it is, without checking it against the list above.
            setLocale(langCode)
            MyPrefrences.setString(this@HomeActivity, "language", langCode)
        }
    }

    /**
     * Watches connectivity for as long as this activity is observing, and refreshes the
     * "IS_INTERNET_DATA_AVAILABLE" preference on every non-null change.
     */
    private fun checkInternetRealtime() {
        val connectionLiveData = ConnectionLiveData(this@HomeActivity)
        connectionLiveData.observe(this@HomeActivity) { aBoolean ->
            if (aBoolean != null) {
                // A new scope on the IO dispatcher is made for each change, so the check runs off
                // the main thread.
                val connectivityScope = CoroutineScope(Dispatchers.IO)
                connectivityScope.launch {
                    // The value stored comes from AdConstantsClass.isInternetIsConnected(), not
                    // from the emitted aBoolean, which only triggers the refresh.
                    MyPrefrences.setBoolean(
                        this@HomeActivity,
                        "IS_INTERNET_DATA_AVAILABLE",
                        AdConstantsClass.isInternetIsConnected()
                    )
                }
            }
        }
    }

    /**
     * Tells the updater that the activity is showing again after being stopped, not on the first
     * start.
     */
    override fun onRestart() {
        super.onRestart()
        inAppUpdate?.onResume()
    }

    /**
     * Passes results from activities started for a result on to the updater, after the default
     * handling.
     */
    @Deprecated("")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        inAppUpdate?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lets the updater release what it holds once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        inAppUpdate?.onDestroy()
    }

    // Shows the rating dialog on first launch, later once enough app opens have been counted.
    private fun rattingDialog() {
        // Every onCreate increments the stored counter first. Trace: launch 1 gives 1 and the
        // first-open flag is false, so the dialog shows and the counter is not reset. Launches 2,
        // 3 and 4 give 2, 3 and 4. At 4 the dialog shows again and the counter resets to 0. After
        // that, every third launch reaches 3 and shows it.
        MyPrefrences.RATING_COUNTER_VALUE =
            MyPrefrences.getInt(this@HomeActivity, "RATING_COUNTER_KEY", 0)
        MyPrefrences.RATING_COUNTER_VALUE = MyPrefrences.RATING_COUNTER_VALUE + 1
        MyPrefrences.setInt(this@HomeActivity, "RATING_COUNTER_KEY", MyPrefrences.RATING_COUNTER_VALUE)
        Log.d(
            TAG,
            "Ratting Counter Value -> " + MyPrefrences.getInt(
                this@HomeActivity,
                "RATING_COUNTER_KEY",
                0
            ) + " -> " + MyPrefrences.getBoolean(
                this@HomeActivity,
                "isFirstTimeOpenAppAfterInstall",
                false
            )
        )
        // The first-open flag is set before the dialog is shown, so a crash inside the dialog
        // cannot make it show again on every launch.
        if (!MyPrefrences.getBoolean(
                this@HomeActivity,
                "isFirstTimeOpenAppAfterInstall",
                false
            )
        ) {
            MyPrefrences.setBoolean(
                this@HomeActivity,
                "isFirstTimeOpenAppAfterInstall",
                true
            )
            RattingObject.setRatingBarDialogue(
                this@HomeActivity,
                this@HomeActivity,
                rattingViewModel
            )
        } else {
            // The threshold of 4 applies only until the dialog has shown once through this path.
            // After that the lower threshold of 3 is used.
            if (!MyPrefrences.getBoolean(
                    this@HomeActivity,
                    "isFirstTimeRattingShowed",
                    false
                )
            ) {
                if (MyPrefrences.getInt(
                        this@HomeActivity,
                        "RATING_COUNTER_KEY",
                        0
                    ) >= 4
                ) {
                    MyPrefrences.setBoolean(
                        this@HomeActivity,
                        "isFirstTimeRattingShowed",
                        true
                    )
                    RattingObject.setRatingBarDialogue(
                        this@HomeActivity,
                        this@HomeActivity,
                        rattingViewModel
                    )
                    // Reset only after the dialog is shown, so launches without a dialog keep
                    // counting up.
                    MyPrefrences.setInt(this@HomeActivity, "RATING_COUNTER_KEY", 0)
                }
            } else {
                if (MyPrefrences.getInt(
                        this@HomeActivity,
                        "RATING_COUNTER_KEY",
                        0
                    ) >= 3
                ) {
                    RattingObject.setRatingBarDialogue(
                        this@HomeActivity,
                        this@HomeActivity,
                        rattingViewModel
                    )
                    // Same reset for the repeating case, which starts each new count from 0.
                    MyPrefrences.setInt(this@HomeActivity, "RATING_COUNTER_KEY", 0)
                }
            }
        }
    }
}
