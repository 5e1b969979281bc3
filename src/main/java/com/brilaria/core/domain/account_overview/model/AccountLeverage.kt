package com.brilaria.core.domain.account_overview.model

/**
 * Leverage data
 */
data class AccountLeverage(
    val value: String,
    val displayValue: String
)
