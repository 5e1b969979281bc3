/*
 * Passes a UI state downstream unchanged only when it holds an instrument, dropping all others.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import kotlinx.coroutines.flow.FlowCollector

/**
 *
 * Collect only instruments that are present
 */
internal class InstrumentPresentCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val instrument = (value as InstrumentViewModelUiState).instrument
        // A state with a null instrument is dropped silently, so downstream may receive nothing.
        if (instrument != null) {
            downstream.emit(value)
        }
    }

}
