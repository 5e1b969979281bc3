/*
 * Subscribes to one instrument by the given name and then sends the subscribed notification. The
 * notification comes only after subscribeInstrument returns, so a subscription that throws sends
 * no notification.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SubscribeToInstrumentUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val instrumentsRepository: InstrumentsRepository,
    private val notificator: Notificator
) : UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        instrumentsRepository.subscribeInstrument(parameters)
        notificator.notifyInstrumentSubscribed()
    }
}
