/*
 * Lists the widget kinds. Each constant pairs a title string resource with the custom element name
 * that prepareWidgetHtml writes as the widget's tag.
 */
package com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model

import androidx.annotation.StringRes
import com.brilaria.designsystem.R

/**
 * htmlTag is inserted verbatim as the element name in both the opening and closing tag, so a
 * changed value changes which element the page renders.
 */
enum class InstrumentWidgetWebViewType(
    @StringRes val titleRes: Int,
    val htmlTag: String,
){
    TECHNICAL_TREND_ANALYSIS(
        R.string.trading_widget_technical_trend_analysis_title,
        "tc-fundamentals-signal"
    ),
    ANALYST_CONSENSUS_RATING(
        R.string.trading_widget_analyst_consensus_rating_title,
        "tc-fundamentals-consensus"
    ),
    AVERAGE_PRICE(
        R.string.trading_widget_average_price_title,
        "tc-fundamentals-analyst-estimates"
    ),
    EARNINGS_CALENDAR(
        R.string.trading_widget_earnings_calendar_title,
        "tc-economics-earnings-calendar"
    ),
    TECHNICAL_SUMMARY_SCORE(
        R.string.trading_widget_technical_summary_score_title,
        "tc-technicals-summary-score"
    )
}
