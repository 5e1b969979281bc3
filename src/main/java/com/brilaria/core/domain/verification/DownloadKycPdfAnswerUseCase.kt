/*
 * Downloads the KYC answers PDF as a raw OkHttp ResponseBody and takes no input.
 */
package com.brilaria.core.domain.verification

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.ResponseBody
import javax.inject.Inject

class DownloadKycPdfAnswerUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val uploadDocumentsRepository: UploadDocumentsRepository,
) : UseCase<Unit, ResponseBody>(dispatcher) {

    /**
     * The body is returned unread, so the caller must consume and close it to release the
     * connection.
     */
    override suspend fun execute(parameters: Unit): ResponseBody = uploadDocumentsRepository.downloadPdf()
}
