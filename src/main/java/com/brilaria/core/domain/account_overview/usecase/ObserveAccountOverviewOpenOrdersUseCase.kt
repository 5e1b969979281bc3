/*
 * Builds a live list of open-order rows for an account overview, with one row per pair of order
 * direction and instrument name. invoke combines the opened-orders stream with the tick stream, so
 * each tick re-emits the latest orders, sorted newest first, into formatOrderData. formatOrderData
 * resolves each group's instrument, latest tick and cached per-order profit/loss into an averaged
 * open price, a summed amount and an averaged P/L percentage. If the tick stream fails, the
 * failure is logged and an empty tick is emitted, and rows still update on order changes.
 */
package com.brilaria.core.domain.account_overview.usecase

import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.util.dates.DatesHelper
import com.brilaria.designsystem.util.toAmount
import com.brilaria.designsystem.util.toDisplayPrice
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class ObserveAccountOverviewOpenOrdersUseCase @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val instrumentsRepository: InstrumentsRepository,
    private val accountBalanceCache: AccountBalanceCache,
    private val accountsRepository: AccountsRepository,
    private val ticksProvider: TickProvider,
    private val ticksRepository: TicksRepository,
    private val settings: Settings,
    private val iconHelper: InstrumentIconHelper,
    private val trade: TradeFormatter,
    @LocaleQualifier private val locale: () -> String,
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AlwaysSuccessFlowUseCase<List<OverviewOpenOrderItem>>(dispatcher) {

    operator fun invoke(): Flow<List<OverviewOpenOrderItem>> {
        return execute {
            val orderRequest = ordersRepository.queryAll(OrdersRepository.Selection.Opened).asFlow()

            // conflate keeps only the newest tick when formatting lags behind. onStart emits an
            // empty tick because combine waits until every source has emitted once, so without it
            // no rows would appear before the first real tick.
            val tickRequest = ticksRepository
                .tickData()
                .asFlow()
                .conflate()
                .onStart { emit(Tick.empty()) }
                .catch {
                    // After catch emits, the tick flow completes, and combine then re-emits only
                    // when the orders change.
                    Timber.w("Failed to ticks update")
                    emit(Tick.empty())
                }

            // The tick value is discarded: it only triggers a recompute, while prices and P/L are
            // re-read from the tick provider and balance cache.
            combine(orderRequest, tickRequest) { orders, _ ->
                orders
            }
                .map { it.sortedByDescending { order -> order.openTime } }
                .map { formatOrderData(it) }
        }
    }

    /**
     * Returns an empty list for no orders. Otherwise it groups the orders and computes every
     * figure per group, so all items in a group carry the same values.
     */
    internal suspend fun formatOrderData(orders: List<OrderInfo>): List<OverviewOpenOrderItem> {
        if (orders.isEmpty()) return emptyList()

        // Symbols with no known instrument fall back to a default Instrument, so such orders are
        // grouped under that instrument's default name.
        val ordersByTypeAndInstrument = orders.groupBy { order ->
            val instrument = instrumentsRepository.getInstrument(order.symbol) ?: Instrument()
            // A zero amount counts as SELL, because getOrderDirection tests only amount > 0.
            val orderDirection = getOrderDirection(order.openAmount)
            orderDirection to instrument.name
        }

        return ordersByTypeAndInstrument.flatMap { (orderDirectionAndInstrument, orders) ->
            val orderDirection = orderDirectionAndInstrument.first
            // The first order stands in for the whole group. The group shares one instrument name,
            // so its symbol resolves the instrument again here.
            val order = orders.first()
            val instrument = instrumentsRepository.getInstrument(order.symbol) ?: Instrument()
            val ticksTick = ticksProvider.getLatestTick(instrument.name)
            val marketOpenStatus = instrument.status ?: "MARKET_CLOSE"
            val instrumentOpenTime = getInstrumentOpenTime(instrument.openTime)
            val totalOrders = orders.size
            // This is an unweighted mean: open prices 1.10 and 1.20 give 1.15, whatever the order
            // sizes.
            val averageOpenPrice = orders.map { it.openPrice }.average()
            val totalOpenProfitLostUse = orders.sumOf { accountBalanceCache.getOrderProfitLoss(it.id) }
            // This is a signed sum, so sell groups are negative here. getAmount takes the absolute
            // value.
            val totalOpenAmount = orders.sumOf { it.openAmount }
            // A percentage is computed per order and then averaged. Without a tick, the rate
            // defaults to 1.0.
            val plPercent = orders.map { currentOrder ->
                val profitLoss = accountBalanceCache.getOrderProfitLoss(currentOrder.id)
                val rate = ticksTick?.rate ?: 1.0
                val openAmount = abs(currentOrder.openAmount)
                val openPrice = currentOrder.openPrice
                val marginUsed = instrument.marginUse
                calculatePLPercent(
                    pl = profitLoss,
                    rate = rate,
                    openAmount = openAmount,
                    openPrice = openPrice,
                    marginUsed = marginUsed
                )
            }
                .average()

            // Each item is built only from group-level values, so distinct removes the equal items
            // produced for the group's orders.
            orders
                .map { currentOrder ->
                    OverviewOpenOrderItem(
                        instrumentName = instrument.name,
                        amount = getAmount(totalOpenAmount, instrument.lotAmount).toAmount(),
                        openPrice = averageOpenPrice.toDisplayPrice(),
                        orderDirection = orderDirection,
                        currentPrice = getCurrentPrice(
                            orderDirection,
                            ticksTick,
                            instrument
                        ).toDisplayPrice(),
                        profitLoss = formatOpenOrderPL(
                            plLike = totalOpenProfitLostUse,
                            appLocale = locale(),
                            plPercent = plPercent
                        ),
                        groupedSize = totalOrders,
                        isGrouped = totalOrders > 1,
                        tradingStatus = marketOpenStatus,
                        openTime = instrumentOpenTime,
                        isLotAmount = settings.useLotAmount,
                        icon = getIcon(
                            instrument.name,
                            instrument.ccy1,
                            instrument.ccy2,
                            instrument.instrumentType
                        )
                    )
                }
                .distinct()
        }
    }

    /**
     * Formats as HH:mm, and settings.useLocalTime chooses the zone handling inside DatesHelper. A
     * null time gives null.
     */
    private fun getInstrumentOpenTime(openTime: Long?): String? {
        if (openTime == null) return null

        val openHour = DatesHelper(
            useLocalTime = settings.useLocalTime
        ).format(
            epochMilli = openTime,
            formatter = DateTimeFormatter.ofPattern("HH:mm"),
        )

        return openHour
    }

    private fun getOrderDirection(orderAmount: Double): OrderDirection {
        return if (orderAmount > 0.0) OrderDirection.BUY else OrderDirection.SELL
    }

    private fun getIcon(
        instrument: String,
        ccy1: String?,
        ccy2: String?,
        instrumentType: String
    ): InstrumentIcons {
        return iconHelper.getInstrumentIconsRes(instrument, ccy1, ccy2, instrumentType)
    }

    /**
     * BUY groups show the bid and SELL groups the ask. The instrument's last bid or ask is used
     * when there is no tick.
     */
    private fun getCurrentPrice(
        orderDirection: OrderDirection,
        tick: Tick?,
        instrument: Instrument
    ): Double {
        return if (orderDirection == OrderDirection.BUY) {
            tick.let { it?.bid } ?: instrument.lastBid
        } else {
            tick.let { it?.ask } ?: instrument.lastAsk
        }
    }

    /**
     * In lot mode, amount -50000 with lotAmount 1000 gives 50000 / (1000 * 100) = 0.5. A missing
     * lot size yields 0.0. Otherwise the absolute amount is returned.
     */
    private fun getAmount(amount: Double, lotAmount: Double?): Double {
        return when {
            settings.useLotAmount -> {
                if (lotAmount != null) {
                    abs(amount) / (abs(lotAmount) * 100)
                } else {
                    0.0
                }
            }
            else -> abs(amount)
        }
    }

    /**
     * The colour state follows the sign of the money P/L, while the sign character follows the
     * percentage. For example, plPercent -2.5 gives "-" and the text "<currency P/L> (-2.50%)".
     */
    private fun formatOpenOrderPL(
        plLike: Double,
        appLocale: String,
        plPercent: Double
    ): ProfitLossResult {
        val plState = when {
            plLike > 0 -> PlState.POSITIVE
            plLike < 0 -> PlState.NEGATIVE
            else -> PlState.NEUTRAL
        }
        val sign = when {
            Math.signum(plPercent) == 1.0 -> "+"
            Math.signum(plPercent) == -1.0 -> "-"
            else -> ""
        }
        val plPattern = trade.appendCurrencySymbol(
            accountsRepository.getActiveAccount(),
            plLike
        )

        // The sign is written into the pattern and the absolute value is formatted, so the sign is
        // set explicitly. %% prints a literal percent sign, and the locale decides the decimal
        // separator.
        val formatPercent = "$sign%.2f%%"
        return ProfitLossResult(
            ("$plPattern (${String.format(Locale(appLocale), formatPercent, abs(plPercent))})"),
            plState
        )
    }

    private fun calculatePLPercent(
        pl: Double,
        rate: Double,
        openAmount: Double,
        openPrice: Double,
        marginUsed: Double
    ): Double {
        // For example, pl 50, rate 1.0, amount 10000, price 1.0 and margin 0.05 give 50 / 500 *
        // 100 = 10.0. A zero factor in the denominator makes Double division return infinity or
        // NaN.
        return (pl / (rate * openAmount * openPrice * marginUsed)) * 100
    }
}
