/*
 * Decoded review list response; an absent data field becomes an empty list.
 */
package com.brilaria.core.network.model.review

import kotlinx.serialization.Serializable

@Serializable
data class ReviewsResponseEntity(
    val count: Int,
    val data: List<ReviewEntity> = emptyList(),
    val canReview: Boolean
)
