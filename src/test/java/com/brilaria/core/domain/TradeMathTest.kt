/*
 * Checks the trading arithmetic of TradeFormatter: take-profit and stop-loss results, an order's
 * profit or loss at the current tick, required margin, and funds. It also checks how
 * InstrumentMapper colours gain and loss, and how OrderInfo equality treats deposits. The tick has
 * bid 1.1000, ask 1.1002 and rate 1.0. Collaborators are fakes that return default values, with
 * Settings set to price mode.
 */
package com.brilaria.core.domain

import com.brilaria.core.domain.account.model.AccountState
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.repository.AccountBalanceCache
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.utils.CalcWrapper
import com.brilaria.core.domain.utils.CurrentTime
import com.brilaria.core.domain.utils.DatesWrapper
import com.brilaria.designsystem.R
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class TradeMathTest {

    private val trade = TradeFormatter(fake<AccountsRepository>())
    private val tick = Tick("EURUSD", bid = 1.1000, ask = 1.1002, rate = 1.0, created = 0L)

    @Test
    fun takeProfitAndStopLossResultsAreMeasuredFromTheOpenPrice() {
        // The level minus the open price, times 1000 at rate 1, gives 5 for 1.1050 and -5 for
        // 1.0950.
        val tp = trade.calculateTpSl(BigDecimal("1"), BigDecimal("1000"), BigDecimal("1.1000"), BigDecimal("1.1050"))
        val sl = trade.calculateTpSl(BigDecimal("1"), BigDecimal("1000"), BigDecimal("1.1000"), BigDecimal("1.0950"))
        // compareTo ignores scale, unlike BigDecimal.equals, so a result such as 5.0000 still
        // matches 5.
        assertEquals(0, BigDecimal("5").compareTo(tp))
        assertEquals(0, BigDecimal("-5").compareTo(sl))
        // An unset level (0) or a missing rate gives no result.
        assertEquals(BigDecimal.ZERO, trade.calculateTpSl(BigDecimal("1"), BigDecimal("1000"), BigDecimal("1.1"), BigDecimal.ZERO))
        assertEquals(BigDecimal.ZERO, trade.calculateTpSl(BigDecimal.ZERO, BigDecimal("1000"), BigDecimal("1.1"), BigDecimal("1.2")))
    }

    @Test
    fun profitLossOfAnOrderClosesABuyAtTheBidAndASellAtTheAsk() {
        val buy = order(openAmount = 1000.0, openPrice = 1.0990)
        val sell = order(openAmount = -1000.0, openPrice = 1.1010)
        // The buy closes at the bid: (1.1000 − 1.0990) × 1000 = 1.0. The sell closes at the ask:
        // (1.1010 − 1.1002) × 1000 = 0.8.
        assertEquals(1.0, trade.calculateProfitLoss(tick, buy), 1e-9)
        assertEquals(0.8, trade.calculateProfitLoss(tick, sell), 1e-9)
        // Without a tick the sentinel INVALID_VALUE is returned, and it is compared with a zero
        // delta.
        assertEquals(TradeFormatter.INVALID_VALUE, trade.calculateProfitLoss(null, buy), 0.0)
    }

    @Test
    fun requiredMarginIsRoundedAndFundsIncludeTheBonus() {
        // 1000 × 1.2 × 0.01 at rate 1 is 12; the zero delta requires the rounded value to match
        // exactly.
        assertEquals(12.0, trade.calculateRequiredMargin(tick.copy(rate = 1.0), 1000.0, 1.2, 0.01), 0.0)
        assertEquals(TradeFormatter.INVALID_VALUE, trade.calculateRequiredMargin(null, 1000.0, 1.2, 0.01), 0.0)
        val state = AccountState(type = null, balance = 1000.0, usedMargin = 200.0, convPrices = null, crb = 50.0)
        // Available funds of 900 equal the equity with bonus of 1100 minus the used margin of 200.
        assertEquals(900.0, trade.getAvailableFunds(state, 50.0), 0.0)
        assertEquals(1100.0, trade.getEquityWithBonus(state, 50.0), 0.0)
    }

    @Test
    fun aTakeProfitBeyondTheEntryIsAGainOnBothSidesAndAStopLossALoss() {
        val settings = fake<Settings>("getSlTpInPrice" to true)
        val mapper = InstrumentMapper(
            CalcWrapper(settings), trade, DatesWrapper(settings), fake<OrdersRepository>(),
            fake<AccountBalanceCache>(), settings, fake<CurrentTime>()
        )
        // Returns only the colour of the mapped result for a 1000 amount at the given level,
        // direction and take-profit flag.
        fun color(level: String, direction: Int, tp: Boolean) =
            mapper.mapToSlTpResult(tick, 1000.0, BigDecimal(level), direction, tp, null).color
        // A buy enters at the ask (1.1002), a sell at the bid (1.1000).
        assertEquals(R.color.success, color("1.1052", TradeFormatter.DIRECTION_BUY, tp = true))
        // Each level sits 50 points from its entry: a buy gains above 1.1002 and loses below it,
        // and a sell gains below 1.1000 and loses above it.
        assertEquals(R.color.dangerous, color("1.0952", TradeFormatter.DIRECTION_BUY, tp = false))
        assertEquals(R.color.success, color("1.0950", TradeFormatter.DIRECTION_SELL, tp = true))
        assertEquals(R.color.dangerous, color("1.1050", TradeFormatter.DIRECTION_SELL, tp = false))
    }

    @Test
    fun depositsAndWithdrawalsAreEqualOnlyWhenAmountAndTimeMatch() {
        val deposit = order(openAmount = 100.0, closeAmount = 100.0, operation = OrderInfo.OPERATION_DEPOSIT, closeTime = 5L)
        // For a deposit, equality ignores the id when the amounts and close time match.
        assertEquals(deposit, deposit.copy(id = "other"))
        // A different closeAmount, or on the next line a different closeTime, makes the two
        // deposits unequal.
        assertNotEquals(deposit, deposit.copy(id = "other", closeAmount = 20.0))
        assertNotEquals(deposit, deposit.copy(id = "other", closeTime = 6L))
    }

    /**
     * Builds an open EURUSD order with scale 5. A negative openAmount is treated as a sell, as the
     * sell case above shows.
     */
    private fun order(
        openAmount: Double,
        openPrice: Double = 0.0,
        closeAmount: Double? = null,
        operation: String? = null,
        closeTime: Long = 0L
    ) = OrderInfo(
        t = null, id = "1", type = OrderInfo.OPEN_ORDER_TYPE, symbol = "EURUSD", openPrice = openPrice,
        comment = null, openAmount = openAmount, closeAmount = closeAmount, opened = true, openTime = 0L,
        closeTime = closeTime, operation = operation, posId = null, scale = 5
    )
}
