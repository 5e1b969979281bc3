/*
 * Serializable page of LeaderOtherAccountEntity items; count, hasNext and data have no defaults,
 * so decoding requires all three.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

@Serializable
data class LeaderOtherAccountsResponse(
    val count: Int,
    val hasNext: Boolean,
    val data: List<LeaderOtherAccountEntity>
)
