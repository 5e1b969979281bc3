// Stand-in for Zoho SalesIQ's ZohoLiveChat.Notification (Mobilisten SDK, not served by Maven):
// keeps the push token, tells chat pushes from others and counts those received since the chat
// was last opened.
package com.zoho.livechat.android

import android.content.Context
import java.util.concurrent.atomic.AtomicInteger

object ZohoLiveChat {

    object Notification {
        /** Keys of the data a chat push carries start with this prefix; other pushes are not the chat's. */
        private const val CHAT_KEY_PREFIX = "siq"

        private val badgeCount = AtomicInteger()

        @Volatile
        private var pushToken: String? = null

        @Volatile
        private var testDevice = false

        fun enablePush(token: String?, isTestDevice: Boolean) {
            pushToken = token
            testDevice = isTestDevice
        }

        fun isSDKMessage(data: Map<String, String>?): Boolean = data != null && data.keys.any { it.startsWith(CHAT_KEY_PREFIX) }

        fun handle(context: Context, data: Map<String, String>?) {
            if (isSDKMessage(data)) badgeCount.incrementAndGet()
        }

        fun getBadgeCount(): Int = badgeCount.get()

        internal fun clearBadgeCount() {
            badgeCount.set(0)
        }
    }
}
