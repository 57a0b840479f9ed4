/*
 * Reads Firebase Remote Config values and turns them into shared-preference settings that decide
 * which ads the app loads, and it also logs analytics events. fetchConfigBooleanValue and
 * fetchConfigAdADValue first check network and ad availability, then fetch and activate the config
 * on background threads and report the result through a callback. isFBSwitcherEnable and getFBAdId
 * wrap those fetches and block the calling thread until the callback fires. The string fetch saves
 * the raw config under "FireBaseADConfigValue", and pairsConfigAdValueString splits it into
 * per-key ad ids and "_switcher" flags. replaceFireBaseIdsWIthGradleIds falls back to string
 * resources when the saved raw config is empty, and sendNativeAdRequestAdvance reads the
 * "_switcher" flags to pick one of three ad modes through handleFireBaseSwitcherValue.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdConstantsClass
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.AdIds
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager.nativeads.AdManagerNativeAd
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CommonUtils {
    /**
     * Log tag for the parsing, fallback and ad-mode methods; the two fetch methods log under their
     * own literal tag instead.
     */
    internal const val TAG = "_Common_Utils_"

    /**
     * Logs an event named eventValue with one parameter whose key and value are both eventValue,
     * so the string must meet Firebase's naming rules for event names and for parameter keys.
     */
    fun setFireBaseEvents(activity: Activity, eventValue: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
        val analyticsBundle = Bundle().apply {
            putString(eventValue, eventValue)
        }
        firebaseAnalytics.logEvent(eventValue, analyticsBundle)
    }

    /**
     * The callback gets false when the network or ad check fails or the fetch fails; it is not
     * called only when the listener meets a throttling exception.
     */
    internal fun fetchConfigBooleanValue(
        activity: Activity,
        switcherID: String, callback: (Boolean) -> Unit
    ) {
        // Each call builds a new scope that is not tied to the activity's lifecycle, so the
        // coroutine is never cancelled with the screen.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: ")
            // Both checks must pass; otherwise Remote Config is not touched at all.
            if (AdConstantsClass.isNetworkAvailable(
                    activity
                ) && AdConstantsClass.isAdAvailable(
                    activity
                )
            ) {
                Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: 1")
                val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
                remoteConfig.setConfigSettingsAsync(
                    remoteConfigSettings {
                        // With 3600 seconds, fetchAndActivate serves cached values until an hour
                        // has passed since the last successful fetch.
                        minimumFetchIntervalInSeconds = 3600
                    }
                )

                val remoteConfigTask = remoteConfig.fetchAndActivate()
                // The listener runs on a background thread, not on the main thread that a caller
                // of isFBSwitcherEnable may be blocking, and it is kept when the activity stops.
                remoteConfigTask.addOnCompleteListener(Dispatchers.IO.asExecutor()) { task ->
                    try {
                        // On success the value comes from the activated config, and getBoolean
                        // gives false for a missing key or one that can't be read as a boolean.
                        val switchOfFire = if (task.isSuccessful) {
                            // This second fetchAndActivate is not awaited; the value read on the
                            // next line comes from the config that is already active.
                            remoteConfig.fetchAndActivate()
                            remoteConfig.getBoolean(switcherID)
                        } else {
                            false
                        }

                        Log.d(
                            "_Fetch_Config_value_",
                            "Task: $task: ${remoteConfig.getBoolean(switcherID)} $switchOfFire"
                        )
                        // The callback runs on an IO executor thread, so a caller that touches
                        // views must switch to the main thread first.
                        callback(switchOfFire)
                    } catch (e: FirebaseRemoteConfigFetchThrottledException) {
                        Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: ${e.message}")
                    }
                }
            } else {
                // This branch also runs on the IO coroutine, not on the caller's thread.
                callback(false)
            }
        }
    }

    /**
     * Blocks the calling thread with runBlocking until the fetch callback completes the deferred.
     * For example, with no network the callback gets false almost at once, and false is returned.
     * The callback itself runs on IO threads, so completing the deferred does not need the blocked
     * thread.
     */
    @Throws(InterruptedException::class)
    fun isFBSwitcherEnable(activity: Activity, switcherKey: String): Boolean {
        val deferredResult = CompletableDeferred<Boolean>()

        // This outer coroutine only starts the fetch, which launches its own coroutine in turn.
        CoroutineScope(Dispatchers.IO).launch {
            fetchConfigBooleanValue(activity, switcherKey) { fbSwitcherValue ->
                deferredResult.complete(fbSwitcherValue) // Complete the deferred with the value
            }
        }

        // Block and wait for the result
        return runBlocking {
            deferredResult.await() // Suspends until the value is available
        }
    }

    /**
     * Works like isFBSwitcherEnable but returns the whole raw config string, or "" when the checks
     * or the fetch fail. On success, the per-key preferences are already written by the time this
     * returns, because the callback runs after parsing.
     */
    fun getFBAdId(activity: Activity, switcherKey: String): String {
        val deferredResult = CompletableDeferred<String>()

        CoroutineScope(Dispatchers.IO).launch {
            fetchConfigAdADValue(activity, switcherKey) { fbAdIdValue ->
                deferredResult.complete(fbAdIdValue) // Complete the deferred with the value
            }
        }

        // Block and wait for the result
        return runBlocking {
            deferredResult.await()
        }
    }

    /**
     * On success the raw config string is saved whole and then split into per-key preferences. On
     * failure nothing is stored and the callback gets an empty string.
     */
    internal fun fetchConfigAdADValue(
        activity: Activity,
        switcherID: String,
        callback: (String) -> Unit
    ) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: ")
            if (AdConstantsClass.isNetworkAvailable(
                    activity
                ) && AdConstantsClass.isAdAvailable(
                    activity
                )
            ) {
                Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: 1")
                val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
                remoteConfig.setConfigSettingsAsync(
                    remoteConfigSettings {
                        minimumFetchIntervalInSeconds = 3600
                    }
                )

                val remoteConfigTask = remoteConfig.fetchAndActivate()
                remoteConfigTask.addOnCompleteListener(Dispatchers.IO.asExecutor()) { task ->
                    try {
                        val switchOfFire = if (task.isSuccessful) {
                            remoteConfig.fetchAndActivate()
                            // getString gives "" for a missing key, so any successful fetch yields
                            // a non-null value, and an empty one is still saved and parsed.
                            remoteConfig.getString(switcherID)

                        } else {
                            null
                        }

                        // The value is null only when the fetch task failed.
                        if (switchOfFire != null) {
                            // Saving the raw string first means replaceFireBaseIdsWIthGradleIds
                            // later sees a non-empty value and skips the resource fallback.
                            MyPrefrences.setString(
                                activity,
                                "FireBaseADConfigValue",
                                switchOfFire
                            )
                            // Parsing runs before the callback, so a caller blocked in getFBAdId
                            // resumes only after the per-key preferences exist.
                            pairsConfigAdValueString(activity, switchOfFire)
                            Log.d(
                                "_Fetch_Config_value_",
                                "Task: $task: ${remoteConfig.getBoolean(switcherID)} $switchOfFire"
                            )
                            callback(switchOfFire)
                        } else {
                            // An empty string stands for failure here, just as in the no-network
                            // branch below.
                            callback("")
                        }
                    } catch (e: FirebaseRemoteConfigFetchThrottledException) {
                        Log.d("_Fetch_Config_value_", "fetchConfigBooleanValue: ${e.message}")
                    }
                }
            } else {
                callback("")
            }
        }
    }

    /**
     * Treats each line of the config as one entry. For example, the line 'Intro_Banner', "abc",
     * true splits into three parts, which stores "abc" under Intro_Banner and true under
     * Intro_Banner_switcher. Blank lines and lines that split into any other number of parts are
     * logged and skipped, so an id containing a comma would be dropped.
     */
    internal fun pairsConfigAdValueString(activity: Activity, configString: String) {
        val keyValuePairs = configString.split("\n").map { it.trim() }

        for (pair in keyValuePairs) {
            val parts = pair.split(",\\s*".toRegex()) // each line looks like: 'Key',"ad-unit-id",true
            if (parts.size == 3) {
                val key =
                    parts[0].trim().replace("'", "") // Remove single quotes from the first part
                val value = parts[1].trim().replace("\"", "") // Remove double quotes
                // toBoolean returns true only for "true" in any letter case; every other text
                // gives false.
                val enabled = parts[2].trim().toBoolean() // Convert to Boolean

                // Store the key-value pair in SharedPreferences
                MyPrefrences.setString(activity, key, value)
                // The "_switcher" keys written here are the flags that sendNativeAdRequestAdvance
                // reads.
                MyPrefrences.setBoolean(activity, "${key}_switcher", enabled)

                Log.d(TAG, "Stored key: $key, value: $value, boolean: $enabled")
            } else {
                Log.d(TAG, "Invalid pair: $pair")
            }
        }
    }

    /**
     * Writes the seven ad id keys from string resources only when the saved raw config is an empty
     * string; otherwise it keeps whatever parsing stored. It writes no "_switcher" flags, so those
     * keep their stored values.
     */
    fun replaceFireBaseIdsWIthGradleIds(activity: Activity) {
        val firebaseAdValue = MyPrefrences.getString(activity, "FireBaseADConfigValue")
        if (firebaseAdValue == "") {
            Log.d(TAG, "replaceFireBaseIdsWIthGradleIds: FireBase Ad Value is empty")
            MyPrefrences.setString(
                activity,
                "Language_Screen_Native",
                activity.resources.getString(R.string.Language_Screen_Native)
            )
            MyPrefrences.setString(
                activity,
                "Intro_Banner",
                activity.resources.getString(R.string.Intro_Banner)
            )
            MyPrefrences.setString(
                activity,
                "Intro_Collaps_Banner",
                activity.resources.getString(R.string.Intro_Collaps_Banner)
            )
            MyPrefrences.setString(
                activity,
                "Intro_Screen_Native",
                activity.resources.getString(R.string.Intro_Screen_Native)
            )
            MyPrefrences.setString(
                activity,
                "Main_Adaptive_Banner",
                activity.resources.getString(R.string.Main_Adaptive_Banner)
            )
            MyPrefrences.setString(
                activity,
                "Main_Collaps_Banner",
                activity.resources.getString(R.string.Main_Collaps_Banner)
            )
            MyPrefrences.setString(
                activity,
                "App_Open_Ad_Id",
                activity.resources.getString(R.string.App_Open_Ad_Id)
            )
        } else {
            Log.d(TAG, "replaceFireBaseIdsWIthGradleIds: FireBaseADConfigValue is Not Empty")
        }
    }

    /**
     * Checks the flags in a fixed order of native, collapsible banner, then banner, and the first
     * true flag wins. For example, with native false, collapsible true and banner true, position 2
     * is chosen. Only the native case also preloads an ad.
     */
    fun sendNativeAdRequestAdvance(activity: Activity) {
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            if (MyPrefrences.getBoolean(activity, "Intro_Screen_Native_switcher")) {
                AdManagerNativeAd.loadNativeAdInAdvance(
                    activity,
                    AdIds.getIntroScreenNativeAd(activity)
                )
                handleFireBaseSwitcherValue(activity, 1)
            } else if (MyPrefrences.getBoolean(activity, "Intro_Collaps_Banner_switcher")) {
                handleFireBaseSwitcherValue(activity, 2)
            } else if (MyPrefrences.getBoolean(activity, "Intro_Banner_switcher")) {
                handleFireBaseSwitcherValue(activity, 3)
            } else {
                // When all three flags are false, no mode flags are written and earlier values
                // stay in place.
                Log.d(TAG, "sendNativeAdRequestAdvance: All switchers are off")
            }
        }
    }

    /**
     * For positions 1 to 3 this writes all three mode flags so that exactly one is true; any other
     * position writes nothing.
     */
    internal fun handleFireBaseSwitcherValue(
        activity: Activity,
        position: Int
    ) {
        Log.d(TAG, "handleFireBaseSwitcherValue: Position: $position")
        when (position) {
            1 -> {
                MyPrefrences.setBoolean(activity, "IS_NATIVE_SWITCHER_ENABLE", true)
                MyPrefrences.setBoolean(activity, "IS_BANNER_SWITCHER_ENABLE", false)
                MyPrefrences.setBoolean(
                    activity,
                    "IS_COLLAPSABLE_SWITCHER_ENABLE",
                    false
                )
            }

            2 -> {
                MyPrefrences.setBoolean(activity, "IS_NATIVE_SWITCHER_ENABLE", false)
                MyPrefrences.setBoolean(
                    activity,
                    "IS_COLLAPSABLE_SWITCHER_ENABLE",
                    true
                )
                MyPrefrences.setBoolean(activity, "IS_BANNER_SWITCHER_ENABLE", false)
            }

            3 -> {
                MyPrefrences.setBoolean(activity, "IS_NATIVE_SWITCHER_ENABLE", false)
                MyPrefrences.setBoolean(
                    activity,
                    "IS_COLLAPSABLE_SWITCHER_ENABLE",
                    false
                )
                MyPrefrences.setBoolean(activity, "IS_BANNER_SWITCHER_ENABLE", true)
            }
        }
    }

    /**
     * Same logging as setFireBaseEvents, but it takes a Context so it can be called outside an
     * activity.
     */
    fun setFireBaseAnalytics(context: Context, keyValue: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val analyticsBundle = Bundle().apply {
            putString(keyValue, keyValue)
        }
        firebaseAnalytics.logEvent(keyValue, analyticsBundle)
    }

}
