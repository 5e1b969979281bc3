/*
 * Trend filter choices. Each has a raw opinion value and an optional icon, and ALL lists all three
 * values with no icon.
 */
package com.brilaria.core.domain.discovery.model

import androidx.annotation.DrawableRes
import com.brilaria.designsystem.R

enum class NewsTrend(
    val raw: String, @DrawableRes val iconRes: Int?,
) {
    ALL("1,0,-1", null),
    BULLISH("1", R.drawable.ic_analysis_trendline),
    NEUTRAL("0", R.drawable.ic_neutral_trand),
    BEARISH("-1", R.drawable.ic_analysis_trendline_down),
}
