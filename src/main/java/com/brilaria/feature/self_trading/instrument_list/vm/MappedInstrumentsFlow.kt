package com.brilaria.feature.self_trading.instrument_list.vm

import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A custom [Flow] that wraps the incoming [Flow] of instrument sets.
 * Each emission from the upstream Flow is updated with the latest tick data
 * and sorted by the saved favorite order if necessary.
 */
internal class MappedInstrumentsFlow(
    private val upstream: Flow<Set<InstrumentItem>>,
    private val viewModel: InstrumentListViewModel,
) : Flow<Set<InstrumentItem>> {

    /**
     * Each collect call builds a fresh collector, so the filter, ticks and saved order are read
     * per emission rather than fixed when the flow is created.
     */
    override suspend fun collect(collector: FlowCollector<Set<InstrumentItem>>) {
        upstream.collect(
            MappedInstrumentsCollector(collector, viewModel)
        )
    }
}
