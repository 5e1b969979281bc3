package com.ixlatec.app

import androidx.lifecycle.viewModelScope
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.authorization.model.AuthData
import com.brilaria.core.domain.authorization.model.AuthorizationMethodType
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.calendar.model.CalendarType
import com.brilaria.core.domain.discovery.model.ProductType
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.preferences.model.TradingMethod
import com.brilaria.core.domain.preferences.repository.PreferencesRepository
import com.brilaria.designsystem.UiText
import com.brilaria.feature.orders.OrdersViewModel
import com.brilaria.feature.profile.trading_preferences.TradingPreferencesViewModel
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker.CalendarCountryPickerCountryFactory
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.country_picker.CalendarCountryPickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.date_picker.CalendarDatePickerFilter
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframe
import com.brilaria.feature.self_trading.discovery.components.bottom_sheet.timeframe_picker.NewsTimeframePickerFilter
import com.brilaria.feature.self_trading.discovery.components.calendar.DiscoveryCalendarViewModel
import com.brilaria.feature.self_trading.discovery.components.news.DiscoveryNewsListViewModel
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.quararo.common.date_picker.model.DatePickerDate
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendState
import stubs.backend.User

/**
 * Logged in, on the main screen: the self-trading jobs that rest on the stand-in's prices, orders
 * and market data, through the app's own view models as its screens use them.
 */
