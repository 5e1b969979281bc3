/*
 * Pairs a review total with canReview, which stays null when the caller does not supply it.
 */
package com.brilaria.core.domain.pagination.model

data class ReviewMeta(
    val totalCount: Int,
    val canReview: Boolean? = null
)
