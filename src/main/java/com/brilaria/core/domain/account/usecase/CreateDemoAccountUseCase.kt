/*
 * Passes demo-account creation to the accounts repository and returns its Completable without
 * subscribing and without adding any parameters.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.core.domain.account.repository.AccountsRepository
import io.reactivex.Completable
import javax.inject.Inject

class CreateDemoAccountUseCase @Inject constructor(
    private val accountsRepository: AccountsRepository
) {

    fun execute(): Completable = accountsRepository.createDefaultDemoAccount()
}
