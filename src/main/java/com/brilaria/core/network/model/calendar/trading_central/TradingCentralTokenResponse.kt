package com.brilaria.core.network.model.calendar.trading_central

/**
 * Reply to the Trading Central authentication call; only the token is read.
 */
data class TradingCentralTokenResponse(
    val token: String
)
