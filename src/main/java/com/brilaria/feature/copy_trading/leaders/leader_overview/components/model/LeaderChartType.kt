/*
 * Lists the leader chart options, each pairing a localized title resource with the domain
 * ChartType of the same name; declaration order, FOLLOWERS through BALANCE, is the order that
 * entries and values() return.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.components.model

import com.brilaria.core.common.R
import com.brilaria.core.domain.chart.model.ChartType
import com.brilaria.designsystem.UiText

enum class LeaderChartType(val title: UiText, val type: ChartType) {
    FOLLOWERS(
        title = UiText.StringResource(R.string.leaders_details_chart_followers_title),
        type = ChartType.FOLLOWERS,
    ),
    EQUITY(
        title = UiText.StringResource(R.string.leaders_details_chart_equity_title),
        type = ChartType.EQUITY,
    ),
    /**
     * RISK takes the risk history title rather than a plain risk title.
     */
    RISK(
        title = UiText.StringResource(R.string.leaders_details_chart_risk_history_title),
        type = ChartType.RISK,
    ),
    GAIN(
        title = UiText.StringResource(R.string.leaders_details_chart_gain_title),
        type = ChartType.GAIN,
    ),
    BALANCE(
        title = UiText.StringResource(R.string.leaders_details_chart_balance_title),
        type = ChartType.BALANCE,
    ),
}
