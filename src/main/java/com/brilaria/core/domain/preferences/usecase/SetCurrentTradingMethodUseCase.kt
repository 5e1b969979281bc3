/*
 * Converts a TradingMethodModel to TradingMethod by name and saves it through
 * PreferencesRepository, passing the IoDispatcher-qualified dispatcher to the UseCase base.
 */
package com.brilaria.core.domain.preferences.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.preferences.model.TradingMethodModel
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetCurrentTradingMethodUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<TradingMethodModel, Unit>(dispatcher) {

    /**
     * toEntity is only callable with the companion in scope, which with(TradingMethodModel)
     * provides.
     */
    override suspend fun execute(parameters: TradingMethodModel) = with(TradingMethodModel) {
        preferencesRepository.setCurrentSelectedMethod(parameters.toEntity())
    }
}
