package com.brilaria.core.domain.balance.model

/**
 * Data class representing an account's balance and equity information.
 *
 * This class is used to store and transfer balance-related information including
 * account balance, equity, available funds and stop loss.
 *
 * @property balance The current balance of the account
 * @property equity The current equity of the account
 * @property availableFunds The currently available funds
 * @property stopLoss The account's stop loss value
 */
data class AccountBalanceEquity(
    val balance: Double,
    val equity: Double,
    val availableFunds: Double,
    val stopLoss: Double
)
