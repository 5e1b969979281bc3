/*
 * Adds the profile filter destination to a navigation graph and offers a call that opens it
 * through the same route string.
 */
package com.brilaria.feature.copy_trading.leaders.filters.advanced.profile.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import com.brilaria.common.navigation.safeNavigate
import com.brilaria.feature.copy_trading.leaders.filters.FilterViewModel
import com.brilaria.feature.copy_trading.leaders.filters.advanced.profile.ProfileFilterRoute

const val profileFilterRoute = "profile_filter_route"

fun NavController.navigateToProfileFilterScreen(navOptions: NavOptions? = null) =
    this.safeNavigate { navigate(profileFilterRoute, navOptions) }

fun NavGraphBuilder.profileFilterScreen(commonVm: FilterViewModel) {
    // Every composition of this destination hands ProfileFilterRoute the one FilterViewModel given
    // when the graph was built.
    composable(profileFilterRoute) {
        ProfileFilterRoute(commonVm)
    }
}
