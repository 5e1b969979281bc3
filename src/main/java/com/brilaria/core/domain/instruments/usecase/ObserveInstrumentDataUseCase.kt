/*
 * Builds a flow for one named instrument: the repository's stored copy first, if there is one,
 * then each updated instrument whose name matches exactly. The injected dispatcher is only handed
 * to the base class.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class ObserveInstrumentDataUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsRepository: InstrumentsRepository,
) : AlwaysSuccessFlowUseCase<Instrument>(dispatcher) {

    operator fun invoke(instrumentName: String): Flow<Instrument> {
        return execute {
            instrumentsRepository.getUpdatedInstrument()
                .filter { it.name == instrumentName }
                .onStart {
                    // Runs before updates are collected, so subscribers get the current value at
                    // once; a null lookup emits nothing here.
                    instrumentsRepository.getInstrument(instrumentName)?.let { emit(it) }
                }
        }
    }

}
