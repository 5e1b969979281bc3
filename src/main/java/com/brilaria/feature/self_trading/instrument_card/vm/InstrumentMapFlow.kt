/*
 * Turns a flow of UI states into a flow of their instruments, delegating each value to
 * InstrumentMapCollector.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class InstrumentMapFlow(
    private val upstream: Flow<InstrumentViewModelUiState>
) : Flow<Instrument?> {

    override suspend fun collect(collector: FlowCollector<Instrument?>) {
        // Null instruments pass through unfiltered.
        upstream.collect(InstrumentMapCollector(collector))
    }

}
