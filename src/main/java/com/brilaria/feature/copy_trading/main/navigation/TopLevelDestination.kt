/*
 * Lists the fixed set of top-level tabs, each a singleton pairing a route class with an icon,
 * label resource and badge flag.
 */
package com.brilaria.feature.copy_trading.main.navigation

import androidx.annotation.StringRes
import com.brilaria.designsystem.R
import com.brilaria.feature.copy_trading.copy_rules.navigation.CopyRulesRoute
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoute
import com.brilaria.feature.profile.profile_screen.navigation.ProfileRoutePattern
import kotlin.reflect.KClass
import com.brilaria.core.common.R as CoreCommonR

/**
 * route holds a KClass, so destinations are typed route classes rather than strings. showBadge is
 * a var on each singleton object, so any change is seen by every holder.
 */
sealed class TopLevelDestination(
    val route: KClass<*>,
    val icon: Int,
    var showBadge : Boolean = false,
    @param:StringRes val iconTextId: Int,
    val isInitial: Boolean = false
) {

    /**
     * Only Leaders sets isInitial; the others keep false.
     */
    data object Leaders : TopLevelDestination(
        route = LeadersRoute::class,
        icon = R.drawable.ic_cup_24,
        showBadge = false,
        iconTextId = CoreCommonR.string.main_bottom_nav_leaders,
        isInitial = true
    )

    data object CopyRules : TopLevelDestination(
        route = CopyRulesRoute::class,
        icon = R.drawable.ic_copy_rule_24,
        showBadge = false,
        iconTextId = CoreCommonR.string.main_bottom_nav_copy_rules
    )

    /**
     * Its label comes from the design-system R, not CoreCommonR.
     */
    data object Profile : TopLevelDestination(
        route = ProfileRoutePattern::class,
        icon = R.drawable.ic_profile_24,
        showBadge = false,
        iconTextId = R.string.main_bottom_nav_profile
    )
}
