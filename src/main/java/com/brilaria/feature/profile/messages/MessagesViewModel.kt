/*
 * Backs a paged messages screen. A watch flow pushes the current message list into UiState, while
 * LoadMessagesUseCase fetches pages by offset and returns only the total count, which gates
 * further paging. loadMore moves the offset forward by BE_LIMIT and uses the loadingMore flag so
 * only one page request runs at a time. Clicking or swiping a message marks it as read, and a
 * click also emits a one-shot OpenWebview action.
 */
package com.brilaria.feature.profile.messages

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.messages.model.Message
import com.brilaria.core.domain.messages.usecase.LoadMessagesUseCase
import com.brilaria.core.domain.messages.usecase.MarkMessageAsReadUseCase
import com.brilaria.core.domain.messages.usecase.WatchMessagesUseCase
import com.brilaria.feature.profile.messages.navigation.MessageParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MessagesViewModel
@Inject
constructor(
    private val getMessagesUseCase: LoadMessagesUseCase,
    watchMessagesUseCase: WatchMessagesUseCase,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase
) : ViewModel() {

    data class UiState(
        val loading: Boolean = true,
        val messages: List<Message> = emptyList()
    )

    sealed class UiAction {
        class OpenWebview(val messageParams: MessageParams) : UiAction()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // With no replay, an action emitted while nothing is collecting is not kept for later
    // collectors.
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    private var offset = 0
    // Starts at 0, so canLoadMore is false until a load succeeds.
    private var total = 0
    private var loadingMore = false

    init {
        viewModelScope.launch {
            // The list comes only from this stream, because page loads update just loading and
            // total.
            watchMessagesUseCase().collect { messages ->
                _uiState.update { it.copy(messages = messages) }
            }
        }
        // First page: loadMore is false and offset is still 0.
        loadMessages()
    }

    fun loadMore() {
        if (loadingMore) return
        loadingMore = true
        // The offset moves before the request, so successive pages ask for 10, then 20.
        offset += BE_LIMIT
        loadMessages(loadMore = true)
    }

    private fun loadMessages(loadMore: Boolean = false) {
        viewModelScope.launch {
            getMessagesUseCase(
                LoadMessagesUseCase.Params(
                    loadMore = loadMore,
                    offset = offset
                )
            ).fold(onSuccess = { totalMessages ->
                _uiState.update { it.copy(loading = false) }
                total = totalMessages
            }, onError = { _, _ ->
                _uiState.update { it.copy(loading = false) }
            })
            // Runs after either fold branch, so a failed page also lets the next loadMore through.
            loadingMore = false
        }
    }

    fun canLoadMore(index: Int): Boolean {
        // Compares index with total rather than list size. With total 30, 20 shown and index 25,
        // the size check 20 < 30 and 25 >= 25 both hold, so it returns true.
        return uiState.value.messages.size < total && index >= total - LOAD_MORE_THRESHOLD
    }

    fun onMessageClicked(message: Message) {
        markMessageAsRead(message.recipientId)

        viewModelScope.launch {
            _uiActions.emit(
                UiAction.OpenWebview(
                    MessageParams(
                        sender = message.fromName,
                        subject = message.subject,
                        date = message.date,
                        raw = Uri.encode(message.body)
                    )
                )
            )
        }
    }

    private fun markMessageAsRead(recipientId: String) {
        viewModelScope.launch {
            markMessageAsReadUseCase(recipientId)
        }
    }

    fun onMessageSwiped(message: Message) {
        markMessageAsRead(message.recipientId)
    }

    companion object {
        const val LOAD_MORE_THRESHOLD = 5
        const val BE_LIMIT = 10
    }
}
