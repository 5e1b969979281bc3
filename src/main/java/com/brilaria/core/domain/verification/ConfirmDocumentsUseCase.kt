/*
 * Confirms the user's uploaded documents for a given verification type by calling the repository
 * and suspending until its Rx result completes.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ConfirmDocumentsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @LocaleQualifier private val locale: () -> String,
) : UseCase<VerificationType, Unit>(dispatcher) {

    /**
     * locale() is read on each call rather than at injection, and await rethrows any Rx error to
     * the caller.
     */
    override suspend fun execute(parameters: VerificationType) =
        uploadDocumentsRepository.confirmDocuments(locale(), parameters).await()
}
