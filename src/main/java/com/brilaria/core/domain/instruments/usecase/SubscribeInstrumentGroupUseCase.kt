/*
 * Keeps one server group subscription matched to the chosen instrument category and skips calls
 * that repeat the last one. Because the class is a singleton, the remembered category is shared by
 * every caller. A SectionCategory subscribes by its type and group; anything else, null included,
 * subscribes to favorites.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.model.InstrumentCategory
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Singleton
class SubscribeInstrumentGroupUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsService: InstrumentsService
) : UseCase<InstrumentCategory?, Unit>(dispatcher) {

    private var _subscribedInstrumentCategory: InstrumentCategory? = null

    override suspend fun execute(parameters: InstrumentCategory?) {
        // The check uses ==, so a category equal to the stored one does nothing. A first call with
        // null matches the initial null and subscribes nothing.
        if (parameters == _subscribedInstrumentCategory) {
            return
        }

        when (parameters) {
            is SectionCategory -> {
                instrumentsService.subscribeGroup(parameters.type, parameters.group)
            }
            else -> {
                instrumentsService.subscribeGroup("favorites")
            }
        }

        // The category is stored only after subscribeGroup returns, so a call that throws keeps
        // the old value and the next identical request tries again.
        _subscribedInstrumentCategory = parameters
    }
}
