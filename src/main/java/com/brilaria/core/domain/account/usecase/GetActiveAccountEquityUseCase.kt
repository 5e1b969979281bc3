/*
 * Returns the equity figure from the current account state held by the accounts repository. It
 * only reads state and takes no input.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetActiveAccountEquityUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : UseCase<Unit, Double>(coroutineDispatcher) {

    /**
     * Anything thrown by getAccountState passes straight to the caller.
     */
    override suspend fun execute(parameters: Unit): Double =
        accountsRepository.getAccountState().equity
}
