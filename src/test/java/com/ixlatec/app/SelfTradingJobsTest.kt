package com.ixlatec.app

import android.app.Application
import android.content.pm.ActivityInfo
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage
import com.brilaria.core.domain.chart.usecase.ObserveInstrumentChartOrdersUseCase
import com.brilaria.core.domain.connection.ConnectionManager
import com.brilaria.core.domain.fake
import com.brilaria.core.domain.historical.repository.HistoricalDataEntryRepository
import com.brilaria.core.domain.instruments.helper.InstrumentIconHelper
import com.brilaria.core.domain.instruments.model.FavoriteCategory
import com.brilaria.core.domain.instruments.model.Instrument
import com.brilaria.core.domain.instruments.model.SectionCategory
import com.brilaria.core.domain.instruments.repository.InstrumentsRepository
import com.brilaria.core.domain.instruments.usecase.GetInstrumentUseCase
import com.brilaria.core.domain.orders.model.OrderInfo
import com.brilaria.core.domain.orders.repository.OrdersRepository
import com.brilaria.core.domain.orders.usecase.ObserveInstrumentInfoDataUseCase
import com.brilaria.core.domain.orders.util.OrderFormatters
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.TicksManager
import com.brilaria.core.domain.ticker.repository.TicksRepository
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase
import com.brilaria.core.domain.trade.Tick
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.feature.self_trading.instrument_card.vm.InstrumentOverviewViewModel
import com.brilaria.feature.self_trading.instrument_info.instrument_info.InstrumentInfoViewModel
import com.brilaria.feature.self_trading.instrument_list.vm.InstrumentListViewModel
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartController
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartControllerFactory
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartJsBridge
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartJsBridgeFactory
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartTimezonesManager
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel
import com.squareup.moshi.Moshi
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Self trading from the app's start, logged in: the main screen's favourites subscription is taken
 * once, the Trading tab lists the stand-in's instruments by category with live prices and searches
 * them, and its favourites edit screen lists a favourite added while it is open; on the instrument
 * card's chart, Buy, full screen and order settings act once the chart has handed back its layout,
 * and after a trade the card's chart runs none of them again. Robolectric's WebView runs no
 * JavaScript, so the test plays the chart page's part through the app's bridge, as the page does.
 */
