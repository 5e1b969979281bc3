/*
 * Keeps the current FCM token in a state flow and passes each new token on to the Zoho live chat
 * push service. A token enters through updateToken, either from outside or from retrieveFcmToken's
 * async success callback. onTokenRemoved requests deletion on Firebase and resets the flow to
 * null, without notifying live chat.
 */
package com.ixlatec.trade.app.service

import com.google.firebase.messaging.FirebaseMessaging
import com.brilaria.core.domain.messaging.MessagingHelper
import com.zoho.livechat.android.ZohoLiveChat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

class MessagingHelperImpl (private val firebaseMessaging: FirebaseMessaging) : MessagingHelper() {

    private val _fcmToken = MutableStateFlow<String?>(null)

    override val fcmToken: StateFlow<String?>
        get() = _fcmToken

    override fun updateToken(token: String) {
        _fcmToken.update { token }
        // Runs after the update so that enablePush reads the new value rather than the old one.
        onTokenChanged()
    }

    override fun onTokenRemoved() {
        firebaseMessaging.deleteToken()
        _fcmToken.update { null }
    }

    override fun retrieveFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result
                updateToken(token)
            } else {
                Timber.w(task.exception, "Failed to fetch FCM registration token")
            }
        }
    }

    // Registers the current token with the live chat push service
    private fun onTokenChanged() {
        ZohoLiveChat.Notification.enablePush(_fcmToken.value, false)
    }
}
