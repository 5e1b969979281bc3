/*
 * Draws a 40 dp loading indicator, centered on a full-size primary-background Box, while loading
 * is true, and draws nothing otherwise.
 */
package com.brilaria.feature.self_trading.trading_chart.screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.forexColors

@Composable
fun ChartLoadingIndicator(isLoading: Boolean = false, modifier: Modifier = Modifier) {
    // isLoading defaults to false, so a call that omits it renders nothing, and the caller's
    // modifier takes effect only while loading.
    if (isLoading) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(forexColors.primaryBackground),
            contentAlignment = Alignment.Center
        ) {
            ForexLoadingIndicator(modifier = Modifier.size(40.dp))
        }
    }
}
