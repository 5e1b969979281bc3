/*
 * Holds one account record as decoded by kotlinx.serialization. It pairs raw balance and equity
 * figures with their converted forms, plus server, service-type, follower and restriction details.
 * Every property is nullable and defaults to null, so a partial payload still decodes.
 */
package com.brilaria.core.network.model.applicable_account

import com.brilaria.core.network.model.copyrules.ConvertedBalance
import com.brilaria.core.network.model.copyrules.ConvertedEquity
import com.brilaria.core.network.model.copyrules.Follower
import kotlinx.serialization.Serializable

@Serializable
data class ApplicableAccountEntity(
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
    val restrictions: Restrictions? = null,
    val serverId: Int? = null,
    val serverName: String? = null,
    val serverReplicaName: String? = null,
    val serviceType: String? = null,
    val serviceTypeDisplay: String? = null
)
