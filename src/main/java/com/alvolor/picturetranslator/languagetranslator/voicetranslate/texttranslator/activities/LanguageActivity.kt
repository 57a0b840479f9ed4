/*
 * Lets the user pick the app's display language and then routes onward. onCreate wires a back
 * handler, clears the first-install flag, fills the list from LanguageList, loads a native ad and
 * reads the saved language code. Tapping a row only records the choice in fields. The tick or next
 * button persists name, position and code, applies the locale and opens either PremiumActivity or
 * HomeActivity. The fromSplash intent extra selects both the route and the ad path.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adapters.LanguageAdapter
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads.AdManagerNativeAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.databinding.ActivityLanguageBinding
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.CommonUtils
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.LanguageInterfaces
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.LanguageList
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils.LanguagesModel
import java.util.Locale

class LanguageActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLanguageBinding
    private val originalList: ArrayList<LanguagesModel> = LanguageList.getMainList()

    /**
     * Name and position keep "" and 0 until a row is tapped, so confirming without a tap saves
     * those values alongside the previously stored code.
     */
    private var mLanguageName: String = ""
    private var mLanguageCode: String = ""
    private var mLanguagePosition: Int = 0
    private lateinit var adapter: LanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window?.decorView!!.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onBackPressedCallBack()
        setFirstTimeValue()
        setAdapters()

        loadAd()

        // Runs after the adapter is set, so the code reflects the last confirmed choice, or "en"
        // if none was saved, until a row is tapped.
        mLanguageCode = MyPrefrences.getString(this@LanguageActivity, "languageSelectedCode", "en")


        binding.back.setOnClickListener {
            moveToNextScreen()
        }
        binding.translationDoneIV.setOnClickListener {
            performNextAction()
        }

        binding.nextBtn.setOnClickListener {
            performNextAction()
        }

        // The next button is visible only when this stored switcher flag is true; the tick icon
        // always confirms.
        binding.nextBtn.isVisible =  MyPrefrences.getBoolean(
            this@LanguageActivity,
            "LANGUAGE_NEXT_BUTTON_SWITCHER_" + "switcher"
        )

    }

    private fun setAdapters() {
        binding.laninputrecyclerview.layoutManager = LinearLayoutManager(this@LanguageActivity)
        adapter = LanguageAdapter(this@LanguageActivity, originalList, object : LanguageInterfaces {
            override fun languageItem(languageName: String, languageCode: String, position: Int) {
                // The name is persisted on every tap, while code and position are written only
                // when the choice is confirmed.
                MyPrefrences.setString(
                    this@LanguageActivity,
                    "languageSelectedName",
                    languageName
                )
                mLanguageCode = languageCode
                mLanguageName = languageName
                mLanguagePosition = position
            }

        })
        binding.laninputrecyclerview.adapter = adapter
        binding.laninputrecyclerview.layoutManager = LinearLayoutManager(this@LanguageActivity)
    }

    /**
     * Sets the JVM default locale, pushes a new configuration into the application resources and
     * stores the code under "language" for later reads.
     */
    private fun setLocale(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        applicationContext.resources.updateConfiguration(
            configuration, applicationContext.resources.displayMetrics
        )
        MyPrefrences.setString(applicationContext, "language", languageCode)
    }

    private fun setFirstTimeValue() {
        // The flag reads as true when absent, so the first visit flips it to false and later
        // visits write nothing.
        if (MyPrefrences.getBoolean(this@LanguageActivity, "firstTimeAfterInstall", true)) {
            MyPrefrences.setBoolean(this@LanguageActivity, "firstTimeAfterInstall", false)
        }
    }

    private fun moveToNextScreen() {
        Log.d("TAG", "moveToNextScreen: Move To Next Screen")
        // From splash, PremiumActivity starts without finishing this screen, so it stays on the
        // back stack; otherwise the screen simply closes.
        if (intent.getBooleanExtra("fromSplash", false)){
            startActivity(Intent(this@LanguageActivity , PremiumActivity::class.java))
        } else
        finish()
    }

    private fun performNextAction(){
        CommonUtils.setFireBaseEvents(this@LanguageActivity, "Language Selection Tick Button")

        // Values are saved before setLocale, so later screens read the confirmed language even
        // though the locale change and navigation follow.
        MyPrefrences.setString(this@LanguageActivity, "languageSelectedName", mLanguageName)
        MyPrefrences.setInt(this@LanguageActivity, "languageSelectedPosition", mLanguagePosition)
        MyPrefrences.setString(this@LanguageActivity, "languageSelectedCode", mLanguageCode)
        setLocale(mLanguageCode)
        if (intent.getBooleanExtra("fromSplash", false)) {
            // Marks that the user came through this screen before the premium step.
            MyPrefrences.setBoolean(this@LanguageActivity, "fromLanguageAct", true)
            // This local intent shadows the activity's own intent; fromSplash is forwarded so
            // PremiumActivity knows it is on the startup path.
            val intent = Intent(this@LanguageActivity, PremiumActivity::class.java)
            intent.putExtra("fromSplash", true)
            startActivity(intent)
            finish()
        } else {
            startActivity(Intent(this@LanguageActivity, HomeActivity::class.java))
            finish()
        }
    }

    private fun onBackPressedCallBack(){
        // The enabled callback sends system back through moveToNextScreen instead of the default
        // finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                moveToNextScreen()
            }
        })
    }
    /* ------------------ loadAd() start here ------------------------------ */
    private fun loadAd() {
        // Ads appear only when AdConstantsClass allows. From splash, the show-only call is used
        // with no ad id. Other launches load and show using the language screen ad id.
        if(AdConstantsClass.isAdAvailable(this@LanguageActivity)) {
            if (intent.getBooleanExtra("fromSplash", false)) {
                AdManagerNativeAd.showLoadedAdvanceNativeAd(
                    this@LanguageActivity,
                    binding.nativeAdFL,
                    binding.shimmerNativeViewContainer,
                    binding.mainNativeShimmerCV,
                    R.layout.native_ad_without_media,
                    false
                )

            } else {
                AdManagerNativeAd.loadAndShowNativeAd(
                    this@LanguageActivity,
                    binding.nativeAdFL,
                    binding.shimmerNativeViewContainer,
                    binding.mainNativeShimmerCV,
                    R.layout.native_ad_without_media,
                    AdIds.getLanguageScreenNativeAd(this@LanguageActivity),
                    false
                )
            }
        }
    }/* ------------------ loadAd() method ended here ------------------------------ */

}
