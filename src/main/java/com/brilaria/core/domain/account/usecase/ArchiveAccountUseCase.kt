/*
 * Archives one account through the account service, with the account id as the only parameter.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.repository.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class ArchiveAccountUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher
) : UseCase<String, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: String) {
        // await suspends until the Rx source completes and rethrows its error, so a failed archive
        // reaches the caller.
        accountService.archiveAccount(parameters).await()
    }
}
