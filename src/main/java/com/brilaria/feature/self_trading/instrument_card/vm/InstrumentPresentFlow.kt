/*
 * Wraps a flow of UI states so that collectors receive only the states that carry an instrument,
 * via InstrumentPresentCollector.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Filters out all states that have no instrument.
 */
private class InstrumentPresentFlow(
    private val upstream: Flow<InstrumentViewModelUiState>
) : Flow<InstrumentViewModelUiState> {

    override suspend fun collect(collector: FlowCollector<InstrumentViewModelUiState>) {
        // The remaining states keep their upstream order.
        upstream.collect(InstrumentPresentCollector(collector))
    }

}
