/*
 * Holds one follower trading account within a copy rule as a serializable data record with
 * balances, equity, leverage, server details and restrictions.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so each key is optional when decoding, and a
 * missing or null key becomes null; callers must null-check every field.
 */
@Serializable
data class FollowerAccountEntity(
    val accountId: Int? = null,
    val accountIdHidden: Boolean? = null,
    val balance: Double? = null,
    val convertedBalance: ConvertedBalance? = null,
    val convertedEquity: ConvertedEquity? = null,
    val currency: String? = null,
    val equity: Double? = null,
    val follower: Follower? = null,
    val id: Int? = null,
    val isValidCommissionAccount: Boolean? = null,
    val leader: Int? = null,
    val leverage: Int? = null,
    val minLot: Double? = null,
    val mul: Double? = null,
    val name: String? = null,
    val restrictions: CopyRuleRestrictions? = null,
    val serverId: Int? = null,
    val serverName: String? = null,
    val serverReplicaName: String? = null,
    val serviceType: String? = null,
    val serviceTypeDisplay: String? = null
)
