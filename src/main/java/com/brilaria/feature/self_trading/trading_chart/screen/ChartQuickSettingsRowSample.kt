/*
 * Shows ChartQuickSettingsRow in a design-time preview with fixed selections; its callbacks are
 * empty, so taps do nothing.
 */
package com.brilaria.feature.self_trading.trading_chart.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.brilaria.core.domain.chart.model.ChartConstants
import com.brilaria.feature.self_trading.trading_chart.model.TimeFramePeriod

@Preview
@Composable
private fun ChartQuickSettingsRowSample() {
    // The row receives the period's resolution value rather than the TimeFramePeriod entry.
    val resolution = TimeFramePeriod.THIRTY_MIN.resolution
    val chartType = ChartConstants.ChartType.BAR
    ChartQuickSettingsRow(
        selectedTimeFrame = resolution,
        selectedChartType = chartType,
        onTimeFrameChanged = { },
        onOpenSettings = { },
        onOpenFullscreenTradingChart = { }
    )
}
