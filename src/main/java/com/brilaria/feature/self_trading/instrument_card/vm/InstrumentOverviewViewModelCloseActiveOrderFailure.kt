/*
 * Failure callback for closing an active order; it ignores the error and only clears
 * isCloseOrderLoading in the UI state.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import kotlinx.coroutines.flow.update

internal class InstrumentOverviewViewModelCloseActiveOrderFailure(
    private val viewModel: InstrumentOverviewViewModel
) : (Exception, Void?) -> Unit {
    override fun invoke(error: Exception, ignored: Void?) {
        viewModel._uiState.update { it.copy(isCloseOrderLoading = false) }
    }
}
