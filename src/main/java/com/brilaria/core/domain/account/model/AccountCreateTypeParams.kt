/*
 * Immutable value pair of type and client strings, compared by value.
 */
package com.brilaria.core.domain.account.model

data class AccountCreateTypeParams(
    val type: String,
    val client: String
)
