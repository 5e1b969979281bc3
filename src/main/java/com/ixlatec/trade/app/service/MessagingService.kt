package com.ixlatec.trade.app.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilaria.core.domain.messaging.MessagingHelper
import com.zoho.livechat.android.ZohoLiveChat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService: Hilt_MessagingService() {
    @Inject
    lateinit var firebaseMessagingHelper: MessagingHelper

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // This updates fcmToken and registers the new token for live chat push.
        firebaseMessagingHelper.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Every incoming message's data map goes to the live chat handler, with no sender check
        // here.
        remoteMessage.data.let { data ->
            ZohoLiveChat.Notification.handle(applicationContext, data)
        }
    }
}
