/*
 * Keeps opened and pending orders in two sets keyed by order id and exposes them both as direct
 * queries and as RxJava streams. Add and remove pick a set by the numeric state. Each set's change
 * batches become a buffered Flowable once, at construction. Stream selectors emit a snapshot first
 * and then re-read the whole set after every change batch, while selectChangeOrdersByState returns
 * the raw batches. Add and remove ignore unknown states, but every state-taking query throws
 * IllegalArgumentException.
 */
package com.brilaria.data.orders.model

import android.text.TextUtils
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.util.collection.UpdatedIndexedSet
import com.brilaria.core.util.collection.UpdatesBatch
import com.brilaria.core.util.collection.equal
import com.brilaria.core.util.collection.toCollection
import com.brilaria.core.util.collection.toObservable
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

// Order states: 0 - opened, 2 - pending; other states are not kept here.
class OrdersRxModel {

    /**
     * The first lambda compares two orders by id alone; equal() supplies the set's second
     * comparison.
     */
    private val openedOrders = UpdatedIndexedSet<OrderInfo>({ l, r -> l.id == r.id }, equal())
    /**
     * BUFFER queues batches without bound when a subscriber requests fewer than arrive. This one
     * instance is returned to every caller of the stream selectors.
     */
    private val openedOrdersChanges: Flowable<UpdatesBatch<OrderInfo>> = openedOrders.toObservable().toFlowable(BackpressureStrategy.BUFFER)

    private val pendingOrders = UpdatedIndexedSet<OrderInfo>({ l, r -> l.id == r.id }, equal())
    private val pendingOrdersChanges: Flowable<UpdatesBatch<OrderInfo>> = pendingOrders.toObservable().toFlowable(BackpressureStrategy.BUFFER)

    /**
     * An unsupported state does nothing here and raises no error, unlike the query methods.
     */
    fun addOrderByState(state: Int, orderInfo: OrderInfo) {
        when (state) {
            0 -> openedOrders.add(orderInfo)
            2 -> pendingOrders.add(orderInfo)
        }
    }

    fun removeOrderByState(state: Int, orderInfo: OrderInfo) {
        when (state) {
            0 -> openedOrders.remove(orderInfo)
            2 -> pendingOrders.remove(orderInfo)
        }
    }

    /**
     * The lookup is a linear scan. TextUtils.equals treats two null ids as equal.
     */
    fun containsOrderByState(state: Int, orderInfo: OrderInfo): Boolean = when (state) {
        0 -> contains(openedOrders, orderInfo)
        2 -> contains(pendingOrders, orderInfo)
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    // Orders are matched by id only.
    private fun contains(orders: Collection<OrderInfo>, order: OrderInfo): Boolean =
            orders.any { TextUtils.equals(it.id, order.id) }

    fun isEmptyOrdersByState(state: Int): Boolean = when (state) {
        0 -> openedOrders.isEmpty()
        2 -> pendingOrders.isEmpty()
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    fun countOrdersByState(state: Int): Int = when (state) {
        0 -> openedOrders.count()
        2 -> pendingOrders.count()
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    /**
     * With opened orders whose symbols are A, B and A, the symbol A gives 2.
     */
    fun countOrdersByStateAndSymbol(state: Int, symbol: String): Int = when (state) {
        0 -> openedOrders.map { it.symbol }.count { it == symbol }
        2 -> pendingOrders.map { it.symbol }.count { it == symbol }
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    fun clear() {
        openedOrders.clear()
        pendingOrders.clear()
    }

    /**
     * The filter builds a new list, so the result does not follow later changes to the set.
     */
    fun ordersByStateAndSymbol(state: Int, symbol: String): Collection<OrderInfo> = when (state) {
        0 -> openedOrders.filter { it.symbol == symbol }.toCollection()
        2 -> pendingOrders.filter { it.symbol == symbol }.toCollection()
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    /**
     * The first snapshot is taken when this method is called, not on subscription. Each later
     * batch is ignored except as a trigger to copy the full set again. An unsupported state throws
     * here rather than reaching onError.
     */
    fun selectAllOrdersByState(state: Int): Flowable<out Collection<OrderInfo>> = when (state) {
        0 -> Flowable.just(openedOrders.toCollection())
                .concatWith(openedOrdersChanges.map { openedOrders.toCollection() })
        2 -> Flowable.just(pendingOrders.toCollection())
                .concatWith(pendingOrdersChanges.map { pendingOrders.toCollection() })
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    /**
     * Subscribers get only the deltas, with no initial snapshot of the current contents.
     */
    fun selectChangeOrdersByState(state: Int): Flowable<UpdatesBatch<OrderInfo>> = when (state) {
        0 -> openedOrdersChanges
        2 -> pendingOrdersChanges
        else -> throw IllegalArgumentException("State $state is not supported")
    }

    /**
     * The symbol filter runs again on every batch. A batch that touches only other symbols still
     * emits an unchanged list.
     */
    fun selectOrdersByStateAndSymbol(state: Int, symbol: String): Flowable<out Collection<OrderInfo>> = when (state) {
        0 -> Flowable.just(openedOrders.filter { it.symbol == symbol }.toCollection())
                .concatWith(openedOrdersChanges.map { openedOrders.filter { it.symbol == symbol }.toCollection() })
        2 -> Flowable.just(pendingOrders.filter { it.symbol == symbol }.toCollection())
                .concatWith(pendingOrdersChanges.map { pendingOrders.filter { it.symbol == symbol }.toCollection() })
        else -> throw IllegalArgumentException("State $state is not supported")
    }
}
