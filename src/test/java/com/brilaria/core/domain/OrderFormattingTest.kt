/*
 * Checks the profit-and-loss text and the market-open countdown of OrderFormatters. Its
 * collaborators are built over fakes that answer only with default values.
 */
package com.brilaria.core.domain

import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TickProvider
import com.brilaria.core.domain.trade.TradeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class OrderFormattingTest {

    private val accounts = fake<AccountsRepository>()
    private val formatters = OrderFormatters(
        InstrumentIconHelper(), TradeFormatter(accounts), accounts, fake<TickProvider>(), fake<Settings>()
    )

    @Before
    fun setUp() {
        // The locale is fixed to US so that decimals use a dot and the expected strings match.
        Locale.setDefault(Locale.US)
    }

    @Test
    fun profitAndLossShowsTheAmountWithASignedPercent() {
        // calculatePLPercent(12.5, 100.0) gives 12.5, which is shown as +12.50%; a positive amount
        // gives POSITIVE.
        assertEquals(
            ProfitLossResult("12.50 (+12.50%)", PlState.POSITIVE),
            formatters.formatOrderPL(12.5, "en", formatters.calculatePLPercent(12.5, 100.0))
        )
        // -1.625 is shown as -1.63%, and a negative amount gives NEGATIVE.
        assertEquals(ProfitLossResult("-3.25 (-1.63%)", PlState.NEGATIVE), formatters.formatOrderPL(-3.25, "en", -1.625))
        // Without a percent only the amount is shown; 0/0 percent shows as 0.00%.
        assertEquals(ProfitLossResult("0.00", PlState.NEUTRAL), formatters.formatOrderPL(0.0, "en"))
        assertEquals("0.00 (0.00%)", formatters.formatOrderPL(0.0, "en", formatters.calculatePLPercent(0.0, 0.0)).value)
    }

    @Test
    fun marketTimeLeftDropsMinutesOnceADayRemains() {
        // now is taken before the call; the extra 30 s in each offset keeps the remainder above
        // the whole unit even if some time passes in between.
        val now = System.currentTimeMillis()
        // 90,000,000 ms is 25 hours, shown as 1 day and 1 hour with the minutes dropped.
        assertEquals("1d 1h", formatters.getMarketOpenTimeLeft(now + 90_000_000L + 30_000L))
        // 5,400,000 ms is 90 minutes, which is 1 hour and 30 minutes.
        assertEquals("1h 30m", formatters.getMarketOpenTimeLeft(now + 5_400_000L + 30_000L))
        // A moment already past gives an empty string.
        assertEquals("", formatters.getMarketOpenTimeLeft(now - 1_000L))
    }
}
