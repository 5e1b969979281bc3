/*
 * Maps a flow of selected categories to the instrument list of the latest category. Each new
 * category cancels collection of the previous category's repository flow, so lists for an earlier
 * category stop arriving.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class ObserveInstrumentsByCategoryUseCase @Inject constructor(
    private val instrumentsRepository: InstrumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<List<Instrument>>(dispatcher) {

    operator fun invoke(instrumentCategory: Flow<InstrumentCategory>): Flow<List<Instrument>> {
        return execute {
            // If the repository flow never completes, a plain transform would stay stuck on the
            // first category; transformLatest moves on to each new one.
            instrumentCategory.transformLatest { category ->
                emitAll(instrumentsRepository.getInstrumentsByCategory(category))
            }
        }
    }

}
