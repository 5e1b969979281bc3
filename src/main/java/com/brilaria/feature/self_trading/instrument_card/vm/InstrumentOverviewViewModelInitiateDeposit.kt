/*
 * Starts a deposit: real accounts hand off to the view model's openDeposit, while demo accounts
 * emit either a demo-deposit or a deposit-limit-warning action, chosen by whether
 * canAddMoreDemoFunds accepts the current available funds.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.util.amount.canAddMoreDemoFunds

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class InstrumentOverviewViewModelInitiateDeposit(
    private val isDemo: Boolean,
    private val viewModel: InstrumentOverviewViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isDemo) {
            viewModel.openDeposit()
            return
        }

        val availableFunds = viewModel.availableFundsAmount.value
        val isUnderLimit = canAddMoreDemoFunds(availableFunds)

        if (isUnderLimit) {
            viewModel._uiActions.emit(InstrumentOverviewViewModel.UiAction.OpenDemoDeposit)
        } else {
            viewModel._uiActions.emit(InstrumentOverviewViewModel.UiAction.OpenDepositLimitWarning)
        }

        // Runs only on the demo path; the early return above skips this reset.
        viewModel._uiState.update { it.copy(isDepositLoading = false) }
    }
}
