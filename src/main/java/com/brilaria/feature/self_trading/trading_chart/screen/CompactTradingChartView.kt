/*
 * Shows a small TradingView chart above a quick settings row, plus a modal settings sheet. One
 * TradingChartViewModel backs all three: the row and sheet read its selected timeframe and chart
 * type, row picks call setResolution and sheet saves call setChartSettings. A local flag decides
 * whether the sheet is composed; the opt-in covers the experimental Material 3 sheet state API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.trading_chart.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.feature.self_trading.trading_chart.screen.components.bottomsheets.TradingViewSettingsBottomSheet
import com.brilaria.feature.self_trading.trading_chart.screen.components.webview.TradingChartWebViewContainer
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel

@Composable
fun CompactTradingChartView(
    modifier: Modifier = Modifier,
    symbol: String?,
    onFullScreenOpen: (String) -> Unit
) {
    // The same view model instance goes to the web view container and feeds the row and sheet, so
    // they all share one selection.
    val viewModel = hiltViewModel<TradingChartViewModel>()
    // The sheet opens straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSettings by remember { mutableStateOf(false) }

    // 1. Settings Bottom Sheet Overlay
    if (showSettings) {
        // These are collected only while the sheet is shown, so it gets the current view model
        // values each time it opens.
        val compactType by viewModel.selectedChartType.collectAsStateWithLifecycle()
        val compactTimeframe by viewModel.selectedTimeframe.collectAsStateWithLifecycle()
        val compactShowPositions by viewModel.selectedShowPositions.collectAsStateWithLifecycle()

        // onHide only clears the flag; the view model changes only through onSave.
        TradingViewSettingsBottomSheet(
            sheetState = sheetState,
            onHide = { showSettings = false },
            selectedChartType = compactType,
            selectedTimeFrame = compactTimeframe,
            isShowPositionsEnabled = compactShowPositions,
            onSave = { type, tf, pos ->
                viewModel.setChartSettings(type, tf, pos)
                showSettings = false
            }
        )
    }

    Box(modifier = modifier) {
        // weight(1f) lets the web view fill whatever height the row below leaves.
        Column {
            // Top: Integrated TradingView Widget
            TradingChartWebViewContainer(
                modifier = Modifier.weight(1f),
                instrumentName = symbol,
                isSmallChart = true,
                vm = viewModel
            )
            
            // Bottom: Controls Bar
            val resolution by viewModel.selectedTimeframe.collectAsStateWithLifecycle()
            // These are collected apart from the sheet's copies, so the row keeps tracking the
            // view model while the sheet is closed.
            val chartType by viewModel.selectedChartType.collectAsStateWithLifecycle()
            // Time frame taps change only the resolution, and the fullscreen callback is skipped
            // when symbol is null.
            ChartQuickSettingsRow(
                selectedTimeFrame = resolution,
                selectedChartType = chartType,
                onTimeFrameChanged = { newRes ->
                    viewModel.setResolution(newRes)
                },
                onOpenSettings = {
                    showSettings = true
                },
                onOpenFullscreenTradingChart = {
                    symbol?.let { onFullScreenOpen(it) }
                }
            )
        }
    }
}
