/*
 * Reads the stored trading method from PreferencesRepository and returns it as a
 * TradingMethodModel, passing the IoDispatcher-qualified dispatcher to the UseCase base.
 */
package com.brilaria.core.domain.preferences.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.preferences.model.TradingMethodModel
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetCurrentTradingMethodUseCase @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<Unit, TradingMethodModel>(dispatcher) {

    /**
     * toModel is declared inside the companion object, so with(TradingMethodModel) is what brings
     * it into scope here.
     */
    override suspend fun execute(parameters: Unit) = with(TradingMethodModel) {
        preferencesRepository.getCurrentSelectedMethod().toModel()
    }
}
