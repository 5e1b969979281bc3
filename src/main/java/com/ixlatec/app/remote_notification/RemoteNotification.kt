/*
 * Holds the details needed to post one push notification: the raw data map, the channel, the id
 * and tag, the priority, the tap intent and the auto-cancel flag. The title and body are read from
 * the map on each access, not stored. Default builds these details from an incoming payload and
 * opens the launcher activity on tap. Mock uses a fixed payload and a fixed id with the same
 * settings, so it can be shown without a real message.
 */
package com.ixlatec.app.remote_notification

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.brilaria.feature.launcher.LinkingLauncherActivity

sealed class RemoteNotification(
    private val data: Map<String, String>,
    val channel: RemoteNotificationChannel,
    val notificationId: Int,
    val notificationTag: String,
    val priority: Int,
    val onClickIntent: Intent,
    val autoCancel: Boolean,
) {
    /**
     * Uses "gcm.notification.title" when it is present and non-empty, and otherwise falls back to
     * "title". For example, an empty gcm title with "title" set to "Hi" gives "Hi", and if neither
     * key is present the result is null.
     */
    val title: String?
        get() = data["gcm.notification.title"].takeIf { !it.isNullOrEmpty() } ?: data["title"]

    /**
     * Follows the same fallback rule as title: "gcm.notification.body" if non-empty, otherwise
     * "body".
     */
    val body: String?
        get() = data["gcm.notification.body"].takeIf { !it.isNullOrEmpty() } ?: data["body"]

    /**
     * The id comes from the map's hash, so two identical payloads share an id under the "default"
     * tag and the later one replaces the earlier. Different payloads get separate entries unless
     * their hashes collide.
     */
    class Default(
        data: Map<String, String>,
        context: Context,
    ) : RemoteNotification(
        data = data,
        channel = RemoteNotificationChannel.Default(context),
        notificationId = data.hashCode(),
        notificationTag = "default",
        priority = NotificationCompat.PRIORITY_MAX,
        onClickIntent = LinkingLauncherActivity.newIntent(context),
        autoCancel = true,
    )

    /**
     * The fixed id 1 means each repeated Mock replaces the previous one instead of stacking.
     */
    class Mock(context: Context) : RemoteNotification(
        data = mapOf(
            "google.c.a.m_l" to "WithdrawalEvent",
            "google.delivered_priority" to "normal",
            "google.sent_time" to "",
            "google.ttl" to "",
            "google.original_priority" to "normal",
            "gcm.notification.e" to "1",
            "gcm.notification.title" to "⌛ Withdrawal processing",
            "google.product_id" to "",
            "from" to "000000000000",
            "google.message_id" to "0:1746599643184770%d97873a0d97873a0",
            "gcm.notification.body" to "Your ₹1,000.00 withdrawal request via AM India from account 1234567 is being processed. We will notify you once it has been completed.",
            "google.c.a.e" to "1",
            "google.c.sender.id" to "000000000000",
            "collapse_key" to "com.forex4you.android.debug",
        ),
        channel = RemoteNotificationChannel.Default(context),
        notificationId = 1,
        notificationTag = "default",
        priority = NotificationCompat.PRIORITY_MAX,
        onClickIntent = LinkingLauncherActivity.newIntent(context),
        autoCancel = true,
    )
}
