/*
 * Fetches the list of additional KYC documents for a locale from the upload documents repository
 * as a one-shot call. The result is returned wrapped in the domain Result type.
 */
package com.brilaria.core.domain.profile.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FetchKycAdditionalDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<List<KycDocuments>>(dispatcher) {

    suspend operator fun invoke(locale: String): Result<List<KycDocuments>> {
        // The repository call runs inside forResult, which turns it into a Result.
        return forResult {
            uploadDocumentsRepository.fetchKycAdditionalDocuments(locale)
        }
    }
}
