/*
 * Unsubscribes the named instrument on the injected IO dispatcher. If the parameters report open
 * orders, it first closes that instrument's orders through the close-orders use case. It then asks
 * the repository to unsubscribe and finally notifies listeners.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.model.InstrumentUnsubscribeData
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

class UnsubscribeToInstrumentUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsRepository: InstrumentsRepository,
    private val closeOrdersByInstrumentUseCase: CloseOrdersByInstrumentUseCase,
    private val notificator: Notificator
) : UseCase<InstrumentUnsubscribeData, Unit>(dispatcher) {

    override suspend fun execute(parameters: InstrumentUnsubscribeData) {
        if (parameters.hasOrders) {
            closeOrdersByInstrumentUseCase(parameters.instrumentName)
            // Waits 300 ms after closing orders, so the repository call starts only after that
            // pause; instruments without orders skip both steps.
            delay(300)
        }
        instrumentsRepository.unsubscribeInstrument(parameters.instrumentName)
        notificator.notifyInstrumentUnsubscribed()
    }
}
