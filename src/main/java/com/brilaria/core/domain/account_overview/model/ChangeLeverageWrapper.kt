/*
 * Pairs an account id with a leverage value, both kept as strings.
 */
package com.brilaria.core.domain.account_overview.model

data class ChangeLeverageWrapper(
    val accountId: String,
    val leverage: String
)
