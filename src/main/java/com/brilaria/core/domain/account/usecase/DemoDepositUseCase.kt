/*
 * Forwards a demo-account deposit to the account service, passing the possibly null amount string
 * and the account id unchanged.
 */
package com.brilaria.core.domain.account.usecase

import com.brilaria.core.domain.account.repository.AccountService
import io.reactivex.Completable
import javax.inject.Inject

class DemoDepositUseCase @Inject constructor(
    private val accountService: AccountService
) {

    fun execute(amount: String?, accountId: String): Completable =
        accountService.demoDeposit(amount, accountId)

    companion object {
        // Kept as a string, the same type that execute accepts for the amount.
        const val DEFAULT_DEMO_MONEY = "10000"
    }
}
