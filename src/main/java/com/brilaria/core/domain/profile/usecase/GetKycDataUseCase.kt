/*
 * Loads KYC data for a locale. It first reads the current session to get its token, then passes
 * the locale and token to the KYC service.
 */
package com.brilaria.core.domain.profile.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.FlowUseCase
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.utils.result.Result
import com.brilaria.core.domain.verification.model.kyc.KycDataModel
import com.brilaria.core.domain.verification.repository.KycService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetKycDataUseCase @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val kycService: KycService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : FlowUseCase<KycDataModel>(dispatcher) {

    suspend operator fun invoke(locale: String): Result<KycDataModel> {
        return forResult {
            // The Rx session source is awaited inside the coroutine; if it holds no session, error
            // throws IllegalStateException inside the forResult block and the service is never
            // called.
            val rawToken = (sessionRepository.getSessionRx().await()
                .get() ?: error("No session")).traderroomToken

            kycService.getKycData(locale, rawToken)
        }
    }

}
