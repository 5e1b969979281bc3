/*
 * Runs the push messaging service under Robolectric and checks two paths through it. A new token
 * must show up as the value of the helper's fcmToken. A message whose data holds the key
 * siq_message must raise the live chat badge count while the system notification manager stays
 * empty.
 */
package com.ixlatec.trade.app.service

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zoho.livechat.android.ZohoLiveChat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push service is injected through the app's Hilt component and hands new tokens to the
 * messaging helper the rest of the app reads.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Test
    fun aNewPushTokenReachesTheSharedMessagingHelper() {
        // A fresh service is created in each test, so no token or message carries over between
        // them.
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        service.onNewToken("push-token-1")

        assertEquals("push-token-1", service.firebaseMessagingHelper.fcmToken.value)
    }

    @Test
    fun aLiveChatPushGoesToTheChatHandlerAndPostsNoNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Posting notifications is allowed first, so an empty notification list means the message
        // was routed to the chat handler and not blocked for lack of permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("siq_message", "Hello") }))

        // One chat message gives a count of 1, which holds only while the badge count starts from
        // zero in this run.
        assertEquals(1, ZohoLiveChat.Notification.getBadgeCount())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
