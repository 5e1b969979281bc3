/*
 * Models one ticker message decoded by Moshi's generated adapter, with each property bound to a
 * short JSON key.
 */
package com.brilaria.core.network.model.ticker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent bid, ask or rate key yields 0.0, while an explicit null stays null; scale and created
 * have no defaults, so decoding fails without those keys.
 */
@JsonClass(generateAdapter = true)
data class TickResponse(@param:Json(name = "t") val type: String?,
                        @param:Json(name = PARAM_INSTRUMENT) val instrumentName: String?,
                        @param:Json(name = PARAM_BID) val bid: Double? = 0.0,
                        @param:Json(name = PARAM_ASK) val ask: Double? = 0.0,
                        @param:Json(name = PARAM_RATE) val rate: Double? = 0.0,
                        @param:Json(name = PARAM_SCALE) val scale: Double,
                        @param:Json(name = PARAM_TIMESTAMP) val created: Long) {

    /**
     * These must be compile-time constants to serve as the annotation arguments above.
     */
    companion object {
        private const val PARAM_INSTRUMENT = "i"
        private const val PARAM_BID = "b"
        private const val PARAM_ASK = "a"
        private const val PARAM_RATE = "r"
        private const val PARAM_SCALE = "s"
        private const val PARAM_TIMESTAMP = "ts"
    }
}
