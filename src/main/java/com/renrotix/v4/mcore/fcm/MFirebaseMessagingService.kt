/*
 * Handles Firebase Cloud Messaging pushes by reading four known keys from a message's data payload
 * into the service's fields, enqueuing a one-time MWorker job, and then showing the notification
 * body, if there is one. setTypeNotification uses those fields to choose what a tap opens: the
 * package's launcher screen carrying the ids, or a view intent for the url. showNotification
 * builds the notification and finish posts it. The data loop has to run before
 * setTypeNotification, because the tap target is chosen from the fields that loop sets.
 */
package com.renrotix.v4.mcore.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renrotix.v4.mcore.core.enums.MNotificationEnum
import com.renrotix.v4.mcore.core.enums.MNotificationKeyExtrasEnum
import com.renrotix.v4.mcore.core.extensions.mGetSupportActivity

class MFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * These four fields start at DEFAULT's action, -1, -1 and an empty url. A key missing from a
     * payload leaves whatever an earlier message on this same instance set.
     */
    private var mAction = MNotificationEnum.DEFAULT.action
    private var mFunctionality = -1
    private var mNew = -1
    private var mUrl = ""

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "From: ${remoteMessage.from}")

        if (remoteMessage.data.isNotEmpty()) {
            try {
                // A value that fails toInt throws out of the loop into the catch, so keys after it
                // in the map are never read while the ones before it stay set. Keys that match
                // none of the four are ignored.
                for (entry in remoteMessage.data) {
                    when (entry.key) {
                        MNotificationKeyExtrasEnum.ARG_ACTION.key -> {
                            mAction = entry.value.toInt()
                        }
                        MNotificationKeyExtrasEnum.ARG_FUNCTIONALITY_ID.key -> {
                            mFunctionality = entry.value.toInt()
                        }
                        MNotificationKeyExtrasEnum.ARG_NEW_ID.key -> {
                            mNew = entry.value.toInt()
                        }
                        MNotificationKeyExtrasEnum.ARG_URL.key -> {
                            mUrl = entry.value
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            Log.e(TAG, "Message data payload: ${remoteMessage.data}")
            // The job is enqueued for every non-empty data payload, even when parsing stopped
            // early.
            scheduleJob()
        }

        // Only a notification payload with a non-null body shows anything. A data-only message
        // just updates the fields and enqueues the job.
        remoteMessage.notification?.let {
            Log.e(TAG, "Message Notification Body: ${it.body}")
            it.body?.let { it1 -> setTypeNotification(it1) }
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(MWorker::class.java).build()
        WorkManager.getInstance(this).beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendRegistrationToServer(token: String) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }

    private fun setTypeNotification(messageBody: String) {
        // Example: action LINK with an empty url falls back to the launcher intent, as do
        // FUNCTIONALITY, NEW and any unknown action. Only LINK with a non-empty url opens that
        // url.
        if (mAction == MNotificationEnum.FUNCTIONALITY.action) {
            showNotification(messageBody, goToActivityDefault())
        } else if (mAction == MNotificationEnum.NEW.action) {
            showNotification(messageBody, goToActivityDefault())
        } else if (mAction == MNotificationEnum.LINK.action) {
            if (mUrl.isNotEmpty()) {
                showNotification(messageBody, goToLink(mUrl))
            } else {
                showNotification(messageBody, goToActivityDefault())
            }
        } else {
            showNotification(messageBody, goToActivityDefault())
        }
    }

    private fun showNotification(messageBody: String, pendingIntent: PendingIntent) {
        // finish uses this same id to create the channel, so the notification and its channel
        // match.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_m_fcm_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        finish(notificationBuilder, messageBody, channelId)
    }

    private fun finish(notificationBuilder: NotificationCompat.Builder, messageBody: String, channelId: String) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Every shown notification of this app is removed first, so each message replaces the one
        // before it.
        notificationManager.cancelAll()

        // Notification channels exist only from Android O onward. The channel's description is set
        // to this message's body on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = messageBody
            channel.enableLights(true)
            notificationManager.createNotificationChannel(channel)
        }

        startForeground(0, notificationBuilder.build())
        // Because the id is fixed at 0, each later notify replaces this notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build())
    }

    private fun goToActivityDefault(): PendingIntent {
        // The package's launcher screen, carrying the parsed ids as strings for mExtrasNotification.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName)
            .putExtra(MNotificationKeyExtrasEnum.ARG_ACTION.key, "$mAction")
            .putExtra(MNotificationKeyExtrasEnum.ARG_FUNCTIONALITY_ID.key, "$mFunctionality")
            .putExtra(MNotificationKeyExtrasEnum.ARG_NEW_ID.key, "$mNew")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_ONE_SHOT lets this intent be sent only once; FLAG_UPDATE_CURRENT puts this message's
        // ids on a pending intent still waiting from an earlier one.
        return mGetSupportActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun goToLink(url: String): PendingIntent {
        // If setting the url throws, the intent goes on without data.
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            intent.data = Uri.parse(url)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(TAG, "goToLink error: ${e.message}")
        }
        // Only FLAG_ONE_SHOT is passed here, without the FLAG_UPDATE_CURRENT that
        // goToActivityDefault adds.
        return mGetSupportActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT)
    }

    companion object {
        private const val TAG = "MFirebaseMsgService"
    }
}
