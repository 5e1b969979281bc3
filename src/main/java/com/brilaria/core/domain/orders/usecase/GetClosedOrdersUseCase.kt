/*
 * Loads one page of closed orders and packages it for a paginator. The count, account, symbol,
 * starting id and sort order from the params drive the service request. Each returned OrderInfo is
 * paired with the instrument for its symbol and mapped into a ClosedOrderItem. The page's hasMore
 * flag and a running total built from the caller's current list size go into Meta.
 */
package com.brilaria.core.domain.orders.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.core.domain.UseCase
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.mapper.ClosedOrderMapper
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.ClosedOrders
import com.brilaria.core.domain.orders.model.ClosedOrdersParams
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.pagination.PaginatorResult
import com.brilaria.core.domain.pagination.model.Meta
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class GetClosedOrdersUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    private val ordersService: OrdersService,
    private val instrumentsRepository: InstrumentsRepository,
    private val closedOrderMapper: ClosedOrderMapper,
) : UseCase<ClosedOrdersParams, PaginatorResult<ClosedOrderItem, Meta>>(dispatcher) {

    override suspend fun execute(parameters: ClosedOrdersParams): PaginatorResult<ClosedOrderItem, Meta> {
        val closedOrders = ordersService.getClosedOrdersList(
            count = parameters.count,
            accno = parameters.accno,
            symbol = parameters.symbol,
            fromId = parameters.fromId,
            asc = parameters.asc
        ).await().let {
            ClosedOrders(
                orders = toOrderItems(it.orders),
                hasMore = it.isHasMoreItems
            )
        }
        // totalCount adds this page to what the caller already holds; for example, 40 items
        // already shown plus a page of 20 gives 60. canLoadMore copies the service's hasMore flag.
        return PaginatorResult(
            items = closedOrders.orders,
            meta = Meta(
                totalCount = parameters.currentListSize + closedOrders.orders.size,
                canLoadMore = closedOrders.hasMore,
            )
        )
    }

    /**
     * Each order gets its own instrument lookup, done one after another in list order. An empty
     * orders list gives an empty page whose totalCount equals currentListSize.
     */
    private suspend fun toOrderItems(orderInfos: List<OrderInfo>): List<ClosedOrderItem> =
        orderInfos.map { orderInfo ->
            closedOrderMapper.map(
                order = orderInfo,
                instrument = instrumentsRepository.getInstrument(orderInfo.symbol),
            )
        }
}
