/*
 * Checks paging and message opening in the messages view model against an in-memory fake
 * repository. The fake serves 15 messages, ten at a time by offset. Each requested offset and each
 * message sent as opened is recorded. Local state is kept in `MutableStateFlow`s that the watch
 * use case observes. A new view model is built for each test and loads its first page during
 * construction. The tests then call `loadMore()`, click or swipe a message, and check the offsets
 * asked for, the list held in `uiState` and the `OpenWebview` parameters.
 */
package com.brilaria.feature.profile.messages

import android.app.Application
import android.os.Looper
import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.domain.messages.repository.MessagesRepository
import com.brilaria.core.domain.messages.usecase.LoadMessagesUseCase
import com.brilaria.core.domain.messages.usecase.MarkMessageAsReadUseCase
import com.brilaria.core.domain.messages.usecase.WatchMessagesUseCase
import com.brilaria.feature.profile.messages.navigation.MessageParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessagesViewModelTest {

    /**
     * Local storage is two state flows; `putMessages` replaces the list, `addMessages` appends to
     * it, and `markAsRead` sets `opened` on every message with the given recipient id.
     */
    private class FakeRepository(private val server: List<Message>) : MessagesRepository {
        /**
         * Logs every offset the view model asks the server for, so the tests can check paging
         * order.
         */
        val requestedOffsets = mutableListOf<Int>()
        /**
         * Logs the recipient ids sent to the server as opened.
         */
        val opened = mutableListOf<String>()
        override val count = MutableStateFlow(0)
        override suspend fun updateCount(count: Int) { this.count.value = count }
        override val messages = MutableStateFlow<List<Message>>(emptyList())
        override suspend fun putMessages(messages: List<Message>) { this.messages.value = messages }
        override suspend fun addMessages(messages: List<Message>) { this.messages.value = this.messages.value + messages }
        override suspend fun markAsRead(recipientId: String) {
            messages.value = messages.value.map { if (it.recipientId == recipientId) it.copy(opened = true) else it }
        }
        override suspend fun clear() { messages.value = emptyList() }
        /**
         * Pages of up to ten: with 15 messages, offset 0 gives 10, offset 10 gives 5, and offset
         * 20 gives an empty list.
         */
        override suspend fun getMessagesFromServer(offset: Int): List<Message> {
            requestedOffsets += offset
            return server.drop(offset).take(10)
        }
        override suspend fun getUnreadMessageCountFromServer(): Int = 0
        override suspend fun sendOpenMessageToServer(recipientId: String) { opened += recipientId }
    }

    /**
     * The body holds markup and an ampersand so that URI encoding shows in the opened parameters;
     * `recipientId` and `id` are both "r" plus the index.
     */
    private fun message(i: Int) = Message(
        body = "<p>Body $i & more</p>", fromName = "Sender $i", body2 = "<p>Body $i & more</p>",
        date = "01.01.2026", subject = "Subject $i", recipientId = "r$i", time = "10:00",
        id = "r$i", opened = false, createdAt = "2026-01-01T10:00:00Z"
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * JUnit makes a new test instance for each test method, so these fields, and the first load,
     * are fresh every time.
     */
    private val repository = FakeRepository((0 until 15).map(::message))
    /**
     * `idle()` in `also` lets the load started in construction finish before any test body runs.
     */
    private val vm = MessagesViewModel(
        LoadMessagesUseCase(repository, Dispatchers.Unconfined),
        WatchMessagesUseCase(repository),
        MarkMessageAsReadUseCase(repository, Dispatchers.Unconfined)
    ).also { idle() }

    @Test
    fun messagesArePagedByTenUntilAnEmptyPage() {
        // Only the first page has been asked for so far.
        assertEquals(listOf(0), repository.requestedOffsets)
        assertFalse(vm.uiState.value.loading)
        assertEquals(10, vm.uiState.value.messages.size)
        // 10 held plus one while pages keep coming: rows near the end ask for more.
        assertFalse(vm.canLoadMore(5))
        assertTrue(vm.canLoadMore(6))

        vm.loadMore()
        idle()
        // The second page starts at offset 10 and brings the remaining five messages.
        assertEquals(listOf(0, 10), repository.requestedOffsets)
        assertEquals((0 until 15).map { "r$it" }, vm.uiState.value.messages.map { it.recipientId })

        vm.loadMore()
        idle()
        // The third request returns an empty page, so the list stays at 15.
        assertEquals(listOf(0, 10, 20), repository.requestedOffsets)
        assertEquals(15, vm.uiState.value.messages.size)
        // After the empty page, even the last row no longer asks for more.
        assertFalse(vm.canLoadMore(14))
    }

    @Test
    fun openingAMessageMarksItReadAndOpensItsDetails() {
        var params: MessageParams? = null
        // UNDISPATCHED subscribes to `uiActions` before the click, so the first action is caught;
        // the cast expects it to be `OpenWebview`.
        val job = GlobalScope.launch(Dispatchers.Main.immediate, start = CoroutineStart.UNDISPATCHED) {
            params = (vm.uiActions.first() as MessagesViewModel.UiAction.OpenWebview).messageParams
        }
        vm.onMessageClicked(message(3))
        idle()
        // Cancelled in case no action came, so the coroutine does not outlive the test.
        job.cancel()
        assertEquals(
            MessageParams(sender = "Sender 3", subject = "Subject 3", date = "01.01.2026", raw = android.net.Uri.encode("<p>Body 3 & more</p>")),
            params
        )
        assertEquals(listOf("r3"), repository.opened)
        // The local copy is marked read as well as the server being told.
        assertTrue(vm.uiState.value.messages.first { it.recipientId == "r3" }.opened)

        // Swiping also sends the opened call to the server, added after the earlier one.
        vm.onMessageSwiped(message(4))
        idle()
        assertEquals(listOf("r3", "r4"), repository.opened)
    }
}
