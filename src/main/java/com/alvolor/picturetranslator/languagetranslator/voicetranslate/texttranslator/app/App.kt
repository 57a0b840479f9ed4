/*
 * Sets up process-wide state when the app starts. On create, it reads the stored "language" code
 * and picks a locale from the system language only when that read returns null. It then binds to
 * TranslationService. The binder field is filled in later, when the connection callback arrives,
 * so any code that reads binder must cope with null until then.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.app

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.IBinder
import android.util.Log
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.services.TranslationService
import java.util.Locale

class App: Application() {

    var TAG ="AppCLass"
    override fun onCreate() {
        super.onCreate()

        // "en" is passed as the default to the preferences read, and detection below runs only
        // when the returned value is null.
        var code= MyPrefrences.getString(this,"language","en")

        if (code == null){
            setDeviceLanguages()
        }


        // Binding finishes asynchronously, so binder is still null when onCreate returns.
        getCounterValueFromService()

    }

    private fun getCounterValueFromService() {
        val conn: ServiceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                Log.d(TAG,"--Service Connected--")
                // The cast throws ClassCastException if the service returns a binder of another
                // type.
                binder = service as TranslationService.MyBinder

            }

            // This only logs, and binder keeps its last value.
            override fun onServiceDisconnected(name: ComponentName) {
                Log.d(TAG,"--Service Disconnected--")
            }
        }
        val intent = Intent(applicationContext,TranslationService::class.java)
        intent.action = "org.crazyit.service.BIND_SERVICE"
        // BIND_AUTO_CREATE makes the system create the service if it is not running and keep it
        // alive while this binding lasts.
        bindService(intent, conn, BIND_AUTO_CREATE)
    }

    /**
     * Reads the language of the system's own "android" resources, so the result follows the device
     * setting rather than the app's override. Throws if that package cannot be resolved.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun getDeviceLanguage(): String {
        val pm = packageManager
        val appInfo = pm.getResourcesForApplication("android")
        return appInfo.configuration.locale.language
    }

    /**
     * Set only in onServiceConnected.
     */
    var binder: TranslationService.MyBinder? = null

    /**
     * Makes lang both the JVM default locale and the resources' locale, then saves it so the next
     * launch's read is not null. The new Configuration carries only the locale, so its other
     * fields keep default values.
     */
    private fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = Configuration()
        Locale.setDefault(myLocale)
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
        MyPrefrences.setString(this,"language",lang)
    }

    /**
     * For example, "de" gives setLocale("de"), while "zh" falls to else and gives "en". "iw" and
     * "in" are the legacy codes that Locale reports for Hebrew and Indonesian.
     */
    private fun setDeviceLanguages() {
            when (getDeviceLanguage()) {
                "bn" -> {
                    setLocale("bn")
                }
                "da" -> {
                    setLocale("da")
                }
                "de" -> {
                    setLocale("de")
                }
                "en" -> {
                    setLocale("en")
                }
                "es" -> {
                    setLocale("es")
                }
                "fa" -> {
                    setLocale("fa")
                }
                "fr" -> {
                    setLocale("fr")
                }
                "hi" -> {
                    setLocale("hi")
                }
                "in" -> {
                    setLocale("in")
                }
                "it" -> {
                    setLocale("it")
                }
                "iw" -> {
                    setLocale("iw")
                }
                "ja" -> {
                    setLocale("ja")
                }
                "ko" -> {
                    setLocale("ko")
                }
                "ms" -> {
                    setLocale("ms")
                }
                "pt" -> {
                    setLocale("pt")
                }
                "ru" -> {
                    setLocale("ru")
                }
                "sv" -> {
                    setLocale("sv")
                }
                "th" -> {
                    setLocale("th")
                }

                "tr" -> {
                    setLocale("tr")
                }

                "ur" -> {
                    setLocale("ur")
                }
                "ar" -> {
                    setLocale("ar")
                }
                else -> setLocale("en")
            }
    }
}
