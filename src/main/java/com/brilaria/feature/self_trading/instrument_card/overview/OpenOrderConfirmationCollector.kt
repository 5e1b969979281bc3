/*
 * Collects UiAction values from a flow and passes only OpenOrderConfirmation requests, with their
 * trade type, to the callback; every other action has no effect.
 */
package com.brilaria.feature.self_trading.instrument_card.overview

import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel.UiAction

import kotlinx.coroutines.flow.FlowCollector

class OpenOrderConfirmationCollector(
    private val onOpenOrderConfirmation: (TradeButtonType) -> Unit,
) : FlowCollector<UiAction> {

    override suspend fun emit(value: UiAction) {
        if (value is UiAction.OpenOrderConfirmation) {
            onOpenOrderConfirmation(value.tradeType)
        }
    }
}
