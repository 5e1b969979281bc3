/*
 * Names the order conditions and adds checks, where isTpSl groups take profit and stop loss apart
 * from trade-if.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

enum class OrderCondition {
    TAKE_PROFIT,
    STOP_LOSS,
    TRADE_IF;

    val isTp: Boolean
        get() = this == TAKE_PROFIT

    val isSl: Boolean
        get() = this == STOP_LOSS

    val isTi: Boolean
        get() = this == TRADE_IF

    val isTpSl: Boolean
        get() = isTp || isSl
}
