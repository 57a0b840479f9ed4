/*
 * Covers the TranslationFeebBack screen, the TranslationSetting link screen and
 * PushNotificationService. The two screens are started through AppHost and judged by the intents
 * their buttons start. The service is built by Robolectric and given RemoteMessage objects
 * directly, then checked through the shadow NotificationManager and the log.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.TranslationFeebBack
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.activities.TranslationSetting
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.pushnotification.PushNotificationService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsFeedbackPushTest {
    @Before
    fun providers() = AppHost.createProviders()

    @Test
    fun feedbackScreenSendsTypedMessageByMail() {
        val a = AppHost.start(Intent(AppHost.app, TranslationFeebBack::class.java)).get()
        // Types the text, clicks send, checks that a chooser started and returns the mail intent
        // inside it.
        fun send(text: String): Intent {
            a.findViewById<EditText>(R.id.feebbacktext).setText(text)
            a.findViewById<View>(R.id.feedbackbtn).performClick()
            val chooser = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        }
        val mail = send("Camera text is blurry")
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertTrue(mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0].contains("@"))
        // The body starts with a Message label, the text and a newline.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(" Message: Camera text is blurry\n"))
        // The screen sends an empty message as it is: no check in its code.
        assertTrue(send("").getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(" Message: \n"))
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun settingsScreenLinks() {
        val a = AppHost.start(Intent(AppHost.app, TranslationSetting::class.java)).get()
        // Each link must start an ACTION_VIEW intent; its data is checked by the caller.
        fun tap(id: Int): Intent {
            a.findViewById<View>(id).performClick()
            return shadowOf(a).nextStartedActivity.also { assertEquals(Intent.ACTION_VIEW, it.action) }
        }
        assertTrue(tap(R.id.trasnlationsetprivecy).dataString!!.let { it.startsWith("https://") && it.endsWith("privacy-policy.html") })
        assertEquals("market://details?id=${a.packageName}", tap(R.id.trasnlationsetshareapp).dataString)
        assertTrue(tap(R.id.trasnlationsetmoreapp).dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))
        a.findViewById<View>(R.id.back).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun pushMessagePostsNotificationAndTokenIsLogged() {
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        // The gcm.n entries give the message a notification part carrying this title and body.
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("gcm.n.e", "1").addData("gcm.n.title", "New words").addData("gcm.n.body", "Try today's phrase")
            .build()
        service.onMessageReceived(message)
        val manager = AppHost.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looked up by the notification id 300; the assertion fails if nothing was posted under
        // it.
        val posted = shadowOf(manager).getNotification(300)!!
        assertEquals("mychannelid", posted.channelId)
        assertEquals("New words", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Try today's phrase", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The channel the notification names must exist in the manager.
        assertTrue(manager.getNotificationChannel("mychannelid") != null)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("word", "hello").build())
        // A data-only message adds no notification, so the count stays at one.
        assertEquals(1, shadowOf(manager).allNotifications.size) // a data-only message posts nothing

        service.onNewToken("token-123")
        // onNewToken writes the token into the log under PushNotificationObj.
        assertTrue(ShadowLog.getLogsForTag("PushNotificationObj").any { it.msg.contains("token-123") })
    }
}
