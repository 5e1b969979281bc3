/*
 * Holds a widget's token and instrument name; getEmpty returns an instance with both null.
 */
package com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model

data class InstrumentWidgetConfiguration(
    val token: String?,
    val instrumentName: String?
){
    companion object {
        fun getEmpty() = InstrumentWidgetConfiguration(
            token = null,
            instrumentName = null
        )
    }
}
