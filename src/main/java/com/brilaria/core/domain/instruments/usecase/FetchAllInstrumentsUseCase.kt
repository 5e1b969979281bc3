/*
 * Triggers loading of instrument categories in the repository, handing the injected IO dispatcher
 * to the UseCase base. It takes no input and returns Unit, so loaded data must be read through the
 * repository's other members.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class FetchAllInstrumentsUseCase @Inject constructor(
    private val instrumentsRepository: InstrumentsRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(parameters: Unit) = instrumentsRepository.loadInstrumentCategories()

}
