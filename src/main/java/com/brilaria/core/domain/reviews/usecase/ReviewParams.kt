/*
 * Input for SubmitReviewUseCase, carrying the leader, the rating and the review text.
 */
package com.brilaria.core.domain.reviews.usecase

data class ReviewParams(
    val leaderId: Int,
    val rating: Int,
    val content: String
)
