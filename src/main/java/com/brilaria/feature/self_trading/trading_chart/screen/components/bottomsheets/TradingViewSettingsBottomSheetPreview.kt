/*
 * Shows the trading view settings content in the IDE preview with a candle chart, one-minute
 * resolution and positions shown; the save and hide callbacks do nothing.
 */
package com.brilaria.feature.self_trading.trading_chart.screen.components.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.core.domain.chart.model.ChartConstants

@Preview(showBackground = true)
@Composable
private fun TradingViewSettingsBottomSheetPreview() {
    TradingViewSettingsContent(
        type = ChartConstants.ChartType.CANDLE,
        resolution = ChartConstants.Resolution.MINUTES_1,
        isShowPositionsEnabled = true,
        onSave = { _, _, _ -> },
        onHide = {}
    )
}
