/*
 * Registers the reviews tab as a composable destination and gives NavController a way to open it,
 * with both using the same route string.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.reviews.ReviewsRoute

/**
 * Changing this value moves the navigation call and the graph entry together.
 */
const val reviewsTabNavigationRoute = "reviews_tab_route"

fun NavController.navigateToReviewsTab(navOptions: NavOptions? = null) {
    // Navigation runs inside safeNavigate, and navOptions is passed through as given.
    this.safeNavigate {
        this.navigate(route = reviewsTabNavigationRoute, navOptions)
    }
}

fun NavGraphBuilder.reviewsTab() {
    // ReviewsRoute takes no arguments, so this route has no parameters.
    composable(route = reviewsTabNavigationRoute) {
        ReviewsRoute()
    }
}
