/*
 * Holds one instrument row for display: the instrument with its icons, favourite and loading
 * flags, listed category, and optional order status and tradability, which stay null unless set.
 * It also picks the price for a trade direction.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments.model

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.domain.instruments.model.isAllowedToClose
import com.brilaria.core.domain.orders.model.OrderStatus

data class InstrumentItem(
    val name: String,
    val instrument: Instrument,
    val icons: InstrumentIcons,
    val isFavorite: Boolean,
    val category: InstrumentCategory,
    val isLoading: Boolean = false,
    val isFavoriteButtonVisible: Boolean = true,
    val description: String = "",
    val orderStatus: OrderStatus? = null,
    val instrumentTradability: InstrumentTradability? = null,

    ) {

    /**
     * False whenever tradability is null; otherwise it follows isAllowedToClose.
     */
    val isTradable: Boolean
        get() = instrumentTradability != null && instrumentTradability.isAllowedToClose

    /**
     * Buying uses the last ask and selling uses the last bid.
     */
    fun getCurrentPrice(direction: MarketTradeDirection): Double {
        return when (direction) {
            MarketTradeDirection.BUY -> {
                instrument.lastAsk
            }

            MarketTradeDirection.SELL -> {
                instrument.lastBid
            }
        }
    }
}
