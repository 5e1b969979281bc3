/*
 * Defines five fixed destinations as singleton objects of one sealed class, each pairing a route
 * class with an icon drawable and a label string resource. Because the class is sealed, a when
 * over TopLevelDestination can cover every case without an else branch. Only Home sets isInitial
 * to true, and every object starts with showBadge false.
 */
package com.trading.feature.self_trading.main.navigation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilaria.designsystem.R
import com.brilaria.feature.orders.navigation.OrdersNavigationRoute
import com.brilaria.feature.profile.profile_screen.navigation.ProfileRoutePattern
import com.brilaria.feature.self_trading.discovery.navigation.DiscoveryNavigationRoutePattern
import com.brilaria.feature.self_trading.home.navigation.HomeRoutePattern
import com.brilaria.feature.self_trading.instrument_list.navigation.InstrumentsListRoutePattern
import kotlin.reflect.KClass

/**
 * route holds a class reference rather than an instance, so it names a route type and carries no
 * arguments.
 */
sealed class TopLevelDestination(
    val route: KClass<*>,
    @DrawableRes val icon: Int,
    var showBadge: Boolean,
    @StringRes val iconTextId: Int,
    val isInitial: Boolean = false
) {

    data object Home : TopLevelDestination(
        route = HomeRoutePattern::class,
        icon = R.drawable.ic_home,
        showBadge = false,
        iconTextId = R.string.home_bottom_navigation_label,
        isInitial = true
    )

    data object Discovery : TopLevelDestination(
        route = DiscoveryNavigationRoutePattern::class,
        icon = R.drawable.ic_discovery,
        showBadge = false,
        iconTextId = R.string.auth_sales_point_title5
    )

    data object Trading : TopLevelDestination(
        route = InstrumentsListRoutePattern::class,
        icon = R.drawable.v2_ic_trading,
        showBadge = false,
        iconTextId = R.string.main_bottom_nav_trading
    )

    data object Orders : TopLevelDestination(
        route = OrdersNavigationRoute::class,
        icon = R.drawable.v2_ic_orders,
        showBadge = false,
        iconTextId = R.string.main_bottom_nav_orders
    )

    data object Profile : TopLevelDestination(
        route = ProfileRoutePattern::class,
        icon = R.drawable.ic_profile_24,
        showBadge = false,
        iconTextId = R.string.main_bottom_nav_profile
    )
}
