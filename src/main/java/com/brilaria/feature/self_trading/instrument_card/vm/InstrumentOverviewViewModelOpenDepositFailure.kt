/*
 * Deposit failure callback that discards the exception and clears isDepositLoading so the UI
 * leaves its loading state.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import kotlinx.coroutines.flow.update

internal class InstrumentOverviewViewModelOpenDepositFailure(
    private val viewModel: InstrumentOverviewViewModel
) : (Exception, Void?) -> Unit {
    override fun invoke(exception: Exception, ignored: Void?) {
        viewModel._uiState.update { it.copy(isDepositLoading = false) }
    }
}
