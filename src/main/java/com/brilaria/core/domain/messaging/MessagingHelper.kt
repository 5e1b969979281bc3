package com.brilaria.core.domain.messaging

import kotlinx.coroutines.flow.StateFlow

abstract class MessagingHelper {
    /**
     * Being a StateFlow, it always holds a current token and replays only the latest one to new
     * collectors.
     */
    abstract val fcmToken: StateFlow<String>

    abstract fun retrieveFcmToken()

    abstract fun onTokenRemoved()

    abstract fun updateToken(token: String)
}
