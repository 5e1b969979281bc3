package com.brilaria.core.domain.balance.model

/**
 * Parameters for adding demo money to an account.
 *
 * This data class encapsulates the necessary information to request
 * additional demo trading funds for a specific account.
 *
 * @property amount The amount of money to add to the demo account
 * @property accountId The unique identifier of the account to receive the funds
 */
data class AddDemoMoneyParams(
    val amount: String,
    val accountId: String
)
