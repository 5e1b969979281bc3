/*
 * Forwards the tick stream of an instrument into a given collector, looking the stream up by the
 * instrument's name.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 *
 * Emits the ticks of the given instrument
 */
private class InstrumentTicksTransform(private val observeTicksUseCase: ObserveTicksUseCase) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, instrument: Instrument) {
        // emitAll suspends until the tick flow completes, so the caller waits while ticks keep
        // coming.
        collector.emitAll(observeTicksUseCase(instrument.name))
    }

}
