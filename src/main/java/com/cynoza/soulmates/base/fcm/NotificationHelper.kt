/*
 * Posts app notifications that open an activity when tapped, either a single Intent or a
 * TaskStackBuilder back stack. Construction looks up the system NotificationManager and registers
 * the one channel that every notification here uses. Both show methods then share
 * buildNotification and differ only in how the tap PendingIntent is made.
 */
package com.cynoza.soulmates.base.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.cynoza.soulmates.R

class NotificationHelper(context: Context) {

    private val notificationManager: NotificationManager = getNotificationManager(context)

    init {
        // On API 26 and above, notifications posted to an unregistered channel are not shown.
        // Re-creating an existing channel with the same values has no effect, so building this
        // helper repeatedly is harmless.
        createNotificationChannel()
    }

    private fun getNotificationManager(context: Context): NotificationManager {
        val systemService = Context.NOTIFICATION_SERVICE
        return context.getSystemService(systemService) as NotificationManager
    }

    private fun createNotificationChannel() {
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            val channel = NotificationChannel(PRIMARY_CHANNEL_ID,
                    "primary channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showNotification(context: Context,
                         notificationId: Int, title: String,
                         body: String, intent: Intent) {
        // The notification id also serves as the PendingIntent request code. Different ids
        // therefore keep separate intents, while reusing an id replaces both the shown
        // notification and the intent's extras because of FLAG_UPDATE_CURRENT.
        val contentIntent = createPendingIntent(context, notificationId, intent)
        val builder = buildNotification(context, contentIntent, title, body)
        notificationManager.notify(notificationId, builder.build())
    }

    fun showNotificationWithStack(context: Context,
                                  notificationId: Int, title: String,
                                  body: String, taskStackBuilder: TaskStackBuilder) {
        // The stack's PendingIntent is keyed by the same notification id, with the same
        // update-on-reuse behaviour as createPendingIntent.
        val contentIntent = taskStackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT)!!
        val builder = buildNotification(context, contentIntent, title, body)
        notificationManager.notify(notificationId, builder.build())
    }

    private fun createPendingIntent(context: Context, notificationId: Int, intent: Intent): PendingIntent {
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun buildNotification(context: Context, contentIntent: PendingIntent,
                                  title: String, body: String): NotificationCompat.Builder {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

        val builder = NotificationCompat.Builder(context, PRIMARY_CHANNEL_ID)
        builder.setSmallIcon(R.drawable.ic_favorite_black_24dp)
        builder.setLargeIcon(bitmap)
        builder.setContentTitle(title)
        // The collapsed view shows the content text; BigTextStyle shows the full body when the
        // notification is expanded.
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
        builder.setContentText(body)
        builder.setAutoCancel(true)
        builder.setContentIntent(contentIntent)
        // The priority applies on devices below API 26. From API 26 on, the channel's default
        // importance decides instead.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        return builder
    }

    companion object {
        const val PRIMARY_CHANNEL_ID = "primary channel id"
    }
}
