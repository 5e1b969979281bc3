/*
 * Loads the parameters for creating an account of a given type by passing the input's type and
 * client to the account service and awaiting its Rx result on the injected IO dispatcher.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.AccountCreateTypeParams
import com.brilaria.core.domain.account.model.AccountTypeParams
import com.brilaria.core.domain.account.repository.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetCreateAccountTypeParamsUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<AccountCreateTypeParams, AccountTypeParams>(dispatcher) {

    override suspend fun execute(parameters: AccountCreateTypeParams): AccountTypeParams {
        // The service result is returned unchanged, and an error from its Rx source surfaces as an
        // exception thrown from execute.
        return accountService
            .getCreateTypeAccountParams(parameters.type, parameters.client)
            .await()
    }

}
