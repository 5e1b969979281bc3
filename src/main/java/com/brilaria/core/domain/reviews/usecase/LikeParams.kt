/*
 * Input for AddOrRemoveLikeReviewsUseCase, naming the review and the wanted like state.
 */
package com.brilaria.core.domain.reviews.usecase

data class LikeParams(
    val leaderId: Int,
    val reviewId: Int,
    val hasLiked: Boolean
)
