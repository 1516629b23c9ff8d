/*
 * Receives Firebase Cloud Messaging callbacks and turns messages that carry a notification payload
 * into a system notification. onMessageReceived logs the message and passes the notification body
 * and the data map to sendNotification. That method builds a notification that opens
 * SplashActivity, adds a picture downloaded by getBitmapFromURL when the data asks for one, and
 * posts it under a fixed id. New registration tokens are logged and handed to
 * sendRegistrationToServer.
 */
package app.talrivik

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.talrivik.ui.splash.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.d(TAG, "From: ${remoteMessage.from}")

        Log.d(TAG, "Message data payload: " + remoteMessage.data)
        scheduleJob()

        // Messages with only a data payload post nothing. A missing body reaches the notification
        // as the text "null", because toString is called on the nullable value.
        remoteMessage.notification?.let {
            sendNotification(it.body.toString(), remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {

    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {

    }

    private fun sendNotification(messageBody: String, data: Map<String, String>?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The intent opens the launcher (SplashActivity) once and clears any activities above it if
        // it is already running. From Android 12 a pending intent must say whether it is mutable.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_logo)
                .setContentTitle(getString(R.string.fcm_message))
                .setContentText(messageBody).setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        if (data != null) {
            val mediaType = data["media_type"]
            // Only the values "image" and "gif" add a picture, and only when an "attachment" URL
            // is present. bigLargeIcon(null) hides the large icon while the notification is
            // expanded.
            if (mediaType != null && (mediaType == "image" || mediaType == "gif")) {
                val image = data["attachment"]

                if (image != null)
                    notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(image))
                            .bigLargeIcon(null))
            }
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8. Creating a channel whose id already exists does not
        // make a second one, so calling this on every message leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 means each new message replaces the notification still shown from the
        // previous one.
        notificationManager.notify(0, notificationBuilder.build())
    }

    /**
     * Blocks on the network, so it must not run on the main thread. A failed download or data
     * that is no image gives null, and the notification is posted without a picture.
     */
    private fun getBitmapFromURL(src: String): Bitmap? {
        val url = URL(src)
        val connection = url.openConnection() as HttpURLConnection
        return try {
            connection.doInput = true
            connection.connect()
            connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
        } catch (e: IOException) {
            null
        } finally {
            // Runs after both a successful decode and an IOException, so the connection is
            // released either way.
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "AppFirebaseMsgService"
    }

}
