/*
 * Starts HomeActivity, clicks its camera button and starts the resulting CameraOpenActivity intent
 * twice. The first start has no camera permission; the second has it granted on a host with no
 * camera. That second instance then sends text back. Toasts are read with toastAfter, which resets
 * them so each check sees only the newest one. The last part follows the returned intent into
 * HomeActivity and checks the input field and the stored hand-over text.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.camera.view.PreviewView
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.CameraOpenActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.HomeActivity
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.mysharedPrefrences.MyPrefrences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Camera text (job 13), opened from the translator's camera button. */
@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val app get() = AppHost.app

    /**
     * Polls in 100 ms steps until a toast exists or ms runs out. With 0 it only reads the current
     * toast.
     */
    private fun toastAfter(ms: Long): String? {
        var left = ms
        while (ShadowToast.getTextOfLatestToast() == null && left > 0) { AppHost.run(100); left -= 100 }
        return ShadowToast.getTextOfLatestToast()?.toString().also { ShadowToast.reset() }
    }

    @Test
    fun cameraTextGoesToTheTranslator() {
        AppHost.createProviders()
        val home = AppHost.start(Intent(app, HomeActivity::class.java)).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Empties the queue of started activities so the next entry comes from the camera button.
        while (AppHost.nextStarted() != null) Unit
        home.findViewById<View>(R.id.cameraBtn).performClick()
        val intent = AppHost.nextStarted()!!
        assertEquals(CameraOpenActivity::class.java.name, intent.component!!.className)

        // the permission is asked for; a denial is reported
        val denied = AppHost.start(intent).get() as ComponentActivity
        assertTrue(denied.findViewById<View>(R.id.viewFinder) is PreviewView)
        val ask = shadowOf(denied).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), ask.requestedPermissions.toList())
        // Delivers the denial directly, as the system's permission dialog would.
        denied.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(app.getString(R.string.permission_denied_msg), toastAfter(0))

        // granted, but this host has no camera: the screen says so and stays usable
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val cam = AppHost.start(intent).get()
        // Allows up to 10 s for the camera setup to fail on this host.
        assertEquals(app.getString(R.string.camera_error_default_msg), toastAfter(10000))
        cam.findViewById<View>(R.id.torchButton).performClick()
        assertEquals(app.getString(R.string.torch_not_available_msg), toastAfter(0))
        cam.findViewById<View>(R.id.extractTextButton).performClick()
        assertEquals(app.getString(R.string.camera_error_default_msg), toastAfter(0))

        // a recognised text goes by Translate into the translator's input, once
        cam.findViewById<TextView>(R.id.textInImage).text = "Bonjour tout le monde"
        cam.findViewById<View>(R.id.translateText).performClick()
        assertTrue(cam.isFinishing)
        // Translate finishes the camera screen and asks for HomeActivity.
        val back = AppHost.nextStarted()!!
        assertEquals(HomeActivity::class.java.name, back.component!!.className)
        val translator = AppHost.start(back).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bonjour tout le monde", translator.findViewById<TextView>(R.id.trTextInput).text.toString())
        // The hand-over key is empty after Home read it, so the text is delivered once.
        assertEquals("", MyPrefrences.getString(app, "textToTranslate"))
    }
}
