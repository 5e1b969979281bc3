/*
 * Renders the technical analysis list item with sample title, source and age text and a null
 * trend.
 */
package com.brilaria.feature.self_trading.analytics_news.technical_analysis.components

import androidx.compose.runtime.Composable

@Composable
private fun TechnicalAnalysisListItemPreview() {
    TechnicalAnalysisListItem(
        title = "A look into Jonson & Jonson's P/E",
        source = "Trading Central",
        date = "1 hour ago",
        trend = null
    )
}
