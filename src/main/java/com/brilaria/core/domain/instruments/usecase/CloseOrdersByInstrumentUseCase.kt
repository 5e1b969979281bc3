/*
 * Closes all orders for the instrument named by the String parameter, awaiting the Rx result of
 * the orders service on the injected IO dispatcher. Any Exception is caught and reported through
 * the notificator, so the use case itself completes normally.
 */
package com.brilaria.core.domain.instruments.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.service.OrdersService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await

class CloseOrdersByInstrumentUseCase @Inject constructor(
    private val ordersService: OrdersService,
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val notificator: Notificator,
): UseCase<String, Unit>(dispatcher) {

    override suspend fun execute(parameters: String) {
        try {
            // await() suspends until the Rx source finishes and rethrows its error, which then
            // reaches the catch below.
            ordersService.closeAllOrdersByInstrument(parameters).await()
        } catch (e: Exception) {
            notificator.notifyOrderCloseFailed()
        }
    }
}
