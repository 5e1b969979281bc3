/*
 * Order-request error callback: it launches in viewModelScope because reading the instrument
 * suspends, waits for the first non-null instrument, maps the exception through the helper and
 * stores the result as RequestOrderResult.Error.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import androidx.lifecycle.viewModelScope

import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InstrumentOverviewViewModelRequestOrderError(
    private val viewModel: InstrumentOverviewViewModel
) : (Exception, Void?) -> Unit {
    override fun invoke(exception: Exception, ignored: Void?) {
        viewModel.viewModelScope.launch {
            // The update lambda can rerun if the state changes concurrently, so the instrument
            // wait and helper call may repeat.
            viewModel._uiState.update { state ->
                val errorResult = viewModel.instrumentOverviewHelper.handleRequestOrderError(
                    exception,
                    viewModel.instrument.filterNotNull().first()
                )
                state.copy(requestOrderResult = RequestOrderResult.Error(errorResult))
            }
        }
    }
}
