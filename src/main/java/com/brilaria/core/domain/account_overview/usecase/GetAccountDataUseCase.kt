/*
 * Looks up one account's data by the string it receives and returns the repository result
 * unchanged, which may be null; the IO-qualified dispatcher is handed to the UseCase base.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.Account
import com.brilaria.core.domain.account.repository.AccountsRepository
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetAccountDataUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val accountsRepository: AccountsRepository
) : UseCase<String, Account?>(ioDispatcher) {
    override suspend fun execute(parameters: String): Account? = accountsRepository.getAccountData(parameters)
}
