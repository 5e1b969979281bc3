/*
 * Picks the account verification provider from a remote config flag, evaluated on the injected IO
 * dispatcher through the UseCase base.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.remote_config.FireBaseRemoteConfig
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetCurrentAccountVerificationProviderUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val fireBaseRemoteConfig: FireBaseRemoteConfig,
) : UseCase<Unit, AccountVerificationProvider>(dispatcher) {

    override suspend fun execute(parameters: Unit): AccountVerificationProvider = when {
        // When the SumSub KYC flag returns true, SUMSUB is chosen; when it returns false, the else
        // branch falls back to DEFAULT.
        fireBaseRemoteConfig.getIsSumSubKycVerificationEnabled() -> AccountVerificationProvider.SUMSUB
        else -> AccountVerificationProvider.DEFAULT
    }
}
