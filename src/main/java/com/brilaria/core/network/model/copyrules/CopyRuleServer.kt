/*
 * Serializable model whose snake_case JSON keys are mapped for both Moshi and
 * kotlinx.serialization.
 */
package com.brilaria.core.network.model.copyrules

import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleServer(
    @Json(name = "master_server_min_lot") @SerialName("master_server_min_lot") val masterServerMinLot: Double?,
    val mul: Double?,
    @Json(name = "service_type") @SerialName("service_type") val serviceType: String
)
