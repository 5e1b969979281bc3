package com.brilaria.feature.self_trading.trading_chart.model

import com.squareup.moshi.JsonClass

/**
 * Holds the tick information for trading chart
 */
@JsonClass(generateAdapter = true)
data class TradingChartTickInfo(
    val bid: Double,
    val createdTimeStamp: Long
)
