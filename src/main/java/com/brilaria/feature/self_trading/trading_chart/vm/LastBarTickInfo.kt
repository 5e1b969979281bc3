/*
 * Pairs the time of the last bar's tick with the bar period.
 */
package com.brilaria.feature.self_trading.trading_chart.vm

data class LastBarTickInfo(
    val lastBarTickTime: Long,
    val period: Long
)
