/*
 * Holds a trading account's funds, leverage, group and status flags as read from a network
 * response.
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TradeAccountResponse(
    var balance: Double,
    var margin: Double,
    var freemargin: Double,
    var equity: Double,
    var credit: Double,
    var leverage: Int,
    var group: String?,
    var isEnabled: Boolean,
    @SerializedName("isRead_only")
    var isReadOnly: Boolean,
    @SerializedName("opened_operations")
    var openedOperations: Int
)
