/*
 * Holds the on/off value of five trading-preference toggles, all off by default; being immutable,
 * changes produce copies.
 */
package com.brilaria.feature.profile.trading_preferences

import androidx.compose.runtime.Immutable

@Immutable
data class TradingPreferencesState(
    val slTpInPrice: Boolean = false,
    val amountInLots: Boolean = false,
    val orderTrigger: Boolean = false,
    val slTpOnChart: Boolean = false,
    val oneClickTrading: Boolean = false
)
