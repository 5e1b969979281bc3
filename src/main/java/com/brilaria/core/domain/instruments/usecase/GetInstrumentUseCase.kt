/*
 * Looks up one instrument by name from the repository on the IO dispatcher and returns it as
 * non-null.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetInstrumentUseCase @Inject constructor(
    private val instrumentsRepository: InstrumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<String, Instrument>(dispatcher) {

    /**
     * requireNotNull throws IllegalArgumentException when the repository has no instrument for
     * that name, so an unknown name fails instead of yielding null.
     */
    override suspend fun execute(parameters: String): Instrument = requireNotNull(instrumentsRepository.getInstrument(parameters))

}
