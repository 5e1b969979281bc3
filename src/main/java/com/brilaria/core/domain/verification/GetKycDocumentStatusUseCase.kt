/*
 * Exposes the KYC status as a stream: each emission of the repository's additional-documents flow
 * is reduced by resolveCombinedStatus into one KycVerificationStatus.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.verification.model.kyc.KycVerificationStatus
import com.brilaria.core.domain.verification.model.kyc.resolveCombinedStatus
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetKycDocumentStatusUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher
    dispatcher: CoroutineDispatcher
) : FlowUseCase<KycVerificationStatus>(dispatcher) {
    /**
     * Nothing runs until the flow is collected, and each upstream emission yields exactly one
     * mapped status, so repeated repository values give repeated statuses.
     */
    operator fun invoke(): Flow<KycVerificationStatus> =
        uploadDocumentsRepository.getKycAdditionalDocuments().map { it.resolveCombinedStatus() }
}
