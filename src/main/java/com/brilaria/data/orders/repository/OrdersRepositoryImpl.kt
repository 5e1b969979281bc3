/*
 * Keeps an in-memory record of open and pending orders and answers order queries from it. The
 * record is fed by session changes, socket order messages and fetched order lists. Each input is
 * wrapped in an Action and pushed through one serialized relay, and a single subscriber applies
 * the actions to OrdersRxModel in arrival order. For a socket order, the subscriber first compares
 * the order's new state with the bucket that already holds it to pick a notification, and only
 * then moves the order. Query methods read the model directly or return its Flowables.
 */
package com.brilaria.data.orders.repository

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.session.model.SessionInfo
import com.brilaria.core.domain.session.model.SessionStatus
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.network.socket.RxWebSocket
import com.brilaria.core.network.socket.model.TradeSocketData
import com.brilaria.core.util.collection.UpdatesBatch
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.data.orders.model.OrdersRxModel
import com.brilaria.data.utils.extension.toModel
import io.reactivex.Flowable
import io.reactivex.functions.BiPredicate
import javax.inject.Inject
import timber.log.Timber

// Order states as returned by TradeFormatter.resolveOrderState
private const val OPEN = 0
private const val FULFILLED = 1
private const val PENDING = 2
private const val CANCELED = 3

