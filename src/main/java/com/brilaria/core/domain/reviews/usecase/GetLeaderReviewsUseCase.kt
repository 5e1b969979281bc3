/*
 * Fetches one page of a leader's reviews from LeadersRepository and returns them with ReviewMeta
 * paging data in a PaginatorResult.
 */
package com.brilaria.core.domain.reviews.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.ReviewMeta
import com.brilaria.core.domain.reviews.model.ReviewModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetLeaderReviewsUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Params, PaginatorResult<ReviewModel, ReviewMeta>>(dispatcher) {

    /**
     * The offset from Params is passed through as it is. The third argument is always an empty
     * map, so no extra entries ever reach geLeaderReviews.
     */
    override suspend fun execute(parameters: Params) =
        leadersRepository.geLeaderReviews(parameters.leaderId, parameters.offset, emptyMap())
}
