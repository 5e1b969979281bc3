package com.ixlatec.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.core.os.bundleOf
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerWrapper
import com.brilaria.core.database.dao.HistoricalDataDao
import com.brilaria.core.domain.chart.model.ChartConstants.Resolution
import com.brilaria.core.domain.session.service.SessionService
import com.brilaria.feature.launcher.Markets4YouLinkingLauncherActivity
import com.brilaria.feature.profile.accounts.my_accounts.SelfMyAccountsViewModel
import com.brilaria.feature.self_trading.trading_chart.vm.TradingChartViewModel
import com.google.firebase.messaging.RemoteMessage
import com.ixlatec.trade.app.service.MessagingService
import java.time.Duration
import java.util.concurrent.CompletableFuture.supplyAsync
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowSystemClock

/**
 * Logged in on a Wi-Fi device with free storage, from the main screen: a data push and a
 * notification push that are not the live chat's are posted with their title and text and open the
 * launcher; the chart-history work that the main screen enqueues fetches the favourites' candles
 * from the stand-in into the database and the chart reads them from there; the five-minute session
 * check keeps the session, and My accounts then switches to the live account; a day without a trader
 * room renewal logs out and restarts through the launcher, which logs in anew to that account.
 */
// The session watch compares System.currentTimeMillis() readings, which Robolectric's clock drives only in instrumented classes.
@Config(instrumentedPackages = ["com.ixlatec.app.AppSessionManagerImpl", "com.brilaria.core.network.rest.RestServiceRetrofitImpl"])
class AppWideJobsTest : AppStartHarness() {
    @Test
    fun pushChartCacheAndSessionTimeout() {
        val app = RuntimeEnvironment.getApplication()
        follow("appwide-", { state ->
            storeLoggedInUser(state)
            // Two favourites: the cache spaces out its requests from three on.
            state.accounts.values.single().subscribed.retainAll(state.instruments.keys.take(2))
            state.createAccount(state.users.values.single(), false, "classic_ndd", "mt4", "USD", 100, "Swing live")
            wifiDeviceWithStorage()
        }) { main, state ->
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(MessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage(bundleOf("title" to "Deposit", "body" to "Your deposit is in", "from" to "000000000000")))
            // A notification message: its title and body come only under gcm.notification.*, beside Firebase's own keys.
            service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.notification.title" to "Withdrawal",
                "gcm.notification.body" to "Your withdrawal is processed", "google.message_id" to "0:1", "from" to "000000000000")))
            val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
            assertEquals("Your deposit is in", posted.getValue("Deposit").extras.getString(Notification.EXTRA_TEXT))
            assertEquals("Your withdrawal is processed", posted.getValue("Withdrawal").extras.getString(Notification.EXTRA_TEXT))
            assertEquals(launcher, shadowOf(posted.getValue("Deposit").contentIntent).savedIntent.component?.className)

            val work = WorkManagerImpl.getInstance(app)
            val specs = work.workDatabase.workSpecDao()
            // The work database refuses the main thread.
            val spec = awaitNotNull { supplyAsync { specs.getWorkSpecIdAndStatesForName("Cache-Historical-Data").singleOrNull()?.let { specs.getWorkSpec(it.id) } }.get() }
            supplyAsync { WorkerWrapper.Builder(app, work.configuration, work.workTaskExecutor, work.processor, work.workDatabase, spec, emptyList()).build().launch() }
            assertEquals(WorkInfo.State.SUCCEEDED, awaitNotNull(120) { supplyAsync { specs.getState(spec.id) }.get()?.takeIf { it.isFinished } })
            val cached = runBlocking { singleton<HistoricalDataDao>("provideHistoricalDataDaoProvider").getAll() }
            val favourites = state.instruments.values.take(2)
            assertEquals(favourites.map { "${it.ccy1}/${it.ccy2}" }.toSet(), cached.map { it.instrument }.toSet())

            // The chart of a favourite, as its page's first bars request comes in: every cached hourly bar is read.
            val chart = viewModel<TradingChartViewModel>(main).apply { setup(favourites[0].name, false) }
            awaitNotNull { chart.selectedInstrument.value }
            chart.initialise()
            run(1)
            val bars = chart.historicalDataEntryRepository.getBars(Resolution.HOURS_1.value, true)
            val hourly = cached.filter { it.period == "ONE_HOUR" && it.instrument == "${favourites[0].ccy1}/${favourites[0].ccy2}" }
            assertTrue(hourly.size > 100 && hourly.all { bars.contains("\"time\":${it.ts},\"close\":${it.close},") })
            // The bars asked for after the newest cached one don't bring it again.
            val times = Regex("\"time\":(\\d+)").findAll(bars).map { it.groupValues[1] }.toList()
            assertEquals(times.distinct(), times)
            // Scrolling back: a preload is handed over while the next is under way; that one is dropped, so no bar comes twice.
            val history = chart.historicalDataEntryRepository
            history.preloadBars(100)
            awaitNotNull { history.preloadedBarsSize().takeIf { it > 0 } }
            history.preloadBars(100)
            val scrolled = bars + history.getBars(Resolution.HOURS_1.value, false)
            run(3)
            val older = Regex("\"time\":(\\d+)").findAll(scrolled + history.getBars(Resolution.HOURS_1.value, false)).map { it.groupValues[1] }.toList()
            assertEquals(older.distinct(), older)

            // Six minutes on, the session check keeps the stand-in's session, and My accounts switches to the live account.
            val sessions = singleton<SessionService>("provideSessionServiceProvider")
            val results = mutableListOf<SessionService.RenewingResult>()
            val watch = sessions.state.renewingResult.subscribe { synchronized(results) { results += it } }
            val checked = state.sessions.keys.single()
            ShadowSystemClock.advanceBy(Duration.ofMinutes(6))
            assertEquals(SessionService.RenewingResult.Success, awaitNotNull { synchronized(results) { results.lastOrNull()?.takeIf { it != SessionService.RenewingResult.InProgress } } })
            watch.dispose()
            assertTrue(sessions.isSessionValid && state.sessions.keys == setOf(checked))
            val other = state.accounts.values.single { !it.demo }
            assertNotEquals(other.id.toString(), sessions.session!!.active.id)
            val myAccounts = viewModel<SelfMyAccountsViewModel>(main)
            myAccounts.onSwitchAccount(other.id.toString())
            awaitNotNull { myAccounts.uiState.value.takeIf { it.openMainScreen } }
            assertEquals(other.id, state.sessions.values.single().accountId)

            // A day without a trader room renewal, on both of the device's clocks: logout, then the launcher logs in anew.
            val sid = state.sessions.keys.single()
            ShadowSystemClock.advanceBy(Duration.ofHours(25))
            awaitNotNull { shadowOf(current).peekNextStartedActivity() }
            assertTrue(openStarted("appwide-restart-"))
            // The logout clears the trading method, so the new session starts at its choice; it opens the account last switched to and creates none.
            assertTrue(has("Self trading button"))
            assertNotEquals(sid, state.sessions.keys.single())
            assertEquals(other.id, state.sessions.values.single().accountId)
            assertEquals(2, state.accounts.size)
        }
    }

    private val launcher = Markets4YouLinkingLauncherActivity::class.java.name

    /** What a device has and Robolectric doesn't: free internal storage and a Wi-Fi network. */
    private fun wifiDeviceWithStorage() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100_000, 100_000, 100_000)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }
}
