/*
 * Holds one economic calendar event decoded from a remote JSON response: its name, nested
 * date-time object, country code, currency, volatility, optional numeric readings and an optional
 * HTML description.
 */
package com.brilaria.core.network.model.calendar

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteEconomicEventResponse(
    @SerializedName("Name")
    val name: String,
    @SerializedName("DateTime")
    val dateTime: EventDateTimeResponse,
    @SerializedName("InternationalCode")
    val countryCode: String,
    @SerializedName("Currency")
    val currency: String,
    @SerializedName("Volatility")
    val volatility: Int,
    @SerializedName("Revised")
    val revised: Float?, // Nullable
    @SerializedName("Actual")
    val actual: Float?, // Nullable
    @SerializedName("PotActual")
    val potActual: String?,
    @SerializedName("Consensus")
    val consensus: Float?, // Nullable
    @SerializedName("PotConsensus")
    val potConsensus: String?,
    @SerializedName("Previous")
    val previous: Float?, // Nullable
    @SerializedName("PotPrevious")
    val potPrevious: String?,
    @SerializedName("Precision")
    val precision: Int?, // Nullable
    @SerializedName("Unit")
    val unit: String,
    @SerializedName("AllDay")
    val allDay: Boolean,
    @SerializedName("HTMLDescription")
    val htmlDescription: String?
)
