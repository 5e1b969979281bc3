/*
 * Holds the inbox in two StateFlows, the unread count and the message list. Local calls change
 * these flows, and separate calls fetch from or report to the server.
 */
package com.brilaria.core.domain.messages.repository

import com.brilaria.core.domain.messages.model.Message
import kotlinx.coroutines.flow.StateFlow

interface MessagesRepository {

    val count: StateFlow<Int>

    suspend fun updateCount(count: Int)

    val messages: StateFlow<List<Message>>

    suspend fun putMessages(messages: List<Message>)

    suspend fun addMessages(messages: List<Message>)

    suspend fun markAsRead(recipientId: String)

    suspend fun clear()

    suspend fun getMessagesFromServer(offset: Int): List<Message>

    suspend fun getUnreadMessageCountFromServer(): Int

    suspend fun sendOpenMessageToServer(recipientId: String)
}
