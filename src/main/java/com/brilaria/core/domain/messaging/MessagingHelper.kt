package com.brilaria.core.domain.messaging

import kotlinx.coroutines.flow.StateFlow

abstract class MessagingHelper {
    /**
     * Being a StateFlow, it replays only the latest token to new collectors; null until a token is
     * fetched and after it is removed.
     */
    abstract val fcmToken: StateFlow<String?>

    abstract fun retrieveFcmToken()

    abstract fun onTokenRemoved()

    abstract fun updateToken(token: String)
}
