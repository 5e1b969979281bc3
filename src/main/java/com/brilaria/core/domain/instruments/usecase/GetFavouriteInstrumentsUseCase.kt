/*
 * Exposes the repository's favourite-instrument Flow through the AlwaysSuccessFlowUseCase base,
 * which receives the injected IO dispatcher.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetFavouriteInstrumentsUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsRepository: InstrumentsRepository,
) : AlwaysSuccessFlowUseCase<List<Instrument>>(dispatcher) {

    /**
     * invoke passes the repository Flow into the base class's execute block, so callers get
     * whatever execute builds from it rather than the raw Flow.
     */
    operator fun invoke() = execute {
        instrumentsRepository.getFavouriteInstruments()
    }
}
