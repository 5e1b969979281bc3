/*
 * Turns the repository's stream of raw status strings for one proof document into
 * VerificationStatus values. The stream is built inside execute from the AlwaysSuccessFlowUseCase
 * base, which is given the IO dispatcher.
 */
package com.brilaria.core.domain.verification.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.ProofDocument
import com.brilaria.core.domain.verification.model.VerificationStatus
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class ObserveAddressProofStatusUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
) : AlwaysSuccessFlowUseCase<VerificationStatus>(dispatcher) {

    operator fun invoke(docType: ProofDocument): Flow<VerificationStatus> = execute {
        // onStart emits a blank string before any repository value, so collectors see IDLE at
        // once.
        uploadDocumentsRepository.status(docType)
            .onStart { emit("") }
            .map { status ->
                when (status) {
                    "verified" -> VerificationStatus.VERIFIED
                    "pending" -> VerificationStatus.PENDING
                    "rejected" -> VerificationStatus.ERROR
                    "reverification" -> VerificationStatus.REVERIFICATION
                    "uploaded" -> VerificationStatus.UPLOADED
                    else -> VerificationStatus.IDLE
                }
            }
    }
}
