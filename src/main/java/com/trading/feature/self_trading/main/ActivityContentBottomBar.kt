/*
 * Draws the bottom navigation bar from a shared SelfTradingMainState. It reads the destinations,
 * the current destination and the visibility flags from that state, then hands them to
 * ForexBottomBar. Taps on a destination go back to the state's navigateToTopLevelDestination.
 */
package com.trading.feature.self_trading.main

import androidx.compose.runtime.Composable

import com.trading.feature.self_trading.main.components.ForexBottomBar

class ActivityContentBottomBar(
    private val state: SelfTradingMainState
) {

    @Composable
    fun Content() {
        val topLevelDestinations = state.topLevelDestinations
        val secondaryLevelDestination = state.secondaryLevelDestination
        // A bound method reference, so navigation is handled by the state object rather than by
        // this bar.
        val navigateToTopLevelDestination = state::navigateToTopLevelDestination
        val currentDestination = state.currentDestination
        // The secondary-level check only runs when the current destination is not top-level
        val shouldShowBottomBar = state.isTopLevelDestination || state.isSecondaryLevelDestination
        // The bar is always composed; whether it shows is passed in as the visible flag rather
        // than decided by skipping the call.
        ForexBottomBar(
            destinations = topLevelDestinations,
            onNavigateToDestination = navigateToTopLevelDestination,
            currentDestination = currentDestination,
            secondaryDestination = secondaryLevelDestination,
            visible = shouldShowBottomBar
        )
    }
}
