package com.ixlatec.trade.app.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilaria.core.domain.messaging.MessagingHelper
import com.ixlatec.app.remote_notification.RemoteNotification
import com.ixlatec.app.remote_notification.RemoteNotificationHelper
import com.zoho.livechat.android.ZohoLiveChat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagingService: Hilt_MessagingService() {
    @Inject
    lateinit var firebaseMessagingHelper: MessagingHelper

    @Inject
    lateinit var remoteNotificationHelper: RemoteNotificationHelper

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // This updates fcmToken and registers the new token for live chat push.
        firebaseMessagingHelper.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A live chat message goes to the chat handler; any other is posted as a notification, read
        // from the message's whole key set: data drops the gcm.* keys a notification message's
        // title and body come in.
        remoteMessage.data.let { data ->
            if (ZohoLiveChat.Notification.isSDKMessage(data)) ZohoLiveChat.Notification.handle(applicationContext, data)
            else remoteMessage.toIntent().extras!!.let { all ->
                remoteNotificationHelper.showNotification(RemoteNotification.Default(all.keySet().associateWith { all.getString(it).orEmpty() }, applicationContext))
            }
        }
    }
}
