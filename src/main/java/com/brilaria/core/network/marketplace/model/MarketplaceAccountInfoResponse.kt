/*
 * Serializable account payload that bundles identity fields, balance figures, orders, subscribed
 * instruments and an optional state update.
 */
package com.brilaria.core.network.marketplace.model

import com.brilaria.core.network.model.account.response.AccountStateResponse
import com.brilaria.core.network.model.instrument.InstrumentResponse
import com.brilaria.core.network.model.order.OrderInfoResponse
import kotlinx.serialization.Serializable

/**
 * Balance and equity fall back to 0.0 when missing from the input. Fields without defaults,
 * including orders and subscribed, are required, so decoding fails if they are absent.
 */
@Serializable
data class MarketplaceAccountInfoResponse(
    val accno: String?,
    val type: String?,
    val ccy: String?,
    val status: String?,
    val commonName: String?,
    val balance: Double = 0.0,
    val equity: Double = 0.0,
    val product: String?,
    val orders: ArrayList<OrderInfoResponse>,
    val subscribed: List<InstrumentResponse>,
    val stateUpdate: AccountStateResponse?,
    val wl: String?
)
