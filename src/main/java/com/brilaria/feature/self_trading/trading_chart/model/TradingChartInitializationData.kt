package com.brilaria.feature.self_trading.trading_chart.model

import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartJsBridge

/**
 * Holds the information for the trading chart work correctly such as url and name parameter
 *
 */
data class TradingChartInitializationData(
    val jsBridge: TradingChartJsBridge,
    val bridgeName: String,
    val url: String
)
