/*
 * Holds one tradable instrument's metadata as decoded from a network payload, readable by Gson,
 * Moshi or kotlinx.serialization through the annotations on its properties. Defaults turn missing
 * keys into an empty string, zero or false. The mutable distanceStep is excluded from kotlinx
 * serialization and derives its value from pip on its first read.
 */
package com.brilaria.core.network.model.instrument

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * kotlinx.serialization uses the Kotlin property names, so the key "t" maps to type only under
 * Gson.
 */
@Serializable
data class InstrumentResponse(
    @SerializedName(value = "t")
    val type: String? = "",
    val rid: String? = "",
    val instrumentType: String = "",
    val instrumentSubType: String = "",
    val name: String = "",
    val ccy1: String? = "",
    val ccy2: String? = "",

    @SerializedName("marginUse")
    val marginUse: Double = 0.0,
    val pip: Double = 0.0,
    val scale: Int = 0,
    val step: Double = 0.0,
    val status: String? = "",
    val openTime: Long = 0L,
    val closeTime: Long = 0L,
    val weekend: Boolean = false,
    val subscribed: Boolean = false,

    val tradingOpenDayOfWeek: Int = 0,
    val tradingOpenTime: Long = 0L,
    val tradingCloseDayOfWeek: Int = 0,
    val tradingCloseTime: Long = 0L,

    @SerializedName("minTradeAmount")
    val minTradeAmount: Double = 0.0,
    @SerializedName("maxTradeAmount")
    val maxTradeAmount: Double = 0.0,

    val underlyingAmount: Double = 0.0,

    val lotNameShort: String? = "",
    val lotName: String? = "",

    val rolloverLong: Double = 0.0,
    val rolloverShort: Double = 0.0,

    val lastAsk: Double = 0.0,
    val lastBid: Double = 0.0,

    val customLeverageAllowed: Boolean = false,
    @Json(name = "mtLotAmount")
    @SerializedName("mtLotAmount")
    val lotAmount: Double = 0.0,

    @SerializedName("memo")
    val memo: String? = ""
) {
    // Falls back to the pip size while no explicit step has been set
    @Transient
    var distanceStep: BigDecimal = BigDecimal.ZERO
        get() {
            // BigDecimal equality also compares scale, so only a zero of scale 0 triggers the
            // fallback.
            if (field == BigDecimal.ZERO) {
                // A pip of 0.0001 stores 0.0001. A pip of 0.0 stores 0.0 with scale 1, which no
                // longer equals ZERO, so later reads skip this branch.
                field = BigDecimal.valueOf(pip)
            }
            return field
        }

    /**
     * String values to compare against status.
     */
    companion object {
        const val STATUS_ALLOWED = "ALLOWED"
        const val STATUS_BREAK = "TRADING_BREAK"
        const val STATUS_CLOSED = "MARKET_CLOSE"
        const val STATUS_CLOSE_ONLY = "CLOSE_ONLY"
    }
}
