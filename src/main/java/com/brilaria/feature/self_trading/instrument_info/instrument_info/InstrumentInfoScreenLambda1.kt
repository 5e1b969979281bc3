/*
 * A composable that calls InstrumentInfoScreen with no arguments and adds nothing else.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info

import androidx.compose.runtime.Composable

@Composable
internal fun InstrumentInfoScreenLambda1() {
    InstrumentInfoScreen()
}
