/*
 * Wraps the repository's error-badge flow in AlwaysSuccessFlowUseCase.execute, so callers observe
 * an UploadIdErrors value that may be null.
 */
package com.brilaria.core.domain.verification.upload_document.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.verification.model.UploadIdErrors
import com.brilaria.core.domain.verification.repository.UploadDocumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ObserveUploadIdErrorStateUseCase @Inject constructor(
    private val uploadDocumentsRepository: UploadDocumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<UploadIdErrors?>(dispatcher) {

    /**
     * The repository call sits inside the lambda given to execute, so execute decides when it
     * runs.
     */
    operator fun invoke() = execute {
        uploadDocumentsRepository.observeErrorBadge()
    }
}
