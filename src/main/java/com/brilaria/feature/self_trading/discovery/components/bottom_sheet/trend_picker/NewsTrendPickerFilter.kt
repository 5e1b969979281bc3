/*
 * Data for filtering news by trend, defaulting to every trend.
 */
package com.brilaria.feature.self_trading.discovery.components.bottom_sheet.trend_picker

import com.brilaria.core.domain.discovery.model.NewsTrend

data class NewsTrendPickerFilter(
    val selectedTrend: NewsTrend = NewsTrend.ALL
)
