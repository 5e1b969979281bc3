/*
 * Builds a live, formatted view of one order for display. invoke picks the opened or pending order
 * stream, combines it with the tick stream, finds the order by id, and passes it to toOrderItem.
 * toOrderItem gathers the instrument, the latest cached tick, the cached profit/loss, settings and
 * formatters into one FormattedOrderDetails. Every emission from either source repeats the full
 * lookup and formatting. The three source flows are built once per instance and shared by every
 * invoke call.
 */
package com.brilaria.core.domain.orders.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.model.AmountValue
import com.brilaria.core.domain.orders.model.FormattedOrderDetails
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.core.domain.orders.model.TpSlItem
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.Dates
import com.brilaria.designsystem.util.toDisplayPrice
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.reactive.asFlow
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * Observes a single order by its unique identifier.
 *
 * This use case combines real-time tick data with order information to provide
 * comprehensive order details including profit/loss calculations. It supports
 * both open and pending orders.
 *
 * @param ordersRepository Repository for order data
 * @param ticksRepository Repository for real-time tick data
 * @property instrumentsRepository Repository for instrument data
 * @property ticksProvider Provider for cached tick data
 * @property accountBalanceCache Cache for account balance data
 * @property trade Trade calculation utilities
 * @property calcWrapper Wrapper for calculation utilities
 * @property orderFormatters Order formatting utilities
 */
