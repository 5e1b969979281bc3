/*
 * Drives the orders screen's view model with proxy stubs to check paging, refresh and
 * cancellation. A scripted orders service hands out closed-order pages in turn and records each
 * request's cursor and each cancelled id. A notificator stub counts close-failure notices. The
 * live-order and margin use cases get a dispatcher that drops every task, while close, cancel and
 * closed-order loading run unconfined against the scripted service. Each test idles the main
 * looper after every call so queued work settles before asserting.
 */
package com.brilaria.feature.orders

import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.account.repository.AccountBannerObserver
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewMarginsUseCase
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.mapper.ClosedOrderMapper
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.model.OrdersHistoryReport
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.orders.service.OrdersService
import com.brilaria.core.domain.orders.usecase.CancelPendingOrderUseCase
import com.brilaria.core.domain.orders.usecase.CloseOrderUseCase
import com.brilaria.core.domain.orders.usecase.GetClosedOrdersUseCase
import com.brilaria.core.domain.orders.usecase.ObserveOrdersUseCase
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.session.repository.SessionRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.domain.utils.DatesWrapper
import com.brilaria.feature.orders.model.OrderItem
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Interface instance: [answer] first, then zero, empty or never-emitting values by return type. */
private inline fun <reified T> stub(noinline answer: (Method, Array<Any?>) -> Any? = { _, _ -> Unit }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method, args ?: emptyArray()).takeIf { it != Unit } ?: when (method.returnType) {
            // `takeIf` turns a Unit answer into null, so answers of Unit and null both fall
            // through to this table. The primitive entries are needed because a proxy that returns
            // null for a primitive return type throws.
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            String::class.java -> ""
            // A never-emitting `Flowable` keeps Rx streams silent, and a completed `Completable`
            // lets calls that return one succeed.
            Flowable::class.java -> Flowable.never<Any>()
            Completable::class.java -> Completable.complete()
            else -> null
        }
    } as T

/** Holds every task, so flows handed to it never start. */
private object Idle : CoroutineDispatcher() {
    /**
     * Drops the block instead of running it, so any coroutine dispatched here stays suspended for
     * good.
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) = Unit
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrdersViewModelTest {

    private val settings = stub<Settings>()
    private val accounts = stub<AccountsRepository>()
    private val trade = TradeFormatter(accounts)
    private val formatters = OrderFormatters(InstrumentIconHelper(), trade, accounts, stub<TickProvider>(), settings)
    /**
     * The cursor argument of each closed-orders request, in order; null marks a request from the
     * start.
     */
    private val requests = mutableListOf<String?>()
    private val cancelled = mutableListOf<String>()
    /**
     * Counts `notifyOrderCloseFailed` calls, which the cancel test also expects after a failed
     * cancel.
     */
    private var closeFailures = 0
    /**
     * When true, the stubbed cancel returns an error instead of completing.
     */
    private var cancelFails = false

    /**
     * A minimal order in which only the id varies; symbol EURUSD, amount 1000.0 and scale 5 are
     * fixed.
     */
    private fun order(id: String) = OrderInfo(
        t = null, id = id, type = null, symbol = "EURUSD", comment = null, openAmount = 1000.0,
        closeAmount = null, opened = false, openTime = 0L, operation = null, posId = null, scale = 5,
    )

