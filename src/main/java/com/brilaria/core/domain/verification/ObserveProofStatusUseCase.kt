/*
 * Streams the verification status of one proof document: the repository's statusWithInfo flow for
 * the given verification type and document is wrapped by the base class's execute, with a default
 * wrapper emitted first.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.domain.verification.model.VerificationType
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class ObserveProofStatusUseCase @Inject constructor(
    @IoDispatcher
    dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
) : AlwaysSuccessFlowUseCase<VerificationStatusWrapper>(dispatcher) {
    operator fun invoke(
        docType: ProofDocument,
        verificationType: VerificationType = VerificationType.VERIFICATION
    ): Flow<VerificationStatusWrapper> = execute {
        uploadDocumentsRepository.statusWithInfo(verificationType, docType)
            .onStart {
                // Emitted before any repository value, so a collector has a state to show at once,
                // even when the repository is slow or never emits.
                emit(VerificationStatusWrapper())
            }
    }
}
