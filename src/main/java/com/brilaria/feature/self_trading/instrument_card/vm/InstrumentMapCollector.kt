/*
 * Forwards only the instrument of each UI state to a downstream collector that accepts a nullable
 * instrument.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Map flow of [InstrumentViewModelUiState] to [Instrument]
 */
internal class InstrumentMapCollector<T>(
    private val downstream: FlowCollector<Instrument?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A state without an instrument sends null downstream.
        downstream.emit((value as InstrumentViewModelUiState).instrument)
    }

}
