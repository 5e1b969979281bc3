/*
 * Input for GetLeaderReviewsUseCase, giving the leader and the paging offset.
 */
package com.brilaria.core.domain.reviews.usecase

data class Params(
    val leaderId: Int,
    val offset: Int
)