class MarketJobsTest : AppStartHarness() {
    @Test
    fun tradesAndReadsMarketData() {
        follow("market-", { state -> ShadowChoreographer.setPaused(true); storeLoggedInUser(state) }) { main, state ->
            val account = state.accounts.getValue(singleton<AccountsRepository>("provideAccountsRepositoryProvider").getActiveAccount()!!.id.toInt())
            val eurusd = state.instruments.getValue("EURUSD")

            // The Trading tab's sections, as the app builds them from the instruments.
            val sections = awaitNotNull {
                runBlocking { singleton<InstrumentsRepository>("provideV2InstrumentsRepositoryProvider").getAllInstruments().first() }.entries
                    .filter { it.key is SectionCategory }.associate { (it.key as SectionCategory).name to it.value.map { i -> i.name } }
                    .takeIf { it.isNotEmpty() }
            }
            assertEquals(mapOf("Majors" to listOf("EURGBP", "EURUSD", "GBPUSD", "USDJPY"), "Metals" to listOf("XAUUSD"), "Crypto" to listOf("BTCUSD")), sections)

            // With "Amount in lots" on, a 0.25-lot market order at a price the stand-in has moved on from since its last tick is
            // filled at once: at the account's 1:100 the default demo balance covers it.
            val preferences = viewModel<TradingPreferencesViewModel>(main).apply { onAmountInLotsChanged(true) }
            val card = viewModel(main) { factory: InstrumentOverviewViewModel.Factory -> factory.create("EURUSD") }
            // The user types over the default amount once the field shows it.
            awaitNotNull { card.uiState.value.orderAmountString.takeIf { it.isNotEmpty() } }
            card.setAmountText("0.25")
            awaitNotNull { card.uiState.value.tradeButtonsDisplayData?.buyPrice?.takeIf { it != eurusd.ask && card.uiState.value.orderAmountString == "0.25" && card.uiState.value.hasEnoughFunds } }
            assertEquals("100x (1:100)", card.uiState.value.instrument?.leverageLong)
            card.initiateOrderExecution(TradeButtonType.BUY)
            card.confirmOrder()
            val placed = awaitNotNull { (card.uiState.value.requestOrderResult as? RequestOrderResult.Result)?.result }
            assertTrue(placed.toString(), placed.placed && placed.errorMessage == null)
            val order = account.orders.single()
            assertEquals(0.25 * eurusd.lotAmount, order.openAmount, 1e-9)

            // The margin the card shows is the stand-in's own for the order (at the tick's ask, the stand-in at its mid).
            awaitNotNull {
                val shown = (card.uiState.value.investmentAmount as? UiText.DynamicString)?.value?.filter { it.isDigit() || it == '.' }?.toDoubleOrNull()
                shown?.takeIf { abs(it - synchronized(state) { state.margin(account) }) < 0.03 }
            }

            // Its P/L on the card is the stand-in's own at the price of a tick it sent.
            awaitNotNull(seconds = 40) {
                val shown = (card.uiState.value.orderStatus?.pl as? UiText.DynamicString)?.value ?: return@awaitNotNull null
                val pl = shown.substringBefore(" (").filter { it.isDigit() || it == '.' || it == '-' }.toDoubleOrNull()
                pl?.takeIf { it != 0.0 && synchronized(state) { eurusd.quotes.any { q -> abs(it - state.profit(account, order, order.openAmount, q.second)) < 0.005 } } }
            }

            // A trade-if order waits under pending, and is cancelled from there.
            card.configureInitialCondition(OrderCondition.TRADE_IF)
            run(1)
            val trigger = BigDecimal(eurusd.ask * 1.05).setScale(5, RoundingMode.FLOOR)
            card.setConditionAmountText(OrderCondition.TRADE_IF, trigger.toPlainString())
            card.setConfiguredOrderCondition()
            card.initiateOrderExecution(TradeButtonType.BUY)
            card.confirmOrder()
            val pendingAtStandIn = awaitNotNull { account.orders.singleOrNull { it.id != order.id } }
            assertEquals(trigger.toDouble(), pendingAtStandIn.triggerPrice, 1e-9)
            val orders = viewModel<OrdersViewModel>(main)
            orders.viewModelScope.launch { orders.pendingOrdersState.collect {} }
            orders.viewModelScope.launch { orders.openOrdersState.collect {} }
            awaitNotNull { orders.pendingOrdersState.value.singleOrNull { it.id == pendingAtStandIn.id } }
            // The open list is a flow of its own, which may come after the pending one.
            assertEquals(listOf(order.id to "0.25 Amount lots"), awaitNotNull { orders.openOrdersState.value.map { it.id to it.amount.formattedAmount }.takeIf { it.isNotEmpty() } })
            // Off, the list shows it in units.
            preferences.onAmountInLotsChanged(false)
            awaitNotNull { orders.openOrdersState.value.singleOrNull()?.amount?.formattedAmount?.takeIf { it == "25,000" } }
            orders.cancelOrder(pendingAtStandIn.id)
            awaitNotNull { orders.pendingOrdersState.value.takeIf { it.isEmpty() } }
            assertEquals(listOf(order.id), account.orders.map { it.id })

            // Calendar: the card's today (the euro area's among them), and Discovery with GB and EA over the next days.
            awaitNotNull { card.uiState.value.calendarState.calendarUpdatesItems.flatMap { it.events }.map { it.event.eventName }.takeIf { it.isNotEmpty() } }
                .let { assertEquals(listOf("ECB Interest Rate Decision", "Non-Farm Payrolls"), it) }
            val calendar = viewModel<DiscoveryCalendarViewModel>(main)
            val now = System.currentTimeMillis()
            // Each filter's reply is awaited: the view model appends every reply to what it shows.
            awaitNotNull { calendar.uiState.value.takeIf { !it.isLoading } }
            calendar.setDatePickerFilter(CalendarDatePickerFilter(DatePickerDate(now, now + 2 * 86_400_000L), true, CalendarType.PERIOD))
            awaitNotNull { calendar.uiState.value.takeIf { !it.isLoading } }
            calendar.setCountryFilter(CalendarCountryPickerFilter(CalendarCountryPickerCountryFactory().europe(true).filter { it.countryCode in setOf("GB", "EA") }))
            val events = awaitNotNull {
                calendar.uiState.value.takeIf { !it.isLoading }?.events?.flatMap { it.eventsForDate }?.flatMap { it.events }?.map { it.event.eventName }
                    ?.takeIf { it.isNotEmpty() }
            }
            assertEquals(listOf("ECB Interest Rate Decision", "UK Retail Sales m/m"), events)
            // Without expired events a period from tomorrow starts tomorrow, not at today's midnight.
            calendar.setDatePickerFilter(CalendarDatePickerFilter(DatePickerDate(now + 86_400_000L, now + 2 * 86_400_000L), false, CalendarType.PERIOD))
            awaitNotNull { calendar.uiState.value.takeIf { !it.isLoading }?.events?.flatMap { it.eventsForDate }?.flatMap { it.events }?.map { it.event.eventName } }
                .let { assertEquals(listOf("UK Retail Sales m/m"), it) }

            // News: the card's latest analysis of its instrument, and Discovery's forex feed by timeframe.
            awaitNotNull { card.uiState.value.tcState.technicalAnalysisItems.takeIf { it.isNotEmpty() } }
                .let { assertEquals(listOf("EURUSD"), it.map { item -> item.name }) }
            val news = viewModel<DiscoveryNewsListViewModel>(main)
            news.updateItems(ProductType.FOREX)
            awaitNotNull { news.uiState.value.takeIf { !it.loading }?.news?.map { it.name to it.trend.name }?.takeIf { it.isNotEmpty() } }
                .let { assertEquals(listOf("EURUSD" to "BULLISH", "GBPUSD" to "BEARISH", "XAUUSD" to "BULLISH", "USDJPY" to "BULLISH"), it) }
            news.updateTimeframeFilter(NewsTimeframePickerFilter(NewsTimeframe.DAILY))
            awaitNotNull { news.uiState.value.takeIf { !it.loading }?.news?.map { it.name }?.takeIf { it.size == 1 } }
                .let { assertEquals(listOf("USDJPY"), it) }

            // An analysis item opens its details with the stand-in's sections, from Discovery's forex feed and from the card.
            val details = listOf("EUR/USD trades at", "EURUSD at ", "Resistances ", "Our preference", "ECB Interest Rate Decision", "Analyst (Technical analyst)", "The RSI is")
            click("Sales point title5")
            click("Forex", seconds = 5)
            click("Trading Central")
            awaitNotNull { details.takeIf { it.all(::has) } }
            back()
            click("Bottom nav trading", seconds = 5)
            click("EURUSD", seconds = 8)
            assertFalse(has(details.first()))
            click("Trading Central")
            awaitNotNull { details.takeIf { it.all(::has) } }.let { shot("market-analysis-details") }

            // The card's info tab shows the stand-in's trading week.
            back()
            click("Trading info tab")
            awaitNotNull { texts().firstOrNull { it.startsWith("Mon — Fri ") } }.let { shot("market-info-tab") }
        }
    }
}
