/*
 * Posts a RemoteNotification through NotificationManagerCompat. It first checks the notification
 * permission and returns early without it. It then wraps the tap intent in a PendingIntent, fills
 * a compat builder from the notification's title, body, priority and auto-cancel flag, and makes
 * sure the channel exists on Android O and later. Finally it posts under the notification's tag
 * and id. The channel is created before notify because, on those versions, a notification posted
 * to a channel that does not exist is not shown.
 */
package com.ixlatec.app.remote_notification

import android.Manifest
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.forex4you.android.R
import dagger.hilt.android.qualifiers.ApplicationContext

class RemoteNotificationHelper(
    @ApplicationContext private val context: Context
) {
    fun showNotification(
        notification: RemoteNotification,
    ) {
        // Android 13 (TIRAMISU) and later need the runtime POST_NOTIFICATIONS grant. Older
        // versions treat posting as always allowed.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            PackageManager.PERMISSION_GRANTED
        }

        // A missing permission drops the notification silently, with no error and no retry.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // This sets the flags on the notification's own Intent instance and replaces any flags it
        // already had. NEW_TASK is required because the context is an application context, not an
        // activity. CLEAR_TASK makes the tap start a fresh task.
        val onClickIntent = (notification.onClickIntent)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

        // Every call uses request code 0. With FLAG_UPDATE_CURRENT, intents that compare as equal
        // share one PendingIntent, and the latest extras overwrite those of earlier notifications.
        val onClickPendingIntent = PendingIntent.getActivity(
            context,
            0,
            onClickIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The body is set both as the collapsed text and as the expanded BigTextStyle text, so
        // long messages are not cut off. A null title or body simply leaves that field empty.
        val builder = NotificationCompat.Builder(context, notification.channel.id)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            .setPriority(notification.priority)
            .setContentIntent(onClickPendingIntent)
            .setAutoCancel(notification.autoCancel)

        val notificationManager = NotificationManagerCompat.from(context)

        // The channel is recreated on every call. For an id that already exists, the system keeps
        // the importance chosen earlier and the user's settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notification.channel.id,
                notification.channel.name,
                notification.channel.importance
            )
            notificationManager.createNotificationChannel(channel)
        }

        // Tag and id together identify the notification, so posting the same pair again updates
        // the existing entry.
        notificationManager.notify(notification.notificationTag, notification.notificationId,builder.build())
    }
}
