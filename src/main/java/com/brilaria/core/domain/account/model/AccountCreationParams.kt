/*
 * Immutable request values for an account, including a demo flag and otherwise plain strings.
 */
package com.brilaria.core.domain.account.model

data class AccountCreationParams(
    val type: String,
    val isDemoAccount: Boolean,
    val client: String,
    val currency: String,
    val leverage: String,
    val swap: String
)
