/*
 * Holds one recommended server from a copy-rule response, with volumes, lot and multiplier kept as
 * nullable strings.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleRecommendedServer(
    @Json(name = "master_server_min_lot")
    val masterServerMinLot: String?,
    @Json(name = "max_trade_volume")
    val maxTradeVolume: String?,
    @Json(name = "min_trade_volume")
    val minTradeVolume: String?,
    val mul: String?,
    @Json(name = "service_type")
    val serviceType: String?,
    @Json(name = "service_type_display")
    val serviceTypeDisplay: String?
)
