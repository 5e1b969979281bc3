/*
 * Reports true when the session repository flags either the questionnaire or the documents, and
 * hands the IO-qualified dispatcher to the UseCase base.
 */
package com.brilaria.core.domain.user.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetUserIsKycQuestionnaireUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {

    override suspend fun execute(parameters: Unit): Boolean {
        // Comparing with true treats a null flag as false, so questionnaire null and documents
        // true still gives true.
        return sessionRepository.getUserIsKycQuestionnaire() == true
                || sessionRepository.getUserIsKycDocuments() == true
    }
}
