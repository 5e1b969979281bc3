/*
 * Holds an account state payload with equity, balance and margin figures and a conversion price
 * map. Under Gson the type tag is read from the key "t".
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AccountStateResponse(
    @SerializedName("t") val type: String?,
    val equity: Double = 0.0,
    val balance: Double = 0.0,
    val freeMargin: Double = 0.0,
    val usedMargin: Double = 0.0,
    val customLeverageCoef: Double = 0.0,
    val convPrices: Map<String?, Double>?,
    val sll: Double = 0.0,
    val crb: Double = 0.0
) {
    companion object {
        /**
         * Arguments are positional, so reordering the constructor parameters would shift these
         * values silently. The conversion map is empty, not null.
         */
        val DEFAULT_ACCOUNT_STATE =
            AccountStateResponse(
                "AccountState", 0.0, 0.0,
                0.0, 0.0,
                0.0, emptyMap(),
                0.0, 0.0
            )
    }
}
