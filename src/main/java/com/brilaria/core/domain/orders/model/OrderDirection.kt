package com.brilaria.core.domain.orders.model

/**
 * Order Direction - the trade direction of an order
 */
enum class OrderDirection {
    /**
     * FormattedOrderItem.empty() uses BUY as its placeholder direction.
     */
    BUY,   // Buy/Long
    SELL   // Sell/Short
}
