/*
 * Carries a paged list's total item count and whether another page may still load, which defaults
 * to true.
 */
package com.brilaria.core.domain.pagination.model

data class Meta(
    val totalCount: Int,
    val canLoadMore: Boolean = true
)
