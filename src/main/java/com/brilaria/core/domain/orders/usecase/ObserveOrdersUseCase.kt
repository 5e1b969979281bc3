/*
 * Turns the stored open or pending orders into display items and re-emits the list whenever the
 * orders or the tick stream change. ObserveOrdersUseCase picks the order stream for the requested
 * type and combines it with a shared tick stream. It then sorts the orders newest first and maps
 * each one through toOrderItems. For each item it looks up the instrument and latest tick, then
 * asks OrderFormatters, TradeFormatter and CalcWrapper for the amount, invested value, prices and
 * TP/SL figures. Profit or loss comes from AccountBalanceCache and is filled in only for open
 * orders.
 */
package com.brilaria.core.domain.orders.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import com.brilaria.common.di.IoDispatcher
import com.brilaria.common.di.LocaleQualifier
import com.brilaria.core.domain.AlwaysSuccessFlowUseCase
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.orders.model.AmountValue
import com.brilaria.core.domain.orders.model.FormattedOrderItem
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
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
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

/**
 * Constructor parameters without val are used only to build the stream fields below and are not
 * kept as properties.
 */
class ObserveOrdersUseCase @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
    ticksRepository: TicksRepository,
    ordersRepository: OrdersRepository,
    private val instrumentsRepository: InstrumentsRepository,
    private val instrumentMapper: InstrumentMapper,
    private val accountsRepository: AccountsRepository,
    private val calcWrapper: CalcWrapper,
    private val trade: TradeFormatter,
    private val ticksProvider: TickProvider,
    private val accountBalanceCache: AccountBalanceCache,
    private val settings: Settings,
    private val orderFormatter: OrderFormatters,
    @LocaleQualifier private val locale: () -> String,
    @ApplicationContext private val context: Context
) : AlwaysSuccessFlowUseCase<List<FormattedOrderItem>>(dispatcher) {

    /**
     * Both order streams are built once per instance from reactive publishers, so every invoke
     * call reuses the same upstream queries.
     */
    private val openOrdersRepositoryFlow = ordersRepository.queryAll(OrdersRepository.Selection.Opened).asFlow()
    private val pendingOrdersRepositoryFlow = ordersRepository.queryAll(OrdersRepository.Selection.Pending).asFlow()
    /**
     * Conflation drops ticks the collector cannot keep up with. The starting empty tick lets
     * combine produce its first list before any real tick arrives.
     */
    private val ticksRepositoryFlow = ticksRepository.tickData().asFlow()
        .conflate()
        .onStart { emit(Tick.empty()) }
        .catch {
            // After an error this stream emits one empty tick and completes. Combine then keeps
            // emitting on order changes, using that last tick.
            Timber.w("Failed to ticks update")
            emit(Tick.empty())
        }

    /**
     * The tick value inside combine is ignored, so ticks only act as a trigger. Each item reads
     * its own latest tick from the tick provider during mapping.
     */
    operator fun invoke(param: OrderType): Flow<List<FormattedOrderItem>> = execute {
        // Any type other than OPEN_ORDER selects the pending stream, not only PENDING itself.
        val flow = if (param == OrderType.OPEN_ORDER) openOrdersRepositoryFlow
        else pendingOrdersRepositoryFlow
        // Need to update when ticks updated
        flow.combine(ticksRepositoryFlow) { openOrders, _ ->
            openOrders.toList().sortedByDescending { it.openTime }
        }
            .map {
                it.toOrderItems(param)
            }
    }

    // 도메인 객체인 OrderInfo List 를 UI 계층에서 보여줄 FormattedOrderItem List 로 변환시킨다
    private suspend fun List<OrderInfo>.toOrderItems(param: OrderType): List<FormattedOrderItem> = map {
        // An unknown symbol falls back to a default Instrument, so the order is still listed
        // instead of dropped.
        val instrument = instrumentsRepository.getInstrument(it.symbol) ?: Instrument()

        // 가장 마지막에 업데이트 한 tick 을 가져옴
        val tick = ticksProvider.getLatestTick(instrument.name)

        // The memo becomes the description only when it is non-blank and not the literal text
        // NULL; otherwise the description is null.
        val instrumentName = instrument.memo.takeIf { it.isNullOrBlank().not() && it != "NULL" }
        val orderType = it.direction
        var amount = ""

        // 해당 주문의 손익
        var apl = ProfitLossResult("", PlState.NEUTRAL)

        // 최소 한도 거래 수량과 현재 주문 수량이 같은지여부
        val isMinValue = instrument.minTradeAmount == abs(it.openAmount)

        // Calculated here once and reused below.
        // 현재 주문에 투자된 금액
        val totalAmount = orderFormatter.getInvestedAmount(it, instrument, tick)

        // Pending orders skip this block and keep the empty neutral result. The percentage relates
        // the cached profit or loss to the invested amount computed above.
        if (param == OrderType.OPEN_ORDER) {
            val profitLoss = accountBalanceCache.getOrderProfitLoss(it.id)
            val totalProfitLossPercent = orderFormatter.calculatePLPercent(profitLoss, totalAmount)
            apl = orderFormatter.formatOrderPL(profitLoss, locale(), totalProfitLossPercent)
        }

        // 청산 가능 수량을 문자열로 포맷한 상태
        amount = calcWrapper.getFormattedAmountString(abs(it.closableAmount), instrument)

        // 로트 단위 사용 시 수량 뒤에 단위 문자열을 붙인다
        if (settings.useLotAmount) {
            // The lot suffix goes only into the display string; AmountValue.value stays numeric.
            amount += " " + ContextCompat.getString(context, com.brilaria.designsystem.R.string.amount_lots)
        }

        // 주문을 구성하는 총 구성 정보들을 AmountValue 로 따로 분리해서 필드로 갖고있다
        val amountValue = AmountValue(
            formattedAmount = amount,
            value = calcWrapper.getAmount(BigDecimal.valueOf(abs(it.closableAmount)), instrument),
            step = calcWrapper.getAmount(BigDecimal.valueOf(instrument.step), instrument),
            minAmount = calcWrapper.getAmount(BigDecimal.valueOf(instrument.minTradeAmount), instrument)
        )

        // The market price is taken from the tick according to the order direction.
        val marketPrice = orderFormatter.getCurrentPrice(orderType, tick, instrument)
        // The reference price is the open price for open orders and the trigger price for pending
        // ones.
        val currentPricePercentage = orderFormatter.getFormattedOpenCurrentPrice(
            if (param == OrderType.OPEN_ORDER) it.openPrice else it.triggerPrice,
            marketPrice
        )

        // TP / SL 기준 손익 계산
        val tpVal = trade.calculateTpSl(
            BigDecimal.valueOf(tick?.rate ?: 0.0),
            BigDecimal.valueOf(it.closableAmount),
            if (param == OrderType.OPEN_ORDER) BigDecimal.valueOf(it.openPrice) else BigDecimal.valueOf(it.triggerPrice),
            BigDecimal.valueOf(it.tp)
        ).toDouble().let { formatted ->
            orderFormatter.getFormattedPlResult(formatted, context)
        }

        // This works like the TP value but uses the stop-loss price. In both calls a missing tick
        // is passed as a zero rate.
        val slVal = trade.calculateTpSl(
            BigDecimal.valueOf(tick?.rate ?: 0.0),
            BigDecimal.valueOf(it.closableAmount),
            if (param == OrderType.OPEN_ORDER) BigDecimal.valueOf(it.openPrice) else BigDecimal.valueOf(it.triggerPrice),
            BigDecimal.valueOf(it.sl)
        ).toDouble().let { formatted ->
            orderFormatter.getFormattedPlResult(formatted, context)
        }

        // TP & SL
        val tpSlSpec = TpSlItem(
            it.openPrice.toBigDecimal(),
            it.triggerPrice.toBigDecimal(),
            marketPrice.toBigDecimal(),
            it.tp.toBigDecimal(),
            it.sl.toBigDecimal(),
            it.closableAmount.toBigDecimal(),
            tick ?: Tick.empty(),
            instrument.pip.toBigDecimal()
        )

        // instrumentName carries the raw symbol, while the memo goes to instrumentDescription. A
        // null instrument status is shown as MARKET_CLOSE, and the open time is formatted as
        // day/month/year with a 24-hour clock.
        FormattedOrderItem(
            id = it.id,
            instrumentName = it.symbol,
            instrumentDescription = instrumentName,
            icon = orderFormatter.getIcon(instrument.name, instrument.ccy1, instrument.ccy2, instrument.instrumentType),
            direction = it.direction,
            profitLoss = apl,
            amount = amountValue,
            investedAmount = orderFormatter.appendCurrencySymbol(totalAmount),
            openCurrentPrice = currentPricePercentage,
            takeProfit = tpVal,
            stopLoss = slVal,
            openDate = Dates.format(settings, it.openTime, DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm:ss"), true),
            tradeIf = it.triggerPrice.toString(),
            tradingStatus = instrument.status ?: "MARKET_CLOSE",
            marketOpenTime = orderFormatter.getMarketOpenTimeLeft(instrument.openTime),
            tpSlItem = tpSlSpec,
            isMinTradeAmount = isMinValue
        )
    }
}
