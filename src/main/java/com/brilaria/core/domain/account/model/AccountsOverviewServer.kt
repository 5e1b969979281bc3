/*
 * Wraps one client string; as a plain class, instances compare by reference.
 */
package com.brilaria.core.domain.account.model

class AccountsOverviewServer (
    val client: String
)
