/*
 * Base view model that turns repository streams of orders, instruments, account state and ticks
 * into RxJava Flowables delivered on the UI scheduler. Subclasses get the scheduler provider and
 * all five repositories as protected fields, so they can build further streams in the same way.
 * Instrument updates come from a coroutine Flow that is converted with asFlowable. Opened and
 * pending order queries are each copied into a list and sorted before the thread switch.
 */
package com.brilaria.core.xml_base.util

import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.util.rx.Schedulers
import com.brilaria.core.xml_base.base.BaseViewModel
import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable

abstract class TraderRoomViewModel(
    protected val schedulers: Schedulers,
    protected val sessionRepository: SessionRepository,
    protected val ordersRepository: OrdersRepository,
    protected val instrumentsRepository: InstrumentsRepository,
    protected val accountsRepository: AccountsRepository,
    protected val ticksRepository: TicksRepository
): BaseViewModel() {

    fun observeOrderData(): Flowable<OrderInfo> =
        ordersRepository.orderInfoData()
            .observeOn(schedulers.ui())

    /**
     * asFlowable turns the repository's Flow into a Flowable, so it can be consumed like the other
     * streams here.
     */
    fun observeInstrumentData(): Flowable<Instrument> =
        instrumentsRepository.getUpdatedInstrument().asFlowable()
            .observeOn(schedulers.ui())

    fun observeAccountStateData(): Flowable<AccountState> =
        accountsRepository.accountStateData()
            .observeOn(schedulers.ui())

    fun observeTickData(): Flowable<Tick> =
        ticksRepository.tickData()
            .observeOn(schedulers.ui())

    /**
     * The sort runs upstream of observeOn, so the UI thread receives a finished list with the
     * newest openTime first. For example, orders opened at 10, 30 and 20 arrive as 30, 20, 10.
     */
    fun observeAllOpenedOrders(): Flowable<out Collection<OrderInfo>> =
        ordersRepository.queryAll(OrdersRepository.Selection.Opened)
            .map { it.toList().sortedByDescending { item -> item.openTime }}
            .observeOn(schedulers.ui())

    /**
     * Pending orders are sorted the same way as opened ones, by openTime with the latest first.
     */
    fun observeAllPendingOrders(): Flowable<out Collection<OrderInfo>> =
        ordersRepository.queryAll(OrdersRepository.Selection.Pending)
            .map { it.toList().sortedByDescending { item -> item.openTime }}
            .observeOn(schedulers.ui())
}
