/*
 * Drives Paginator with callbacks that record every load state, requested key, loaded page and
 * error. The request result is set by the test before each loadNextItems call. The next key is the
 * current key plus the page meta's totalCount. The key advances only after a success, and reset
 * returns it to the initial key.
 */
package com.brilaria.core.domain

import com.brilaria.common.ResultObj
import com.brilaria.core.domain.pagination.Paginator
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import com.brilaria.core.domain.pagination.model.PaginationState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class PaginatorTest {

    private val states = mutableListOf<PaginationState>()
    private val requestedKeys = mutableListOf<Int>()
    private val loaded = mutableListOf<String>()
    private val errors = mutableListOf<Exception>()
    /**
     * The result the fake onRequest returns; it starts as Loading and each test replaces it before
     * loading.
     */
    private var nextResult: ResultObj<PaginatorResult<String, Meta>, Any?> = ResultObj.Loading

    /**
     * With getNextKey adding totalCount, pages of 2 and then 1 items are requested at keys 0 and
     * then 2.
     */
    private val paginator = Paginator<Int, String, Meta>(
        initialKey = 0,
        onLoadUpdated = { states += it },
        onRequest = { key -> requestedKeys += key; nextResult },
        getNextKey = { key, meta -> key + meta.totalCount },
        onError = { errors += it },
        onSuccess = { items, _ -> loaded += items },
    )

    @Test
    fun pagesAdvanceTheKeyAndReportRefreshThenAppendLoading() = runBlocking {
        nextResult = ResultObj.Success(PaginatorResult(listOf("a", "b"), Meta(totalCount = 2)))
        paginator.loadNextItems()
        nextResult = ResultObj.Success(PaginatorResult(listOf("c"), Meta(totalCount = 1)))
        paginator.loadNextItems()

        assertEquals(listOf(0, 2), requestedKeys)
        assertEquals(listOf("a", "b", "c"), loaded)
        // The first load reports refresh loading and the second reports append loading, and each
        // is followed by an idle state.
        assertEquals(
            listOf(
                PaginationState(isRefreshLoading = true), PaginationState(),
                PaginationState(isAppendLoading = true), PaginationState()
            ),
            states
        )
    }

    @Test
    fun aFailedPageIsReportedAndTheSameKeyIsRetried() = runBlocking {
        val failure = IllegalStateException("offline")
        nextResult = ResultObj.Error(failure)
        paginator.loadNextItems()
        nextResult = ResultObj.Success(PaginatorResult(listOf("a"), Meta(totalCount = 1)))
        paginator.loadNextItems()

        // onError receives the very exception carried by ResultObj.Error.
        assertEquals(listOf<Exception>(failure), errors)
        // Key 0 is requested twice because a failed page leaves the key unchanged.
        assertEquals(listOf(0, 0), requestedKeys)
        assertEquals(listOf("a"), loaded)
    }

    @Test
    fun resetStartsAgainFromTheInitialKey() = runBlocking {
        nextResult = ResultObj.Success(PaginatorResult(listOf("a"), Meta(totalCount = 5)))
        paginator.loadNextItems()
        paginator.reset()
        paginator.loadNextItems()

        // Without the reset the second request would use key 5 (0 + 5); the reset brings it back
        // to 0.
        assertEquals(listOf(0, 0), requestedKeys)
    }
}
