/*
 * Exposes the repository's country list as a no-argument use case.
 */
package com.brilaria.core.domain.config.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.domain.config.repository.ConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCountriesUseCase @Inject constructor(
    private val configRepository: ConfigRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, List<CountryModel>>(dispatcher) {

    /**
     * Returns the list exactly as the repository gives it, with no filtering.
     */
    override suspend fun execute(parameters: Unit) =
        configRepository.getCountries()
}
