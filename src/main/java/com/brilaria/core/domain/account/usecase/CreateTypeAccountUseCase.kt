/*
 * Creates an account of a given type through the account service, then reports the creation to
 * analytics for real accounts only. The service call is awaited first, so analytics runs only
 * after creation succeeds. A failed creation is thrown before the analytics step.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.account.model.AccountCreationParams
import com.brilaria.core.domain.account.repository.AccountService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class CreateTypeAccountUseCase @Inject constructor(
    private val accountService: AccountService,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor
) : UseCase<AccountCreationParams, Unit>(coroutineDispatcher) {

    override suspend fun execute(parameters: AccountCreationParams) {
        // Type, client, currency, leverage and swap are passed by position, so their order must
        // match the service signature.
        accountService.createTypeAccount(
            parameters.type,
            parameters.client,
            parameters.currency,
            parameters.leverage,
            parameters.swap
        ).await()
        if (parameters.isDemoAccount.not()) {
            commonAnalyticsInteractor.onRealAccountCreated(parameters.type)
        }
    }
}
