/*
 * Sealed set of intents for the trading chart. Because it is sealed, a when over it can be
 * exhaustive without an else branch.
 */
package com.brilaria.feature.self_trading.trading_chart.model

import com.brilaria.core.domain.chart.model.ChartConstants

sealed class TradingChartAction {
    data class SetShowPositions(val showPositions: Boolean): TradingChartAction()
    data class SetChartType(val chartType: ChartConstants.ChartType): TradingChartAction()
    data class SetResolution(val resolution: ChartConstants.Resolution): TradingChartAction()
    data object LoadChart: TradingChartAction()
    data object ReloadChart: TradingChartAction()
    /**
     * The callback is nullable, so a save can be requested with nothing to run afterwards.
     * Data-class equality compares the lambda by reference.
     */
    data class SaveLayout(val saveCallback: (() -> Unit)?): TradingChartAction()
    data class FinishSavingLayout(val instrument: String, val data: String): TradingChartAction()
    data object ResetDataChart: TradingChartAction()
}
