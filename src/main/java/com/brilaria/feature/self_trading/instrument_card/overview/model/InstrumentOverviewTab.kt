/*
 * Lists the two tabs the instrument card can show.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.model

enum class InstrumentOverviewTab {
    OVERVIEW,
    INFO
}
