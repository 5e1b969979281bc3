/*
 * Draws a row holding a trend filter button and then a timeframe filter button, whose labels and
 * selected look come from a NewFiltersState. Clicks go straight to the caller's lambdas, so the
 * row keeps no state and changes only when a new state is passed in.
 */
package com.brilaria.feature.self_trading.discovery.news_filters

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.self_trading.discovery.components.filter_button.FilterButton

@Composable
internal fun NewsFilters(
    state: NewFiltersState,
    modifier: Modifier = Modifier,
    onTrendClick: () -> Unit,
    onTimeframeClick: () -> Unit,
    spacing: Dp = 0.dp,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        FilterButton(
            text = UiText.StringResource(R.string.discovery_trend),
            selected = state.trendPicked,
            endSlot = {
                if (state.trendPicked) {
                    // The icon appears only when a trend is picked and that trend has an iconRes;
                    // a null iconRes leaves out both the icon and its 4.dp gap.
                    state.enabledTrend.iconRes?.let { iconRes ->
                        Spacer(Modifier.width(4.dp))
                        Image(
                            modifier = Modifier.size(16.dp),
                            painter = painterResource(id = iconRes),
                            contentDescription = null
                        )
                    }
                }
            },
            onClick = onTrendClick
        )
        // Unlike the trend button, this label comes from state, so the caller can show the chosen
        // timeframe in place of the default heading.
        FilterButton(
            text = state.timeframeText,
            selected = state.timeframePicked,
            onClick = onTimeframeClick
        )

        // With the default spacing of 0.dp, spacedBy still puts 8.dp between the timeframe button
        // and this spacer.
        Spacer(
            modifier = Modifier.width(spacing)
        )

    }
}
