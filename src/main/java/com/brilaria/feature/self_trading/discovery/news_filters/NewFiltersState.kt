/*
 * Holds what the news filter row shows: the timeframe label, the chosen trend, and whether each
 * filter counts as picked, starting unpicked.
 */
package com.brilaria.feature.self_trading.discovery.news_filters

import com.brilaria.core.domain.discovery.model.NewsTrend
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText

data class NewFiltersState(
    val timeframeText: UiText = UiText.StringResource(R.string.chart_settings_timeframe),
    val timeframePicked: Boolean = false,
    val enabledTrend: NewsTrend = NewsTrend.ALL,
    val trendPicked: Boolean = false,
)
