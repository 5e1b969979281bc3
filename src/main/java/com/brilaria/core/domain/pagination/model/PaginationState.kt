/*
 * Flags a full refresh load and a page append load separately, so either can be shown alone; both
 * start false.
 */
package com.brilaria.core.domain.pagination.model

data class PaginationState(
    val isRefreshLoading: Boolean = false,
    val isAppendLoading: Boolean = false
)
