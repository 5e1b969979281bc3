/*
 * Fetches the leverage list for the account identified by the given string by suspending on the
 * account service's Rx result. The injected IO dispatcher is handed to the UseCase base.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetLeveragesUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<String, List<AccountLeverage>>(dispatcher) {

    override suspend fun execute(parameters: String): List<AccountLeverage> {
        // await suspends until the Rx source emits, and an Rx error is rethrown here as an
        // exception.
        return accountService.getAccountLeverages(parameters).await()
    }
}
