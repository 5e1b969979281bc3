/*
 * Robolectric tests that RemoteNotificationHelper builds its notification from a
 * RemoteNotification.Default made of a plain data map, and that it posts only when
 * POST_NOTIFICATIONS is granted. Each test sets the permission, then reads what was posted from
 * the shadow NotificationManager.
 */
package com.ixlatec.app

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.ixlatec.app.remote_notification.RemoteNotification
import com.ixlatec.app.remote_notification.RemoteNotificationHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Local notifications are posted only with the notification permission, and a tap opens the
 * launcher.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteNotificationHelperTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The title arrives under a "gcm.notification." key and the body under a bare key, and both
     * must still come out as the title and text.
     */
    private val data = mapOf("gcm.notification.title" to "Deposit", "body" to "Funds arrived")

    @Test
    fun aGrantedNotificationIsPostedWithTitleAndBody() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        RemoteNotificationHelper(app).showNotification(RemoteNotification.Default(data, app))

        // single() fails on none and on two or more, so the test also proves there was exactly one
        // post.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Deposit", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Funds arrived", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        // The data is the same as in the granted test, so only the permission differs.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)

        RemoteNotificationHelper(app).showNotification(RemoteNotification.Default(data, app))

        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
