/*
 * Models a copy-rules account summary of profit, equity, balance and currency decoded from JSON.
 */
package com.brilaria.core.network.model.copyrules

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Gson, Moshi and kotlinx.serialization all read the total_profit key into totalProfit, while
 * other keys match the property names, and kotlinx.serialization fails when any of these
 * defaultless fields is absent.
 */
@Serializable
data class CopyRulesGeneralInfoResponse(
    @SerializedName("total_profit")
    @SerialName("total_profit")
    @Json(name = "total_profit")
    val totalProfit: Double,
    val equity: Double,
    val balance: Double,
    val currency: String,
)
