/*
 * Reports whether the active account's trade server client is exactly "mt5". A missing account,
 * server or client makes the safe-call chain yield null, which is not equal to the string, so the
 * answer is false.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetIsAccountMt5UseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, Boolean>(dispatcher) {
    override suspend fun execute(parameters: Unit): Boolean {
        return accountsRepository.getActiveAccount()?.mTradeServer?.client == "mt5"
    }
}
