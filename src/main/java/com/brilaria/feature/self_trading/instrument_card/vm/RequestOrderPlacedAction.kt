/*
 * Applies the outcome of an order request to the view model, storing the result, returning to the
 * overview and possibly enabling one-click trading, then saves a default amount for placed orders.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.PlacedOrder
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.math.abs

/**
 *
 * Part of [InstrumentOverviewViewModel.requestOrder]: handles the result of a placed order.
 */
internal class RequestOrderPlacedAction(
    private val model: InstrumentOverviewViewModel,
    private val orderPlacesResult: PlacedOrder
) {

    suspend fun run() {
        model._uiState.update { state ->
            state.copy(
                requestOrderResult = RequestOrderResult.Result(orderPlacesResult)
            )
        }
        model._uiActions.emit(InstrumentOverviewViewModel.UiAction.ReturnToInstrumentOverview)
        // The one-click setting is saved only when the current state has one-click enabled.
        if (model._uiState.value.isOneClickEnabled) {
            model.settingsWrapper.oneClickTrading = true
            model._uiState.update { state ->
                state.copy(isOneTapSettingEnabled = true)
            }
        }
        // Unplaced orders stop here, so no default amount is saved, but the one-click changes
        // above still apply.
        if (!orderPlacesResult.placed) {
            return
        }
        // A null current instrument means nothing is saved.
        model.instrument.first()?.let { instrument ->
            val amount = abs(orderPlacesResult.amount).toString()
            model.settingsWrapper.setDefaultAmount(instrument.name, amount)
        }
    }

}
