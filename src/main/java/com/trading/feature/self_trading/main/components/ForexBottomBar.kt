/*
 * Renders the bottom navigation bar and animates it in and out. The caller's destination list is
 * passed to ForexBottomBarViewModel, and the bar draws the destinations held in that view model's
 * UI state rather than the argument itself. An item counts as selected when the current navigation
 * destination's hierarchy matches its route, or when it equals the secondary destination.
 * ForexBottomBarIcon draws each item's icon, badge dot and caption, and the private extension at
 * the end does the route matching.
 */
package com.trading.feature.self_trading.main.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.trading.feature.self_trading.main.navigation.TopLevelDestination

@Composable
fun ForexBottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    currentDestination: NavDestination?,
    secondaryDestination: TopLevelDestination?,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    viewModel: ForexBottomBarViewModel = viewModel(),
) {

  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // Keyed on the list, so the effect runs again only when a list that is not equal to the previous
  // one arrives; until the view model's state reflects it, the bar shows the state's previous
  // destinations.
  LaunchedEffect(destinations) {
    viewModel.setDestinations(destinations)
  }

  // Both springs share one stiffness so the fade and the resize finish together; they are separate
  // values because the fade animates Float and the resize animates IntSize.
  val fadeSpec = spring<Float>(stiffness = 200f)
  val sizeSpec = spring<IntSize>(stiffness = 200f)

  // The background sits on the animated container while the caller's modifier goes to the inner
  // bar, so the colour fills the area during the shrink and the expand.
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(animationSpec = fadeSpec) + expandVertically(animationSpec = sizeSpec),
    exit = shrinkVertically(animationSpec = sizeSpec) + fadeOut(animationSpec = fadeSpec),
    modifier = Modifier.background(forexColors.primaryBackground),
  ) {
    ForexNavigationBar(modifier = modifier) {
      uiState.destinations.forEach { destination ->
        val selected = currentDestination.isTopLevelDestinationInHierarchy(destination) || secondaryDestination == destination
        ForexNavigationBarItem(
          selected = selected,
          onClick = { if (!selected) onNavigateToDestination(destination) },
          icon = {
            ForexBottomBarIcon(
              showBadge = destination.showBadge,
              icon = destination.icon,
              text = stringResource(destination.iconTextId),
            )
          },
          label = null,
        )
      }
    }
  }
}

@Composable
fun ForexBottomBarIcon(
  showBadge: Boolean,
  @DrawableRes icon: Int,
  text: String,
) {
  // The badge is always composed, and a transparent colour hides it, so the icon layout is the
  // same with or without a badge.
  val containerColor =
    when {
      showBadge -> ForexTheme.colors.secondary
      else -> Color.Transparent
    }

  Column(horizontalAlignment = Alignment.CenterHorizontally) {
    BadgedBox(
      badge = {
        Badge(
          modifier = Modifier.padding(end = 8.dp).size(6.dp),
          containerColor = containerColor,
        )
      },
    ) {
      Icon(
        painter = painterResource(icon),
        contentDescription = null,
      )

    }
    Text(
      text = text,
      style =
        ForexTheme.typography.caption2Medium12.copy(
          platformStyle = PlatformTextStyle(includeFontPadding = false),
        ),
      modifier = Modifier.padding(top = 4.dp),
    )
  }
}

@Preview(name = "Tablet", device = "spec:width=1280dp,height=800dp,dpi=480")
@Composable
private fun PreviewWithBadge() {
  ForexTheme {
    ForexBottomBar(
      destinations = listOf(TopLevelDestination.Home, TopLevelDestination.Trading, TopLevelDestination.Discovery, TopLevelDestination.Orders),
      onNavigateToDestination = {},
      currentDestination = null,
      secondaryDestination = null,
    )
  }
}

@Preview
@Composable
private fun PreviewWithoutBadge() {
  ForexTheme {
    ForexBottomBar(
      destinations = listOf(TopLevelDestination.Home, TopLevelDestination.Trading, TopLevelDestination.Discovery, TopLevelDestination.Orders),
      onNavigateToDestination = {},
      currentDestination = null,
      secondaryDestination = null,
    )
  }
}

/**
 * Each route in the hierarchy is checked for the destination class's qualified name as a
 * case-insensitive substring. For example, a route "com.a.Home/{id}" matches a destination whose
 * qualified name is "com.a.Home". A null destination, a null qualified name or a null route gives
 * false.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(destination: TopLevelDestination) =
  this?.hierarchy?.any {
    destination.route.qualifiedName?.let { name -> it.route?.contains(name, true) } ?: false
  } ?: false
