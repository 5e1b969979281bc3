/*
 * Serializable restriction flags, where a null allowBalanceOut means the key was absent rather
 * than false.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

@Serializable
data class Restrictions(
    val allowBalanceOut: Boolean? = null,
)
