/*
 * Shows the trading chart full screen: a Scaffold painted with the theme's primary background
 * holds a Box that fills the space inside the scaffold's padding, and the chart web view container
 * fills that Box, anchored to the top start corner.
 */
package com.brilaria.feature.self_trading.trading_chart.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.self_trading.trading_chart.screen.components.webview.TradingChartWebViewContainer
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel

@Composable
fun FullscreenTradingChartView(vm: TradingChartViewModel, instrumentName: String?) {
    Scaffold(
        containerColor = forexColors.primaryBackground
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Setting isSmallChart to false marks this as the full-size chart, while the view
            // model and the instrument name, which may be null, are passed through unchanged.
            TradingChartWebViewContainer(
                modifier = Modifier.fillMaxSize(),
                instrumentName = instrumentName,
                isSmallChart = false,
                vm = vm
            )
        }
    }
}
