/*
 * Renders the technical analysis shimmer with no arguments, as a private composable.
 */
package com.brilaria.feature.self_trading.analytics_news.technical_analysis.components

import androidx.compose.runtime.Composable

@Composable
private fun TechnicalAnalysisShimmerPreview() {
    TechnicalAnalysisShimmer()
}