@Config(qualifiers = "w411dp-h914dp")
class SelfTradingJobsTest : AppStartHarness() {
    @Test
    fun tradingTabAndChartActions() {
        follow("self-", { state -> ShadowChoreographer.setPaused(true); storeLoggedInUser(state) }) { _, state ->
            click("Bottom nav trading", seconds = 5)
            val list = screenViewModel<InstrumentListViewModel>()
            val shown = awaitNotNull { list.uiState.value.takeIf { !it.isAllInstrumentsLoading && it.instrumentItemsByCategory.isNotEmpty() } }
            awaitNotNull { shown.instrumentItemsByCategory.takeIf { categories -> categories.all { has(it.name) } } }
            assertEquals(FavoriteCategory, shown.allAvailableFilters.first())
            // The list opens on the favourites, and shows them selected.
            assertEquals(FavoriteCategory, shown.selectedFilter)
            val sections = shown.allAvailableFilters.filterIsInstance<SectionCategory>()
            assertTrue(sections.isNotEmpty() && sections.all { it.type in state.instruments.values.map { i -> i.type } && has(it.name) })
            val firstPrice = price("EURUSD")
            awaitNotNull { price("EURUSD")?.takeIf { it != firstPrice } }
            click("Instruments tab favorites")
            // The stand-in took the favourites subscription of the main screen's start, so none was sent again.
            assertEquals(1, generateSequence { backend.server.takeRequest(0, TimeUnit.SECONDS) }.count { it.body.readUtf8() == "instrumentType=favorites" })
            assertEquals(FavoriteCategory, list.uiState.value.selectedFilter)

            type("jpy", seconds = 3)
            assertEquals(listOf("USDJPY"), list.uiState.value.instrumentItemsBySearchQuery.map { it.name })
            type("zzz", seconds = 3)
            assertEquals(true, list.uiState.value.canShowSearchEmptyState)
            assertFalse(has("EURUSD"))
            type("", seconds = 3)

            click("EURUSD", seconds = 8)
            shot("self-card")
            clickIcon("Chart timeframe 1d", after = true)
            assertFalse(current.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            chartPage().saveLayout(LAYOUT)
            awaitNotNull { current.requestedOrientation.takeIf { it == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE } }
            shot("self-fullscreen")
            chartPage()
            back()
            chartPage().saveLayout(LAYOUT)
            awaitNotNull { has("Instrument order opening confirmation buy").takeIf { it } }

            val card = chartPage()
            click("Instrument order opening confirmation buy")
            assertFalse(has("Instrument buy confirmation"))
            card.saveLayout(LAYOUT)
            awaitNotNull { has("Instrument buy confirmation").takeIf { it } }
            shot("self-confirmation")

            val confirmation = chartPage()
            clickIcon("Instrument buy confirmation", after = false)
            assertFalse(has("Label take profit"))
            confirmation.saveLayout(LAYOUT)
            awaitNotNull { has("Label take profit").takeIf { it } }
            shot("self-order-settings")

            // The trade returns to the card, whose hidden chart was sent the settings callback too:
            // showing it and changing its timeframe open nothing
            screenViewModel<InstrumentOverviewViewModel>().confirmOrder()
            awaitNotNull { state.accounts.values.flatMap { it.orders }.singleOrNull() }
            back()
            back()
            awaitNotNull { has("Instrument order opening confirmation buy").takeIf { it } }
            click("Trading overview tab")
            click("Chart timeframe 1d")
            chartPage().saveLayout(LAYOUT)
            run(3)
            assertFalse(has("Label take profit") || has("Instrument buy confirmation"))
        }
    }

    @Test
    fun favouritesEditListsAFavouriteAddedWhileOpen() {
        follow("self-favourites-", { state -> ShadowChoreographer.setPaused(true); storeLoggedInUser(state) }) { _, state ->
            click("Bottom nav trading", seconds = 5)
            val list = screenViewModel<InstrumentListViewModel>()
            val shown = awaitNotNull { list.uiState.value.instrumentItemsByCategory.takeIf { it.isNotEmpty() && it.all { item -> has(item.name) } } }
            val added = state.instruments.keys.first { name -> shown.none { it.name == name } }
            // The edit button: the one control without any text at the middle of the screen's width.
            val nodes = semantics()
            val middle = nodes.first().boundsInRoot.center.x
            nodes.single { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && abs(node.boundsInRoot.center.x - middle) < 1f &&
                    generateSequence(listOf(node)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().all { label(it).isBlank() }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            awaitNotNull { has("Instruments favorites edit").takeIf { it } }
            assertFalse(has(added))

            list.onToggleSubscribe(added, isFavorite = false, hasOrders = false)
            awaitNotNull { list.uiState.value.instrumentItemsByCategory.takeIf { items -> items.any { it.name == added } } }
            run(2)
            shot("self-favourites-edit")
            assertTrue(shown.all { has(it.name) } && has(added))
        }
    }

    /** The price shown in the row of [name]: name, leverage, category, price. */
    private fun price(name: String) = texts().let { it.getOrNull(it.indexOf(name) + 3) }

    /** The chart page on screen reports that it and its ticks are ready, as it does once loaded; gives the app's bridge it calls. */
    private fun chartPage(): TradingChartJsBridge {
        val bridge = awaitNotNull { views().filterIsInstance<WebView>().mapNotNull { shadowOf(it).getJavascriptInterface("APIBridge") as TradingChartJsBridge? }.lastOrNull() }
        return bridge.apply {
            onChartReady()
            ticksReady()
            run(2)
        }
    }

    /** Clicks the first icon button (a clickable with no text) after, or the last before, the node showing [text]. */
    private fun clickIcon(text: String, after: Boolean) {
        val nodes = semantics()
        val at = nodes.indexOfFirst { label(it).contains(text) }
        val own = generateSequence(nodes[at]) { it.parent }.map { it.id }.toSet()
        val icons = nodes.filterIndexed { i, node ->
            (if (after) i > at else i < at) && node.id !in own && label(node).isBlank() && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        (if (after) icons.first() else icons.last()).config[SemanticsActions.OnClick].action!!.invoke()
        run(3)
    }

    private companion object {
        /** What the chart page's saveLayout() hands back. */
        const val LAYOUT = """{"resolution":"60","chartType":1,"spacing":8}"""
    }
}

/**
 * The instrument card's info and chart parts as the card builds them, on the stand-ins' plain
 * answers: the info takes what is at hand at once, the chart starts with the instrument's saved
 * period once setup gives it, and open orders' P/L labels follow the ticks once a second.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfTradingCardPartsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun infoBuildsWhenTheInfoIsAtHandAtOnce() {
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val settings = fake<Settings>()
            val accounts = fake<AccountsRepository>()
            val info = ObserveInstrumentInfoDataUseCase(
                Dispatchers.Unconfined, fake<TicksManager>("observeTickUpdateRecalculation" to Flowable.never<Unit>()),
                fake(), fake(), settings, OrderFormatters(InstrumentIconHelper(), TradeFormatter(accounts), accounts, fake(), settings), app,
            )
            InstrumentInfoViewModel(info, "EURUSD")
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun chartWaitingForSetupStartsWithTheSavedPeriod() {
        val started = mutableListOf<String>()
        val history = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HistoricalDataEntryRepository::class.java)) { _, method, args ->
            if (method.name == "start") started += args!![1] as String
            null
        } as HistoricalDataEntryRepository
        val settings = fake<Settings>("getChartPeriod" to "60", "getChartType" to 1)
        val chart = TradingChartViewModel(
            controllers(settings),
            fake<SettingsLocalStorage>("getSaveDataTrigger" to MutableSharedFlow<() -> Unit>()),
            TradingChartTimezonesManager(app),
            fake(),
            GetInstrumentUseCase(fake<InstrumentsRepository>("getInstrument" to Instrument(name = "EURUSD")), Dispatchers.IO),
            settings,
            fake(),
            history,
            fake<ConnectionManager>("getHasConnection" to MutableStateFlow(false)),
            ObserveInstrumentChartOrdersUseCase(fake<OrdersRepository>("queryAllByName" to Flowable.never<List<OrderInfo>>()), Dispatchers.Unconfined),
            ObserveTicksUseCase(fake<TicksRepository>("tickData" to Flowable.never<Tick>()), fake(), Dispatchers.Unconfined),
            listOf("en"),
        ) { "en" }

        // The screen may ask for the start before the instrument is read.
        chart.initialise()
        chart.setup("EURUSD", isSmallChart = true)
        repeat(100) {
            if (started.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        assertEquals(listOf("60"), started)
        assertEquals(1, chart.chartInitialization.replayCache.size)
    }

    @Test
    fun openOrderLabelsFollowTicksOnceASecond() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val chart = controllers(fake()).create(scope)
        val sent = mutableListOf<String>()
        scope.launch { chart.webViewInstructions.collect { sent += it } }
        chart.updateOrders(listOf(OrderInfo(
            t = null, id = "1", type = null, symbol = "EURUSD", openPrice = 1.1, comment = null, openAmount = 1000.0,
            closeAmount = null, opened = true, openTime = 1L, operation = null, posId = null, scale = 5,
        )))
        // A tick every 0.3 s for 2.4 s, each asking for the labels as the chart's ticks do.
        repeat(8) {
            chart.triggerOrderLinesUpdate()
            Thread.sleep(300)
        }
        scope.cancel()
        assertTrue(sent.count { it.startsWith("updateBatchedOrderText") } > 1)
    }

    private fun controllers(settings: Settings) = object : TradingChartControllerFactory {
        override fun create(coroutineScope: CoroutineScope) = TradingChartController(
            settings, fake(), TradeFormatter(fake()), fake(), Moshi.Builder().build(),
            object : TradingChartJsBridgeFactory {
                override fun create(coroutineScope: CoroutineScope) = TradingChartJsBridge(coroutineScope)
            },
            coroutineScope,
        )
    }
}
