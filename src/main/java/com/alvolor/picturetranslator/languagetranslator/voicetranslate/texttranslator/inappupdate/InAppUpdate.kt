/*
 * Wraps AppUpdateManager for one activity and is itself the install-state listener. The init block
 * asks for update info at once and starts a flexible flow when one is allowed. Two paths finish
 * the update: onStateUpdate while the listener is registered, and onResume for a download that
 * finished while the activity was away. The host activity must forward its onResume,
 * onActivityResult and onDestroy calls here, and onDestroy is the one that unregisters the
 * listener.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.inappupdate

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play in-app update: a flexible update starts when the store offers one and is installed once
 * downloaded. Without the store the info task fails and is only logged.
 */
class InAppUpdate(private val activity: Activity) : InstallStateUpdatedListener {

    private val TAG = "InAppUpdate_"
    private val UPDATE_REQUEST_CODE = 1001
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    init {
        // Registered before any flow starts so the DOWNLOADED state is not missed.
        appUpdateManager.registerListener(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQUEST_CODE)
            }
        }.addOnFailureListener { Log.d(TAG, "update check failed: ${it.message}") }
    }

    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            appUpdateManager.completeUpdate()
        }
    }

    /**
     * Meant to be called from the host's onResume.
     */
    fun onResume() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            }
        }.addOnFailureListener { Log.d(TAG, "onResume: ${it.message}") }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled or failed flow is logged, and this class does not start it again.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            Log.d(TAG, "update flow ended with $resultCode")
        }
    }

    fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }
}