    /** Pages of closed orders the service hands out in turn, each with its hasMore flag. */
    private fun viewModel(vararg pages: Pair<List<String>, Boolean>): OrdersViewModel {
        // Index of the next page to hand out. A request beyond the given pages throws, so each
        // test passes one page per request it expects, including the one made at start.
        var page = 0
        val service = stub<OrdersService> { method, args ->
            when (method.name) {
                "getClosedOrdersList" -> {
                    // The fourth argument is the paging cursor, as the null-then-c6 check in the
                    // paging test shows.
                    requests += args[3] as String?
                    val (ids, more) = pages[page++]
                    Single.just(OrdersHistoryReport(more, ids.map(::order)))
                }
                "cancelPendingOrder" -> {
                    cancelled += args[0] as String
                    if (cancelFails) Completable.error(IllegalStateException()) else Completable.complete()
                }
                else -> Unit
            }
        }
        // Ends in Unit so the call falls back to the stub's default answer.
        val notificator = stub<Notificator> { method, _ -> if (method.name == "notifyOrderCloseFailed") closeFailures++; Unit }
        val orders = stub<OrdersRepository>()
        val calc = CalcWrapper(settings)
        // Idle keeps the live-order and margin flows from ever running. The close, cancel and
        // closed-order use cases run unconfined against the scripted service and notificator.
        return OrdersViewModel(
            ObserveOrdersUseCase(
                Idle, stub<TicksRepository>(), orders, stub<InstrumentsRepository>(),
                InstrumentMapper(calc, trade, DatesWrapper(settings), orders, stub(), settings, stub<CurrentTime>()),
                accounts, calc, trade,
                stub<TickProvider>(), stub<AccountBalanceCache>(), settings, formatters, { "en" },
                RuntimeEnvironment.getApplication(),
            ),
            ObserveAccountOverviewMarginsUseCase(orders, stub<TicksManager>(), stub(), accounts, stub(), trade, Idle),
            stub<AccountBannerObserver> { method, _ ->
                if (method.name == "getAccountHeaderData") MutableStateFlow(AccountInfoUiState()) else Unit
            },
            CloseOrderUseCase(Dispatchers.Unconfined, service, stub<SessionRepository>(), accounts, trade, notificator),
            CancelPendingOrderUseCase(Dispatchers.Unconfined, service, notificator),
            GetClosedOrdersUseCase(
                Dispatchers.Unconfined, service, stub<InstrumentsRepository>(),
                ClosedOrderMapper(calc, formatters, settings) { "en" },
            ),
            "authority",
        )
    }

    /**
     * Casts every item, so any item that is not a closed order fails the test with a
     * `ClassCastException`.
     */
    private fun OrdersViewModel.closedIds() =
        uiState.value.closedOrders.map { (it as OrderItem.OrderClosedItem).order.id }

    @Test
    fun closedOrdersPageOnFromTheLastLoadedOrderAndRefreshStartsOver() {
        val vm = viewModel(
            (1..6).map { "c$it" } to true,
            (7..12).map { "c$it" } to false,
            listOf("n1") to false,
        )
        // Lets the first load, which the view model starts on its own, finish.
        ShadowLooper.idleMainLooper()
        // The first page goes out with no cursor, the next one from the sixth order loaded.
        assertEquals((1..6).map { "c$it" }, vm.closedIds())
        // The first page reported that more orders were available.
        assertTrue(vm.uiState.value.canLoadMoreClosedOrders)
        vm.loadClosedOrders()
        ShadowLooper.idleMainLooper()
        // Trace: the load made at start sent no cursor, and `loadClosedOrders` sent c6, the id of
        // the last of the six loaded orders.
        assertEquals(listOf(null, "c6"), requests)
        assertEquals((1..12).map { "c$it" }, vm.closedIds())
        // The second page appended c7 to c12 and ended paging with hasMore false.
        assertFalse(vm.uiState.value.canLoadMoreClosedOrders)
        assertFalse(vm.uiState.value.refreshLoading)
        // A refresh drops the loaded orders and asks again without a cursor.
        vm.refreshClosedOrders()
        ShadowLooper.idleMainLooper()
        // This is the third request, again with a null cursor; its single order n1 replaces all
        // twelve.
        assertNull(requests.last())
        assertEquals(listOf("n1"), vm.closedIds())
    }

    @Test
    fun cancelSendsTheOrderIdAndAFailedCancelIsReported() {
        // One empty page serves the load made at start.
        val vm = viewModel(emptyList<String>() to false)
        vm.cancelOrder("p1")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("p1"), cancelled)
        // A successful cancel sends no failure notice.
        assertEquals(0, closeFailures)
        cancelFails = true
        vm.cancelOrder("p2")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("p1", "p2"), cancelled)
        // The failed cancel of p2 is still sent, and it is reported once through
        // `notifyOrderCloseFailed`.
        assertEquals(1, closeFailures)
    }
}
