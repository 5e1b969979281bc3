/*
 * Holds a copy rule's fee settings from JSON, every value nullable, with the next transfer time
 * kept as an unparsed string.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyFee(
    @Json(name = "commission_leader_share")
    val commissionLeaderShare: Double?,
    @Json(name = "commission_scale")
    val commissionScale: Double?,
    @Json(name = "leader_share")
    val leaderShare: Double?,
    val mode: String?,
    val multiplier: Double?,
    @Json(name = "next_transfer_at")
    val nextTransferAt: String?,
    @Json(name = "profit_fraction")
    val profitFraction: Double?,
    @Json(name = "profit_leader_share")
    val profitLeaderShare: Double?
)
