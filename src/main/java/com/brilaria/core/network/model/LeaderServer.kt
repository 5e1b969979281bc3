/*
 * Carries one server's trade-volume limits and service type; every field defaults to null, so
 * absent keys decode as null.
 */
package com.brilaria.core.network.model

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class LeaderServer(
    @Json(name = "min_trade_volume")
    val minTradeVolume: Float? = null,
    @Json(name = "service_type_display")
    val serviceTypeDisplay: String? = null,
    @Json(name = "master_server_min_lot")
    val masterServerMinLot: Float? = null,
    @Json(name = "service_type")
    val serviceType: String? = null,
    val mul: Float? = null,
    @Json(name = "max_trade_volume")
    val maxTradeVolume: Float? = null
)
