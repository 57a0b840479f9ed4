package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.adsmanager

import android.app.Activity
import android.util.Log

import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks the User Messaging Platform for the consent state and shows its form when one is required.
 */
class GDPRClass {

    private val TAG = "GDPRClass_"

    fun updateConsentForm(activity: Activity) {
        // UMP is called on the main thread; callers may run on an IO coroutine.
        activity.runOnUiThread {
            val params = ConsentRequestParameters.Builder().build()
            UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(activity, params, {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                    Log.d(TAG, "consent form: ${formError?.message}")
                }
            }, { requestError ->
                Log.d(TAG, "consent update failed: ${requestError.message}")
            })
        }
    }
}
