/*
 * Holds two fixed composable lambdas that call the technical analysis details screen and the mode
 * toggle button with sample arguments and no-op callbacks, so both can be drawn without live data.
 */
package com.brilaria.feature.self_trading.analytics_news.technical_analysis.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsTechnicalAnalysisDetailsScreenKt {
    /**
     * Passes a null article along with fixed instrument and article names, and onBack does
     * nothing.
     */
    internal val lambda1: @Composable () -> Unit = {
        TechnicalAnalysisDetailsScreen(
            instrumentName = "EUR/USD",
            articleName = "EUR/USD Technical Analysis",
            article = null,
            onBack = {}
        )
    }

    /**
     * Draws the button in its non-full-screen state with 32 dp padding on every side; because
     * onToggle ignores taps, that state stays false.
     */
    internal val lambda2: @Composable () -> Unit = {
        ModeToggleButton(
            modifier = Modifier,
            isFullScreen = false,
            padding = PaddingValues(32.dp),
            onToggle = {}
        )
    }
}
