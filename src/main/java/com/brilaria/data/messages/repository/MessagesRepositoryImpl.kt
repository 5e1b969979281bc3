/*
 * Holds the unread-message count and the loaded message list in memory as StateFlows, and
 * separately reads and updates messages on the server through ForexNetworkClient. Each server call
 * first gets a bearer token from the session and the current locale from the injected provider.
 * Server results are not written into the flows here; callers push them in with updateCount,
 * putMessages or addMessages.
 */
package com.brilaria.data.messages.repository

import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.session.model.TokenInfo
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.network.ForexNetworkClient
import com.brilaria.core.network.toBearer
import com.brilaria.data.messages.mapper.MessageMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await

class MessagesRepositoryImpl(
    private val forexClient: ForexNetworkClient,
    private val sessionRepository: SessionRepository,
    private val messageMapper: MessageMapper,
    @LocaleQualifier private val locale: () -> String
) : MessagesRepository {

    private val countFlow = MutableStateFlow(0)

    override val count: StateFlow<Int>
        get() = countFlow

    override suspend fun updateCount(count: Int) {
        countFlow.emit(count)
    }

    private val messagesFlow = MutableStateFlow<List<Message>>(emptyList())

    override val messages: StateFlow<List<Message>>
        get() = messagesFlow

    override suspend fun putMessages(messages: List<Message>) {
        messagesFlow.emit(messages)
    }

    override suspend fun addMessages(messages: List<Message>) {
        // Appends after the current list without removing duplicates, e.g. [a, b] plus [c] emits
        // [a, b, c].
        messagesFlow.emit(messagesFlow.value + messages)
    }

    override suspend fun markAsRead(recipientId: String) {
        // Emits a new list in which each message with a matching recipientId is copied with opened
        // set to true; if none match, the new list equals the old one, so StateFlow collectors see
        // no change.
        messagesFlow.emit(
            messagesFlow.value.map {
                if (it.recipientId == recipientId)
                    it.copy(opened = true)
                else
                    it
            }
        )
    }

    override suspend fun clear() {
        countFlow.emit(0)
    }

    /**
     * The offset goes straight into the request, and the mapped results are returned, not stored.
     */
    override suspend fun getMessagesFromServer(offset: Int): List<Message> {
        return forexClient.getUserMessages(
            token = getToken(),
            locale = locale(),
            offset = offset
        ).data.map(messageMapper::messageDataToModel)
    }

    override suspend fun getUnreadMessageCountFromServer(): Int {
        return forexClient.getUnreadMessageCount(
            token = getToken(),
            locale = locale()
        ).unread_messages_number
    }

    override suspend fun sendOpenMessageToServer(recipientId: String) {
        forexClient.openMessage(
            token = getToken(),
            locale = locale(),
            recipientId = recipientId
        )
    }

    private suspend fun getToken(): String {
        // The awaited token must be a TokenInfo.TraderRoom; any other subtype makes the cast throw
        // ClassCastException.
        return sessionRepository
            .getTraderRoomToken()
            .await()
            .let { it as TokenInfo.TraderRoom }
            .token
            .toBearer()
    }
}