class ObserveSingleOrderUseCase @Inject constructor(
  @IoDispatcher dispatcher: CoroutineDispatcher,
  ordersRepository: OrdersRepository,
  ticksRepository: TicksRepository,
  private val instrumentsRepository: InstrumentsRepository,
  private val ticksProvider: TickProvider,
  private val accountBalanceCache: AccountBalanceCache,
  private val trade: TradeFormatter,
  private val calcWrapper: CalcWrapper,
  private val orderFormatters: OrderFormatters,
  private val settings: Settings,
  @LocaleQualifier private val locale: () -> String,
  @ApplicationContext private val context: Context
) : AlwaysSuccessFlowUseCase<FormattedOrderDetails>(dispatcher) {

  /**
   * Built once when the use case is constructed by converting the repository's reactive stream
   * with asFlow. Each invoke for an open order collects it again.
   */
  private val openOrdersRepositoryFlow: Flow<Collection<OrderInfo>> =
    ordersRepository.queryAll(OrdersRepository.Selection.Opened).asFlow()

  /**
   * Same construction as the open-order flow, but with the Pending selection. invoke uses it for
   * every order type other than OPEN_ORDER.
   */
  private val pendingOrdersRepositoryFlow: Flow<Collection<OrderInfo>> =
    ordersRepository.queryAll(OrdersRepository.Selection.Pending).asFlow()

  /**
   * conflate keeps only the newest tick when formatting is slower than the feed. onStart emits an
   * empty tick so combine can produce output as soon as orders arrive, without waiting for a real
   * tick. catch logs the failure and emits one last empty tick, so an upstream error ends the tick
   * stream instead of failing the combined flow.
   */
  private val ticksRepositoryFlow: Flow<Tick> =
    ticksRepository.tickData().asFlow()
      .conflate()
      .onStart { emit(Tick.empty()) }
      .catch { Timber.w("Failed to ticks update"); emit(Tick.empty()) }

  /**
   * Invokes the use case to observe a specific order.
   *
   * @param param The unique identifier of the order to observe
   * @param orderType The type of order; anything other than OPEN_ORDER is looked up among pending orders
   * @return A flow emitting formatted order details
   */
  operator fun invoke(param: String, orderType: OrderType) = execute {
    // combine emits only after both sources have emitted once, then again whenever either one
    // emits. Ticks act here as a refresh trigger, because toOrderItem reads prices from
    // ticksProvider.
    combine(
      if (orderType == OrderType.OPEN_ORDER) openOrdersRepositoryFlow else pendingOrdersRepositoryFlow,
      ticksRepositoryFlow
    ) { orders, tick ->
      val orderInfo = orders.toList().firstOrNull { order ->
        order.id == param
      }

      // An id that is absent from the selected list gives empty details rather than an error. This
      // happens, for example, when an order has closed or the wrong OrderType was passed. If
      // several orders share the id, the first one found is used.
      if (orderInfo == null) return@combine FormattedOrderDetails.empty()
      toOrderItem(orderInfo, orderType) ?: FormattedOrderDetails.empty()
    }
  }

  /**
   * Converts OrderInfo to FormattedOrderDetails with all calculations.
   *
   * @param orderInfo The order information to format
   * @param orderType The type of order
   * @return Formatted order details with calculated values
   */
  private suspend fun toOrderItem(
    orderInfo: OrderInfo,
    orderType: OrderType
  ): FormattedOrderDetails {
    // An unknown symbol falls back to a default Instrument, so formatting continues using that
    // instance's default fields.
    val instrument = instrumentsRepository.getInstrument(orderInfo.symbol) ?: Instrument()
    // The tick may be null. Later steps then use a rate of 0.0 or Tick.empty().
    val tick = ticksProvider.getLatestTick(instrument.name)

    val orderIcon = orderFormatters.getIcon(
      name = instrument.name,
      ccy1 = instrument.ccy1,
      ccy2 = instrument.ccy2,
      instrumentType = instrument.instrumentType
    )

    val direction = orderInfo.direction

    // Profit/loss is read from the balance cache by order id rather than calculated from the tick.
    val plValue = accountBalanceCache.getOrderProfitLoss(orderInfo.id)
    // The margin is based on the original open amount and open price, not on closableAmount. It is
    // the denominator for plPercent.
    val requiredMargin = trade.calculateRequiredMargin(
      tick = tick,
      amount = orderInfo.openAmount,
      price = orderInfo.openPrice,
      marginUse = instrument.marginUse
    )

    val plPercent = orderFormatters.calculatePLPercent(plValue, requiredMargin)

    val formattedPL = orderFormatters.formatOrderPL(
      pl = plValue,
      locale = locale.invoke(),
      plPercent = plPercent
    )

    // abs drops any sign from closableAmount, so the amount is shown as a magnitude.
    val formattedAmount = calcWrapper.getFormattedAmountString(abs(orderInfo.closableAmount), instrument)

    // The lots suffix is added only when useLotAmount is set. The setting is read on every
    // emission, so a change appears with the next tick.
    val amountString =
      if (settings.useLotAmount) formattedAmount + " " + ContextCompat.getString(
        context,
        com.brilaria.designsystem.R.string.amount_lots
      ) else formattedAmount

    // value, step and minAmount all go through the same getAmount conversion, which keeps them in
    // the same units for the amount editor.
    val amount = AmountValue(
      formattedAmount = amountString,
      value = calcWrapper.getAmount(BigDecimal.valueOf(abs(orderInfo.closableAmount)), instrument),
      step = calcWrapper.getAmount(BigDecimal.valueOf(instrument.step), instrument),
      minAmount = calcWrapper.getAmount(BigDecimal.valueOf(instrument.minTradeAmount), instrument)
    )

    val currentPrice = orderFormatters.getCurrentPrice(direction, tick, instrument)

    // Open orders show their fill price. Pending orders show the trigger price at which they would
    // open.
    val openAndCloseRate = orderFormatters.getFormattedOpenCurrentPrice(
      openPrice = if (orderType == OrderType.OPEN_ORDER) orderInfo.openPrice else orderInfo.triggerPrice,
      currentPrice = currentPrice
    )

    // The pattern is fixed and day-first regardless of locale, and the CET marker is requested.
    val openTime = Dates.format(
      settings = settings,
      epochMilli = orderInfo.openTime,
      formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm:ss"),
      showCET = true
    )

    // Uses the same open-versus-trigger price choice as the display above. Without a cached tick,
    // the rate is 0.0.
    val tpPL =
      trade.calculateTpSl(
        tickRate = BigDecimal.valueOf(tick?.rate ?: 0.0),
        closableAmount = BigDecimal.valueOf(orderInfo.closableAmount),
        price = if (orderType == OrderType.OPEN_ORDER) {
          BigDecimal.valueOf(orderInfo.openPrice)
        } else {
          BigDecimal.valueOf(orderInfo.triggerPrice)
        },
        tpSl = BigDecimal.valueOf(orderInfo.tp)
      ).let {
        orderFormatters.getFormattedPlResult(it.toDouble(), context)
      }
    // Same calculation as take-profit, with the sl level in place of tp.
    val slPL =
      trade.calculateTpSl(
        tickRate = BigDecimal.valueOf(tick?.rate ?: 0.0),
        closableAmount = BigDecimal.valueOf(orderInfo.closableAmount),
        price = if (orderType == OrderType.OPEN_ORDER) {
          BigDecimal.valueOf(orderInfo.openPrice)
        } else {
          BigDecimal.valueOf(orderInfo.triggerPrice)
        },
        tpSl = BigDecimal.valueOf(orderInfo.sl)
      ).let {
        orderFormatters.getFormattedPlResult(it.toDouble(), context)
      }

    // Uses Double.toString, not locale formatting. For example, 1.2345 gives "1.2345", and 0.00001
    // gives "1.0E-5".
    val stop = orderInfo.triggerPrice.toString()

    // This is exact Double equality against the original open amount. It is true only when the
    // order was opened at exactly the minimum trade size.
    val isMinAmount = instrument.minTradeAmount == abs(orderInfo.openAmount)
    val marketBreak = orderFormatters
      .getDetailsMarketBreakTime(instrument.openTime)

    val investedAmount = orderFormatters.appendCurrencySymbol(
      orderFormatters.getInvestedAmount(
        order = orderInfo,
        instrument = instrument,
        tick = tick
      )
    )

    val symbol = instrument.name
    val commission = orderInfo.com.toDisplayPrice()
    val swap = orderInfo.swap.toDisplayPrice()
    val subType = instrument.instrumentSubType
    // A missing instrument status is treated as a closed market.
    val marketStatus =
      instrument.status ?: "MARKET_CLOSE"

    // Carries raw BigDecimal values for the take-profit/stop-loss editor. Its step comes from
    // instrument.pip, whereas the amount step above uses instrument.step.
    val tpSlItem = TpSlItem(
      openPrice = BigDecimal.valueOf(orderInfo.openPrice),
      triggerPrice = BigDecimal.valueOf(orderInfo.triggerPrice),
      currentPrice = BigDecimal.valueOf(currentPrice),
      tp = BigDecimal.valueOf(orderInfo.tp),
      sl = BigDecimal.valueOf(orderInfo.sl),
      amount = BigDecimal.valueOf(orderInfo.closableAmount),
      tick = tick ?: Tick.empty(),
      step = BigDecimal.valueOf(instrument.pip)
    )

    // A new object is built on each emission, and nothing is cached between emissions.
    return FormattedOrderDetails(
      icon = orderIcon,
      instrumentName = symbol,
      orderDirection = direction,
      profitLossResult = formattedPL,
      amount = amount,
      investmentAmount = investedAmount,
      openCurrentPrice = openAndCloseRate,
      commission = commission,
      swap = swap,
      spread = subType,
      orderOpenTime = openTime,
      takeProfit = tpPL,
      stopLoss = slPL,
      isMinTradeAmount = isMinAmount,
      tradingStatus = marketStatus,
      marketOpenTime = marketBreak,
      tpSlItem = tpSlItem,
      tradeIf = stop,
      instrument = instrument
    )
  }
}