class OrdersRepositoryImpl @Inject constructor(
    val sessionRepository: SessionRepository,
    val schedulers: Schedulers,
    private val notificator: Notificator,
    rxWebSocket: RxWebSocket
) : OrdersRepository {

    /**
     * The four kinds of input. FromSession.Active replaces the whole model, FromSession.Inactive
     * empties it, FromSocket moves one order between state buckets, and FromFetch adds orders
     * without clearing anything.
     */
    sealed class Action {
        data class FromFetch(val orders: List<OrderInfo>) : Action()

        data class FromSocket(val order: OrderInfo) : Action()

        sealed class FromSession : Action() {
            data class Active(val orders: ArrayList<OrderInfo>) : FromSession()

            object Inactive : FromSession()
        }
    }

    /**
     * toSerialized lets the socket subscriber, the session subscriber on the io scheduler and
     * callers of addOpenOrders all call accept concurrently, while the subscriber still receives
     * one action at a time.
     */
    private val actionRelay: Relay<Action> = PublishRelay.create<Action>().toSerialized()

    private val ordersRxModel = OrdersRxModel()

    /**
     * Keeps only order-info socket messages and converts each to the domain OrderInfo. If
     * downstream is slow, onBackpressureLatest keeps only the newest pending message and drops
     * older ones.
     */
    private val orderInfoDataFlowable: Flowable<OrderInfo> =
        rxWebSocket.data
            .filter { it is TradeSocketData.OrderInfoMessageData }
            .map { (it as TradeSocketData.OrderInfoMessageData).orderInfo.toModel() }
            .onBackpressureLatest()

    init {
        // Subscribed before the socket and session sources in init. PublishRelay delivers only to
        // current subscribers, so an action emitted before this subscription existed would be
        // lost.
        actionRelay.subscribe { action ->
            when (action) {
                is Action.FromSession.Active ->
                    run {
                        // Only OPEN and PENDING orders from the session are stored. For example,
                        // three orders resolving to 0, 1 and 2 leave one open and one pending
                        // order in the model.
                        ordersRxModel.clear()

                        action.orders.forEach { order ->
                            when (TradeFormatter.resolveOrderState(order)) {
                                OPEN -> ordersRxModel.addOrderByState(OPEN, order)
                                PENDING -> ordersRxModel.addOrderByState(PENDING, order)
                            }
                        }
                    }

                is Action.FromSession.Inactive ->
                    run {
                        ordersRxModel.clear()
                    }


                is Action.FromSocket ->
                    run {
                        val order = action.order
                        val status = TradeFormatter.resolveOrderState(order)

                        // The notification depends on the new state and on the bucket already
                        // holding the order. An OPEN order already in OPEN gives
                        // notifyOrderChanged, and an unseen one gives notifyOrderCreated.
                        // FULFILLED notifies only if the order was open, and CANCELED only if it
                        // was pending.
                        when (status) {
                            OPEN -> {
                                if (ordersRxModel.containsOrderByState(OPEN, order)) {
                                    notificator.notifyOrderChanged(order)
                                } else {
                                    notificator.notifyOrderCreated(order, isPending = false)
                                }
                            }
                            PENDING -> {
                                if (ordersRxModel.containsOrderByState(PENDING, order)) {
                                    notificator.notifyOrderChanged(order)
                                } else {
                                    notificator.notifyOrderCreated(order, isPending = true)
                                }
                            }
                            FULFILLED -> {
                                if (ordersRxModel.containsOrderByState(OPEN, order)) {
                                    notificator.notifyOrderClosed(order, 1000L)
                                }
                            }
                            CANCELED -> {
                                if (ordersRxModel.containsOrderByState(PENDING, order)) {
                                    notificator.notifyOrderCancelled(order, 1000L)
                                }
                            }
                        }

                        // Runs after the notification checks, so containsOrderByState above still
                        // sees the order's previous bucket.
                        updateOrder(status, order)
                    }

                is Action.FromFetch ->
                    run {
                        // Fetched orders are added under whatever state they resolve to, with no
                        // clearing and no removal from other buckets.
                        action.orders.forEach { order ->
                            saveOrder(TradeFormatter.resolveOrderState(order), order)
                        }
                    }
            }
        }

        // Feeds socket orders into the relay. An error is only logged, and under RxJava rules that
        // error also ends this subscription.
        orderInfoData().subscribe(
            { actionRelay.accept(Action.FromSocket(it)) },
            { Timber.e(it, "Failed to get order info data!") }
        )

        // withSameOrders skips an emission only when both the old and new sessions are Active with
        // equal order lists. Any non-Active side counts as different, so repeated Inactive
        // emissions still clear the model.
        sessionRepository.observeSession()
            .distinctUntilChanged(BiPredicate<SessionInfo, SessionInfo>
            { old, new -> old.withSameOrders(new) })
            .observeOn(schedulers.io())
            .subscribe { sessionInfo ->
                when (sessionInfo.sessionStatus) {
                    is SessionStatus.Active ->
                        run {
                            // A renewed Active session does not reload the model. requireNotNull
                            // throws IllegalStateException if the session is null.
                            if ((sessionInfo.sessionStatus as SessionStatus.Active).isRenewed.not()) {
                                val orders = requireNotNull(sessionInfo.session)
                                    .marketplaceSession.active.orders

                                actionRelay.accept(Action.FromSession.Active(orders))
                            }
                        }

                    is SessionStatus.Inactive -> actionRelay.accept(Action.FromSession.Inactive)
                }
            }
    }

    /**
     * True only when both statuses are Active and the two order lists are equal by ==.
     */
    private fun SessionInfo.withSameOrders(other: SessionInfo): Boolean =
        if (sessionStatus !is SessionStatus.Active ||
            other.sessionStatus !is SessionStatus.Active
        ) false else
            session?.marketplaceSession?.active?.orders ==
                    other.session?.marketplaceSession?.active?.orders

    /**
     * The order is removed from both OPEN and PENDING before it is added, so an order changing
     * state ends up in only one of those buckets. For FULFILLED or CANCELED it is then added under
     * a status that none of this class's queries read.
     */
    private fun updateOrder(status: Int, order: OrderInfo) {
        ordersRxModel.removeOrderByState(OPEN, order)
        ordersRxModel.removeOrderByState(PENDING, order)

        ordersRxModel.addOrderByState(status, order)
    }


    private fun saveOrder(state: Int, order: OrderInfo) {
        ordersRxModel.addOrderByState(state, order)
    }

    /**
     * Active is true when either bucket is non-empty, which the method works out by calling itself
     * with Opened and Pending.
     */
    override fun queryHasOrders(selection: OrdersRepository.Selection): Boolean {
        return when (selection) {
            is OrdersRepository.Selection.Active ->
                queryHasOrders(OrdersRepository.Selection.Opened)
                        || queryHasOrders(OrdersRepository.Selection.Pending)
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.isEmptyOrdersByState(OPEN).not()
            is OrdersRepository.Selection.Pending ->
                ordersRxModel.isEmptyOrdersByState(PENDING).not()
        }
    }

    /**
     * Only Opened and Pending are supported; Active throws IllegalArgumentException.
     */
    override fun queryUpdates(selection: OrdersRepository.Selection): Flowable<UpdatesBatch<OrderInfo>> {
        return when (selection) {
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.selectChangeOrdersByState(OPEN)

            is OrdersRepository.Selection.Pending ->
                ordersRxModel.selectChangeOrdersByState(PENDING)

            else -> throw IllegalArgumentException("Selection $selection is not supported")
        }
    }

    override fun queryAllByName(selection: OrdersRepository.Selection, name: String) =
        when (selection) {
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.selectOrdersByStateAndSymbol(OPEN, name)

            is OrdersRepository.Selection.Pending ->
                ordersRxModel.selectOrdersByStateAndSymbol(PENDING, name)

            else -> throw IllegalArgumentException("Selection $selection is not supported")
        }


    /**
     * Counting is skipped when a bucket is empty. For example, with 2 open and 1 pending order for
     * a symbol, the result is 3 with includePending and 2 without it.
     */
    override fun getOrdersForInstrumentCount(name: String, includePending: Boolean): Int {
        val opened =
            if (queryHasOrders(OrdersRepository.Selection.Opened))
                ordersRxModel.countOrdersByStateAndSymbol(OPEN, name)
            else 0
        return if (includePending && queryHasOrders(OrdersRepository.Selection.Pending)) {
            val pending = ordersRxModel.countOrdersByStateAndSymbol(PENDING, name)
            opened + pending
        } else opened
    }

    /**
     * defer computes the count when each subscriber subscribes and emits that single value. Later
     * changes to the model are not emitted.
     */
    override fun getOrdersForInstrumentCountRx(
        name: String,
        includePending: Boolean
    ): Flowable<Int> = Flowable.defer {
        val opened =
            if (queryHasOrders(OrdersRepository.Selection.Opened))
                ordersRxModel.countOrdersByStateAndSymbol(OPEN, name)
            else 0
        val count =
            if (includePending && queryHasOrders(OrdersRepository.Selection.Pending)) {
                val pending = ordersRxModel.countOrdersByStateAndSymbol(PENDING, name)
                opened + pending
            } else opened

        Flowable.just(count)
    }
    override fun queryAll(selection: OrdersRepository.Selection): Flowable<out Collection<OrderInfo>> {
        return when (selection) {
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.selectAllOrdersByState(OPEN)

            is OrdersRepository.Selection.Pending ->
                ordersRxModel.selectAllOrdersByState(PENDING)

            else -> throw IllegalArgumentException("Selection $selection is not supported")
        }
    }

    /**
     * Counts across all symbols in one bucket; Active throws IllegalArgumentException.
     */
    override fun queryCount(selection: OrdersRepository.Selection): Int {
        return when (selection) {
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.countOrdersByState(OPEN)

            is OrdersRepository.Selection.Pending ->
                ordersRxModel.countOrdersByState(PENDING)

            else -> throw IllegalArgumentException("Selection $selection is not supported")
        }
    }

    override fun orderInfoData(): Flowable<OrderInfo> = orderInfoDataFlowable

    /**
     * Goes through the relay so that fetched orders are applied in sequence with socket and
     * session actions.
     */
    override fun addOpenOrders(openOrders: List<OrderInfo>) {
        actionRelay.accept(Action.FromFetch(openOrders))
    }

    /**
     * Active returns the open orders followed by the pending ones, joined with +.
     */
    override fun ordersForInstrument(selection: OrdersRepository.Selection, name: String): Collection<OrderInfo> =
        when (selection) {
            is OrdersRepository.Selection.Opened ->
                ordersRxModel.ordersByStateAndSymbol(OPEN, name)

            is OrdersRepository.Selection.Pending ->
                ordersRxModel.ordersByStateAndSymbol(PENDING, name)

            is OrdersRepository.Selection.Active ->
                ordersRxModel.ordersByStateAndSymbol(OPEN, name) +
                        ordersRxModel.ordersByStateAndSymbol(PENDING, name)
        }
}
