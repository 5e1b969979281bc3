/*
 * Suspend demo-deposit calls; the account-aware variant returns a DemoDeposit result.
 */
package com.brilaria.core.domain.balance.repository

import com.brilaria.core.domain.balance.model.DemoDeposit

interface BalanceRepository {
    suspend fun demoDeposit(amount: String?)
    suspend fun demoDepositTest(
        amount: String?,
        accountId: String?,
    ): DemoDeposit
}
