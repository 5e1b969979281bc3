/*
 * Adds or removes a like on a leader's review through LeadersRepository. The injected IoDispatcher
 * is passed to the UseCase base unchanged.
 */
package com.brilaria.core.domain.reviews.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class AddOrRemoveLikeReviewsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<LikeParams, Unit>(dispatcher) {

    override suspend fun execute(parameters: LikeParams) {
        with(parameters) {
            // When hasLiked is true the review is liked; when it is false the like is removed,
            // with the same ids in both cases.
            if (hasLiked)
                leadersRepository.likeReview(leaderId, reviewId)
            else
                leadersRepository.removeLikeFromReview(leaderId, reviewId)
        }
    }
}
