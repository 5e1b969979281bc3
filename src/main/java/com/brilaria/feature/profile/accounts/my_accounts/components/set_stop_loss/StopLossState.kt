/*
 * Immutable snapshot of the stop-loss form: entered text, symbol, loading flag and submit outcome.
 */
package com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss

data class StopLossState(
    val stopLossValue: String,
    val currencySymbol: String = "",
    val isLoading: Boolean = false,
    val stopLossError: Exception? = null,
    val stopLossSuccess: Boolean = false,
)
