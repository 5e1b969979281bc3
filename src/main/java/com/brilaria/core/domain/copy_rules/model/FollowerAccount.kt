/*
 * Holds a follower account's equity, account id and mul value, each nullable.
 */
package com.brilaria.core.domain.copy_rules.model

data class FollowerAccount(
    val equity: Double?,
    val accountId: Int?,
    val mul: Double?,
)
