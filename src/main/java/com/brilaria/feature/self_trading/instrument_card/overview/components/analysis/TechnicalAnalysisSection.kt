/*
 * Renders the technical-analysis block of an instrument overview inside a titled
 * InstrumentDataSection, in one of three states: a shimmer placeholder, an empty-state message, or
 * one row per list entry. The section pads the caller's modifier by 16dp horizontally and 8dp
 * vertically.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.analysis

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.discovery.model.DiscoveryNewsListItem
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.analytics_news.technical_analysis.components.TechnicalAnalysisListItem
import com.brilaria.feature.self_trading.analytics_news.technical_analysis.components.TechnicalAnalysisShimmer
import com.brilaria.feature.self_trading.instrument_card.overview.components.InstrumentDataSection

@Composable
internal fun TechnicalAnalysisSection(
    modifier: Modifier = Modifier,
    list: List<DiscoveryNewsListItem>,
    isLoading: Boolean,
    onItemClicked: (DiscoveryNewsListItem) -> Unit,
) {
    InstrumentDataSection(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        title = stringResource(R.string.instrument_technical_analysis_title)) {
        val isEmpty = list.isEmpty()
        // Loading is checked before emptiness, so even a non-empty list shows only the shimmer
        // while isLoading is true.
        if (isLoading) {
            TechnicalAnalysisShimmer()
        } else {
            if (isEmpty) {
                Text(
                    text = stringResource(R.string.instrument_technical_analysis_empty_description),
                    style = forexTypography.body1Regular14.copy(color = forexColors.primaryOnLight)
                )
            } else {
                // Every entry is composed at once in the section body, each row showing the item's
                // name, source text, date and growing flag.
                list.forEach { item ->
                    TechnicalAnalysisListItem(
                        title = item.name,
                        source = item.source.asString(),
                        date = item.date,
                        trend = item.growing,
                    ) {
                        // The click lambda captures this row's item, so the callback receives the
                        // exact entry that was tapped.
                        onItemClicked(item)
                    }
                }
            }
        }
    }
}
