/*
 * Pairs an account id with a name, both as plain text.
 */
package com.brilaria.core.domain.profile.model

data class AccountNameParams(
    val id: String,
    val name: String
)
