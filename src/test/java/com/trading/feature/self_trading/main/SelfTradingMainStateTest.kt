/*
 * Builds a real NavHostController outside Compose and checks how SelfTradingMainState switches
 * between top-level tabs. The controller gets a Compose navigator, a view model store, a lifecycle
 * that is always resumed, and a nested graph holding the tab graphs. open() navigates to a tab
 * through a new SelfTradingMainState and then completes the navigator transition, as a NavHost
 * would. The test then reads the current route and the back stack to check that only the start
 * screen stays below a tab.
 */
package com.trading.feature.self_trading.main

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.createGraph
import androidx.navigation.navigation
import com.brilaria.feature.orders.navigation.OrdersNavigationRoute
import com.brilaria.feature.orders.navigation.ordersGraph
import com.brilaria.feature.profile.profile_screen.navigation.ProfileRoute
import com.brilaria.feature.profile.profile_screen.navigation.profileScreen
import com.brilaria.feature.self_trading.discovery.navigation.discoveryGraph
import com.brilaria.feature.self_trading.home.navigation.HomeRoutePattern
import com.brilaria.feature.self_trading.home.navigation.homeGraph
import com.brilaria.feature.self_trading.instrument_list.navigation.InstrumentListRoute
import com.brilaria.feature.self_trading.instrument_list.navigation.instrumentListGraph
import com.trading.feature.self_trading.main.navigation.SelfTradingRoute
import com.trading.feature.self_trading.main.navigation.TopLevelDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfTradingMainStateTest {

    /**
     * This navigator is kept in a field so tests can call onTransitionComplete, which moves the
     * new back stack entry to its resumed state.
     */
    private val composeNavigator = ComposeNavigator()

    private val navController = NavHostController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(composeNavigator)
        // NavController needs a ViewModelStore to give its back stack entries their view models.
        setViewModelStore(ViewModelStore())
        // safeNavigate only moves on from a resumed screen.
        setLifecycleOwner(object : LifecycleOwner {
            // createUnsafe skips LifecycleRegistry's main-thread checks. The state is set to
            // RESUMED once and never changes.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        })
        // The tab graphs as SelfTradingNavHost registers them.
        graph = createGraph(startDestination = SelfTradingRoute) {
            // The nested graph's start destination is the home route, so the controller opens on
            // home.
            navigation<SelfTradingRoute>(startDestination = HomeRoutePattern) {
                // The six home callbacks do nothing, because these tests only check which route is
                // current.
                homeGraph({}, {}, {}, {}, {}, {})
                instrumentListGraph(this@apply)
                discoveryGraph()
                profileScreen(navController = this@apply, isSelfTrading = true, navigateToProofOfAddress = { _, _ -> }, navigateToUploadId = {}, onOpenNotificationDialog = {})
                ordersGraph(this@apply, onBack = {})
            }
        }
    }

    /**
     * A new SelfTradingMainState is built for each call, so the test relies on no state kept
     * between tab switches, only on the controller.
     */
    private fun open(destination: TopLevelDestination): String? {
        SelfTradingMainState(navController).navigateToTopLevelDestination(destination)
        // What the NavHost does once the screen is shown.
        composeNavigator.onTransitionComplete(navController.currentBackStackEntry!!)
        return navController.currentDestination?.route
    }

    @Test
    fun tabsOpenTheirScreenAndReplaceTheTabBefore() {
        // The start entry has to be completed before the first tab switch, or it would not count
        // as resumed.
        composeNavigator.onTransitionComplete(navController.currentBackStackEntry!!)
        val home = navController.currentDestination?.route

        // The orders route is checked only by its prefix, since its route string may carry more
        // after the qualified class name.
        assertTrue(open(TopLevelDestination.Orders)!!.startsWith(OrdersNavigationRoute::class.qualifiedName!!))
        assertEquals(InstrumentListRoute::class.qualifiedName, open(TopLevelDestination.Trading))
        assertEquals(ProfileRoute::class.qualifiedName, open(TopLevelDestination.Profile))
        // Only the start screen stays below a tab; the tab opened before is gone.
        assertEquals(home, navController.previousBackStackEntry?.destination?.route)

        // Home replaces the start screen too, so back leaves the app.
        assertEquals(home, open(TopLevelDestination.Home))
        // With no previous entry, home is the only entry on the stack.
        assertEquals(null, navController.previousBackStackEntry)
    }
}
