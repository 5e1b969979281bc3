/*
 * Posts a new review for a leader through LeadersRepository and returns the ReviewModel it yields.
 * The IoDispatcher is handed to the UseCase base.
 */
package com.brilaria.core.domain.reviews.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.core.domain.reviews.model.ReviewModel
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class SubmitReviewUseCase @Inject constructor(
    private val leadersRepository: LeadersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<ReviewParams, ReviewModel>(dispatcher) {

    /**
     * The ReviewParams fields map one to one onto submitLeaderReview's arguments, in the order
     * leaderId, rating, content.
     */
    override suspend fun execute(parameters: ReviewParams) =
        leadersRepository.submitLeaderReview(parameters.leaderId, parameters.rating, parameters.content)
}
