/*
 * Draws an animated bottom navigation bar whose items come from a view model's state, with one
 * item per top-level destination and each icon shown above a text label. Each recomposition passes
 * the destinations list to the view model, then reads the list back from its collected uiState. An
 * item is marked selected by matching the current destination's route hierarchy against that
 * destination's route name. A small badge dot is always composed on each icon, and the badge flag
 * only changes its color.
 */
package com.brilaria.feature.copy_trading.main.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.brilaria.designsystem.component.ForexNavigationBar
import com.brilaria.designsystem.component.ForexNavigationBarItem
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.R
import com.brilaria.feature.copy_trading.main.navigation.TopLevelDestination

@Composable
fun ForexBottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    model: ForexBottomBarViewModel = viewModel()
) {

    // Items are drawn from this collected state rather than from the destinations parameter, and
    // collection follows the lifecycle.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // This runs during composition, not in an effect, so the model receives the list again on
    // every recomposition.
    model.setDestinations(destinations)

    // Fade and size animations need springs typed by what they animate, so there are two specs
    // with the same stiffness.
    val defaultSpring = spring<Float>(stiffness = 200f)
    val sizeSpring = spring<IntSize>(stiffness = 200f)
    // The background goes on the animated wrapper, while the caller's modifier is applied to the
    // inner bar.
    val modifierBase = Modifier.background(color = forexColors.primaryBackground)

    // Entering fades in while expanding, and exiting shrinks while fading out, so the bar never
    // pops in or out abruptly.
    val enter = fadeIn(defaultSpring) + expandVertically(sizeSpring)
    val exit = shrinkVertically(sizeSpring) + fadeOut(defaultSpring)

    AnimatedVisibility(
        visible = visible, modifier = modifierBase, enter = enter, exit = exit
    ) {
        ForexNavigationBar(modifier = modifier) {
            uiState.destinations.forEach { destination ->
                val selected = currentDestination.isTopLevelDestinationInHierarchy(destination)
                ForexNavigationBarItem(
                    selected = selected,
                    onClick = { onNavigateToDestination(destination) },
                    icon = {
                        ForexBottomBarIcon(
                            showBadge = destination.showBadge,
                            icon = destination.icon,
                            text = stringResource(id = destination.iconTextId),
                        )
                    },
                )
            }
        }
    }
}

@Composable
fun ForexBottomBarIcon(
    showBadge: Boolean, @DrawableRes icon: Int, text: String
) {

    // The badge is always composed and is only made transparent when not needed, so the icon's
    // layout is the same with or without a badge.
    val color = if (showBadge) ForexTheme.colors.secondary else Color.Transparent

    Column(horizontalAlignment = Alignment.CenterHorizontally) {

        BadgedBox(badge = {
            Badge(
                containerColor = color, modifier = Modifier
                    .padding(end = 8.dp)
                    .size(6.dp)
            )
        }) {
            // The label below the icon names it, so the icon has no content description.
            Icon(painter = painterResource(icon), contentDescription = null)
        }

        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            style = ForexTheme.typography.caption2Medium12.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
    }
}

/**
 * This preview and the next one differ only in the badge flag.
 */
@Preview
@Composable
private fun PreviewWithBadge() {
    ForexTheme {
        ForexBottomBarIcon(
            showBadge = true,
            icon = R.drawable.ic_compass,
            text = "Explorer",
        )
    }
}

@Preview
@Composable
private fun PreviewWithoutBadge() {
    ForexTheme {
        ForexBottomBarIcon(
            showBadge = false,
            icon = R.drawable.ic_compass,
            text = "Explorer",
        )
    }
}

/**
 * True if any destination in this destination's hierarchy has a route that contains
 * the qualified name of the given top-level destination's route, ignoring case.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(
    topLevelDestination: TopLevelDestination
): Boolean {

    // For example, a route named "com.x.HomeRoute" matches a hierarchy route
    // "com.x.HomeRoute/{id}". If the qualified name is null, the let yields null, so the
    // comparison with true fails and the item is not selected.
    return this?.hierarchy?.any {
        topLevelDestination.route.qualifiedName?.let { qualifiedName ->
            it.route?.contains(qualifiedName, ignoreCase = true)
        } == true
    } ?: false
}
