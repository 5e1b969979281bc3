/*
 * Bundles an order status, trade button prices and tradability into one value for the instrument
 * overview to render.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.domain.orders.model.OrderStatus

data class InstrumentFormattedData(
    val orderStatus: OrderStatus,
    val tradeButtons: TradeButtonsData,
    val tradability: InstrumentTradability,
)
