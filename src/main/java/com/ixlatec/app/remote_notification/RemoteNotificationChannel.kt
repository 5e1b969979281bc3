/*
 * Describes the system channel that notifications are posted to. The id defaults to the name, so
 * Default's channel id is the localized app name.
 */
package com.ixlatec.app.remote_notification

import android.app.NotificationManager
import android.content.Context
import com.ixlatec.app.R

sealed class RemoteNotificationChannel(
    val name: String,
    val id: String = name,
    val importance: Int,
) {
    class Default(context: Context) : RemoteNotificationChannel(
        name = context.getString(R.string.app_name),
        importance = NotificationManager.IMPORTANCE_MAX,
    )
}
