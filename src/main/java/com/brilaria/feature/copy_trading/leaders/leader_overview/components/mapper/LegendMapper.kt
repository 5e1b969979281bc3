/*
 * Supplies the risk legend as ordered pairs of a numeric risk level, from 1.0 to 4.0, and a
 * string-resource label, for use from composable code.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.mapper

import androidx.compose.runtime.Composable

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText

internal object LegendMapper {
    private const val LOW = 1.0
    private const val MEDIUM = 2.0
    private const val HIGH = 3.0
    private const val VERY_HIGH = 4.0

    val riskLegendItems: List<Pair<Double, UiText>>
        @Composable
        get() {
            return listOf(
                LOW to UiText.StringResource(R.string.leaders_search_filters_risk_level_low_title),
                MEDIUM to UiText.StringResource(R.string.leaders_search_filters_risk_level_medium_title),
                HIGH to UiText.StringResource(R.string.leaders_search_filters_risk_level_high_title),
                VERY_HIGH to UiText.StringResource(R.string.leaders_search_filters_risk_level_very_high_title),
            )
        }
}
