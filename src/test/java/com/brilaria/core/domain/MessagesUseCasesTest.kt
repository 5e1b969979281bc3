/*
 * Runs the message use cases against an in-memory MessagesRepository. Server pages come from a map
 * keyed by offset, the held list is a MutableStateFlow, and open notices sent to the server are
 * recorded. A load with loadMore false replaces the held list and one with loadMore true appends
 * to it. Marking a message as read notifies the server and sets opened on the held message with
 * that recipient id.
 */
package com.brilaria.core.domain

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.messages.usecase.LoadMessagesUseCase
import com.brilaria.core.domain.messages.usecase.MarkMessageAsReadUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MessagesUseCasesTest {

    /**
     * Offset 0 holds two messages and offset 2 holds one; every other offset yields an empty page.
     */
    private val pages = mutableMapOf(0 to listOf(message("a"), message("b")), 2 to listOf(message("c")))
    /**
     * Recipient ids passed to sendOpenMessageToServer, in call order.
     */
    private val opened = mutableListOf<String>()
    /**
     * Shared backing flow for the repository's messages, so tests can seed it and inspect it
     * directly.
     */
    private val list = MutableStateFlow<List<Message>>(emptyList())

    private val repository = object : MessagesRepository {
        override val count = MutableStateFlow(0)
        override suspend fun updateCount(count: Int) { this.count.value = count }
        override val messages = list
        override suspend fun putMessages(messages: List<Message>) { list.value = messages }
        override suspend fun addMessages(messages: List<Message>) { list.value = list.value + messages }
        override suspend fun markAsRead(recipientId: String) {
            list.value = list.value.map { if (it.recipientId == recipientId) it.copy(opened = true) else it }
        }
        // Only the count is reset here; the held list is left as it is.
        override suspend fun clear() { count.value = 0 }
        // An offset missing from the map gives an empty page, which is how the load at offset 4
        // finds nothing.
        override suspend fun getMessagesFromServer(offset: Int) = pages[offset].orEmpty()
        override suspend fun getUnreadMessageCountFromServer() = 0
        override suspend fun sendOpenMessageToServer(recipientId: String) { opened += recipientId }
    }

    @Test
    fun loadingReplacesThenAppendsAndStopsCountingAtAnEmptyPage() = runBlocking {
        // Dispatchers.Unconfined keeps the use case's work on the runBlocking thread, so each
        // result is ready when the call returns.
        val load = LoadMessagesUseCase(repository, Dispatchers.Unconfined)
        // Seeded so that the first load can be seen to replace it rather than append to it.
        list.value = listOf(message("old"))

        assertEquals(ResultObj.Success(3), load(LoadMessagesUseCase.Params(loadMore = false, offset = 0)))
        assertEquals(ResultObj.Success(4), load(LoadMessagesUseCase.Params(loadMore = true, offset = 2)))
        // The asserted results are one more than the held list's size after a non-empty page (2+1,
        // then 3+1) and equal to it after the empty page (3).
        assertEquals(ResultObj.Success(3), load(LoadMessagesUseCase.Params(loadMore = true, offset = 4)))
        assertEquals(listOf("a", "b", "c"), list.value.map { it.id })
    }

    @Test
    fun markingAsReadTellsTheServerAndUpdatesTheHeldList() = runBlocking {
        list.value = listOf(message("a"), message("b"))
        MarkMessageAsReadUseCase(repository, Dispatchers.Unconfined)("b")

        assertEquals(listOf("b"), opened)
        // Only b, whose recipientId matches, is opened; a stays unread.
        assertEquals(listOf(false, true), list.value.map { it.opened })
    }

    /**
     * subject, recipientId and id all take the same string, so one value identifies the message in
     * every lookup.
     */
    private fun message(id: String) = Message(
        body = "", fromName = "", body2 = "", date = "", subject = id, recipientId = id, time = "",
        id = id, opened = false, createdAt = ""
    )
}
