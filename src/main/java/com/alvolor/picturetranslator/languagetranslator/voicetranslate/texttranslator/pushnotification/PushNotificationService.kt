/*
 * Turns each incoming Firebase Cloud Messaging message that carries a notification payload into a
 * system notification, and logs every new registration token. onMessageReceived passes the title
 * and body to sendNotification. sendNotification builds the notification, registers its channel on
 * Android 8.0 and later, and posts it under one fixed id.
 */
package com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.alvolor.picturetranslator.languagetranslator.voicetranslate.texttranslator.R

class PushNotificationService : FirebaseMessagingService() {

    var TAG = "PushNotificationObj"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A data-only message posts nothing; a missing title or body is shown empty.
        val notification = remoteMessage.notification ?: return
        sendNotification(notification.title.orEmpty(), notification.body.orEmpty())
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Firebase InStance: $token")
    }

    private fun sendNotification(title: String, message: String) {

        val defSoundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id here must equal the id of the channel created below. On Android 8.0 and
        // later, a notification is shown only if its channel exists when notify runs, not when the
        // builder is built.
        var builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "mychannelid")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defSoundUri)

        val notification = builder.build()

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26 on. Creating a channel with an id that is already
        // registered does not add a second channel, so this step can run for every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            var notificationChannel = NotificationChannel("mychannelid", title, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.WHITE
            notificationChannel.enableLights(true)
            manager.createNotificationChannel(notificationChannel)
        }
        // Every notification uses id 300, so a new message replaces one that is still on screen
        // instead of adding another.
        manager.notify(300,notification)
    }
}
