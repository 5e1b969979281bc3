package com.brilaria.feature.copy_trading.leaders.leader_overview.components.model

import com.brilaria.core.common.R
import com.brilaria.core.domain.chart.model.Period
import com.brilaria.designsystem.UiText

/**
 * Periods offered for the leader's chart and traded instruments, shortest first; each maps to the
 * domain Period sent with the request.
 */
enum class LeaderChartPeriod(val title: UiText, private val period: Period) {
    WEEK(UiText.StringResource(R.string.leaders_details_chart_period_seven_days_title), Period.WEEK),
    ONE_MONTH(UiText.StringResource(R.string.leaders_details_chart_period_one_month_title), Period.ONE_MONTH),
    QUARTER(UiText.StringResource(R.string.leaders_details_chart_period_quarter_title), Period.QUARTER),
    HALF_YEAR(UiText.StringResource(R.string.leaders_details_chart_period_half_year_title), Period.HALF_YEAR),
    YEAR(UiText.StringResource(R.string.leaders_details_chart_period_year_title), Period.YEAR);

    fun toModel(): Period = period
}
