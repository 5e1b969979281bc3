/*
 * Loads pages one at a time by key and reports refresh versus append loading through
 * onLoadUpdated. loadNextItems ignores calls while a request is in flight and runs the request in
 * a tracked child job. On success it advances the key with getNextKey before passing the items to
 * onSuccess. reset cancels that job and rewinds to the first page.
 */
package com.brilaria.core.domain.pagination

import com.brilaria.common.ResultObj
import com.brilaria.common.fold
import com.brilaria.core.domain.pagination.model.PaginationState
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class Paginator<Key, Item, Meta>(
    private val initialKey: Key,
    internal val onLoadUpdated: (PaginationState) -> Unit,
    internal val onRequest: suspend (Key) -> ResultObj<PaginatorResult<Item, Meta>, Any?>,
    private val getNextKey: (Key, Meta) -> Key,
    internal val onError: (Exception) -> Unit,
    private val onSuccess: (List<Item>, Meta) -> Unit,
) {

    private var requestJob: Job? = null

    internal var currentKey = initialKey
    private var isMakingRequest = false

    suspend fun loadNextItems() {
        if (isMakingRequest) return
        isMakingRequest = true

        onLoadUpdated(PaginationState(
            isRefreshLoading = currentKey == initialKey,
            isAppendLoading = currentKey != initialKey
        ))

        var result: ResultObj<PaginatorResult<Item, Meta>, Any?>? = null

        // waits for the launched request before continuing
        val job = coroutineScope {
            launch {
                result = onRequest(currentKey)
            }.also { requestJob = it }
        }

        // result stays null if the job was cancelled before assigning it, so no callback runs.
        result?.fold(onError = { failure, _ ->
            // ignore cancellation exceptions
            if (failure !is CancellationException) {
                onError(failure)
                onLoadUpdated(PaginationState(
                    isRefreshLoading = false,
                    isAppendLoading = false
                ))
            }
        }) {
            currentKey = getNextKey(currentKey, it.meta)
            onSuccess(it.items, it.meta)
            onLoadUpdated(PaginationState(
                isRefreshLoading = false,
                isAppendLoading = false
            ))
        }

        // Only the load that still owns requestJob clears the flag, so a load cancelled by reset
        // cannot unlock a newer load started afterwards.
        if (requestJob === job) isMakingRequest = false
    }

    fun reset() {
        requestJob?.cancel()
        isMakingRequest = false
        currentKey = initialKey
        onLoadUpdated(PaginationState(
            isRefreshLoading = false,
            isAppendLoading = false
        ))
    }
}
