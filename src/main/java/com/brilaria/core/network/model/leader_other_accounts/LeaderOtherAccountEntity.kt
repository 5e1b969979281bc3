/*
 * Describes one account record as received over the network: balances, equity, server and service
 * details, restrictions and a nested leader object, with converted balance and equity held as
 * separate typed values.
 */
package com.brilaria.core.network.model.leader_other_accounts

import com.squareup.moshi.Json
import com.brilaria.core.network.model.copyrules.ConvertedBalance
import com.brilaria.core.network.model.copyrules.ConvertedEquity
import kotlinx.serialization.Serializable

@Serializable
data class LeaderOtherAccountEntity(
    val accountId: Int? = null,
    val accountIdHidden: Boolean? = null,
    val balance: Double? = null,
    val convertedBalance: ConvertedBalance? = null,
    val convertedEquity: ConvertedEquity? = null,
    val currency: String? = null,
    val equity: Double? = null,
    val follower: Int? = null,
    val id: Int? = null,
    val isValidCommissionAccount: Boolean? = null,
    @Json(name = "leader")
    val leaderOtherAccount: LeaderOtherAccount? = null,
    val leverage: Int? = null,
    val minLot: Double? = null,
    val mul: Double? = null,
    val name: String? = null,
    val restrictions: Restrictions? = null,
    val serverId: Int? = null,
    val serverName: String? = null,
    val serverReplicaName: String? = null,
    val serviceType: String? = null,
    val serviceTypeDisplay: String? = null
)
