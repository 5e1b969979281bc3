package com.brilaria.core.domain.live_chat

interface LiveChatHelper {

    val unreadMessagesCount: Int

    val isLiveChatInitialised: Boolean

    //Configures the live chat
    fun setUp()

    //Opens the UI
    fun openChat()

    /**
     * Suspending: call it only from a coroutine or suspend function.
     */
    suspend fun configureLiveChatVisitor()
}
