/*
 * Holds one marketplace account's identifiers, balance and equity, orders, subscribed instruments
 * and state as a value type with generated equality.
 */
package com.brilaria.core.domain.marketplace.model

import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.orders.model.OrderInfo

/**
 * Only balance and equity have defaults, of 0.0; copy() shares the same orders list.
 */
data class MarketplaceAccountInfo(
    val accno: String?,
    val type: String?,
    val ccy: String?,
    val status: String?,
    val commonName: String?,

    val balance: Double = 0.0,
    val equity: Double = 0.0,

    val product: String?,
    val orders: ArrayList<OrderInfo>,
    val subscribed: List<Instrument>,
    val stateUpdate: AccountState?,
    val wl: String?
)
