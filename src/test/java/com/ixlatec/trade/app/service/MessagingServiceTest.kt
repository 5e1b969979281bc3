package com.ixlatec.trade.app.service

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The push service is injected through the app's Hilt component and hands new tokens to the
 * messaging helper the rest of the app reads.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Test
    fun aNewPushTokenReachesTheSharedMessagingHelper() {
        val service = Robolectric.buildService(MessagingService::class.java).create().get()

        service.onNewToken("push-token-1")

        assertEquals("push-token-1", service.firebaseMessagingHelper.fcmToken.value)
    }
}
