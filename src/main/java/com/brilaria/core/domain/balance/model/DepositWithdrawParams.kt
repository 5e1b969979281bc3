package com.brilaria.core.domain.balance.model

/**
 * Parameters for deposit and withdrawal operations.
 *
 * This data class encapsulates the necessary information to perform
 * deposit, withdrawal or transfer operations on a specific account.
 *
 * @property accountId The unique identifier of the account
 * @property type The type of balance operation (DEPOSIT, WITHDRAWAL or TRANSFER)
 */
data class DepositWithdrawParams(
    val accountId: String,
    val type: BalanceOperationType
)
