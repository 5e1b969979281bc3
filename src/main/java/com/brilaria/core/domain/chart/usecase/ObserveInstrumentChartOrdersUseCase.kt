/*
 * Streams the opened and pending orders for one instrument name as a single list. Both repository
 * publishers are turned into flows and merged, and the result is wrapped by the base use case's
 * execute, which gets the injected IO dispatcher.
 */
package com.brilaria.core.domain.chart.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

class ObserveInstrumentChartOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : AlwaysSuccessFlowUseCase<List<OrderInfo>>(dispatcher) {
    operator fun invoke(name: String): Flow<List<OrderInfo>> = execute {
        // Nothing is emitted until both streams have emitted once. After that, any change on
        // either side re-emits the list with opened orders first. For example, 2 opened and 3
        // pending give 5 entries, the opened ones at indices 0 and 1.
        combine(
            ordersRepository.queryAllByName(
                OrdersRepository.Selection.Opened,
                name
            ).asFlow(),
            ordersRepository.queryAllByName(
                OrdersRepository.Selection.Pending,
                name
            ).asFlow(),
        ) { openedOrders, pendingOrders ->
            openedOrders + pendingOrders
        }
    }
}
