/*
 * Turns each incoming Firebase Cloud Messaging push that carries a notification payload into a
 * local system notification. onMessageReceived takes the title and body from that payload and
 * hands them to createNotification, which builds the notification, registers its channel and posts
 * it. A message without a notification payload (data only) produces nothing. onNewToken only logs
 * that a token arrived; the token itself is not kept or sent anywhere.
 */
package com.valtavo.test.funny.filter.prank.service

import android.app.NotificationChannel

import android.app.NotificationManager
import android.content.ContentValues.TAG
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.util.Log

import androidx.core.app.NotificationCompat

import com.valtavo.test.funny.filter.prank.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MessageService : FirebaseMessagingService() {

    private fun createNotification(title: String?, message: String?) {
        // The channel id "channel_id" here must match the channel registered below, because on
        // Android 8 and later a notification posted to an unregistered channel is not shown.
        val builder = NotificationCompat.Builder(this, "channel_id").apply {
            setContentTitle(title)
            setContentText(message)
            setPriority(NotificationCompat.PRIORITY_DEFAULT)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            setSound(soundUri)

            setSmallIcon(R.drawable.ic_launcher_foreground)

            setAutoCancel(true)
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Registering the channel on every message does no harm, because creating a channel whose
        // id already exists keeps the user's importance and sound settings and only updates the
        // name.
        notificationManager.createNotificationChannel(NotificationChannel("channel_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT))
        // A fixed notification id of 0 means each new message replaces the one already shown
        // instead of stacking.
        notificationManager.notify(0, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // Check if message contains a notification payload.
        if (notification != null) {
            /*Below method is used to create and show a custom notification*/
            createNotification(notification.title, notification.body)
        }

    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")
    }
}
