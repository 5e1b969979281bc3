/*
 * Loads the list of additional KYC documents for the current locale from the upload repository.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.model.kyc.KycDocuments
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class FetchKycAdditionalDocumentsUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    @LocaleQualifier private val locale: () -> String,
) : UseCase<Unit, List<KycDocuments>>(dispatcher) {

    override suspend fun execute(parameters: Unit): List<KycDocuments> {
        // The repository returns the list directly, with no Rx await, and locale() is read again
        // on each execution.
        return uploadDocumentsRepository.fetchKycAdditionalDocuments(locale())
    }
}
