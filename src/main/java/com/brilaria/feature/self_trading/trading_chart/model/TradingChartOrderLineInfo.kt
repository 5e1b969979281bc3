package com.brilaria.feature.self_trading.trading_chart.model

import com.squareup.moshi.JsonClass

/**
 * Holds the order line information for trading chart
 */
@JsonClass(generateAdapter = true)
data class TradingChartOrderLineInfo(
    val bodyText: String,
    val quantityText: String,
    val lineStyle: Int,
    val lineColor: String,
    val bodyTextColor: String,
    val color: String,
    val idColor: String,
    val priceColor: String,
    val price: Double,
    val id: String
)
