/*
 * Confirms the uploaded documents for a given locale and verification type by calling the
 * repository and waiting for its reactive result inside the base class's forResult, which returns
 * a Result<Unit>.
 */
package com.brilaria.core.domain.verification.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class ConfirmDocumentsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
) : FlowUseCase<Unit>(dispatcher) {

    suspend operator fun invoke(
        locale: String,
        verificationType: VerificationType,
    ): Result<Unit> = forResult {
        // The kotlinx-coroutines-rx2 await() suspends until the repository's Rx source finishes,
        // and rethrows its error if it fails.
        uploadDocumentsRepository.confirmDocuments(locale, verificationType).await()
    }
}
