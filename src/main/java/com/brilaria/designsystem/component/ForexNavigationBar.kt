/*
 * Thin wrappers over the Material 3 NavigationBar and NavigationBarItem that fix the app's
 * colours. The colours come from ForexNavigationDefaults, and the same content colour is used for
 * the bar and for unselected items, so unselected icons match the bar's default content colour.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

/**
 * Bottom navigation bar on the primary background, without tonal elevation.
 */
@Composable
fun ForexNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // tonalElevation is set to zero instead of the Material default, and content runs in the bar's
    // RowScope, so the items share its width.
    NavigationBar(
        modifier = modifier,
        containerColor = ForexTheme.colors.primaryBackground,
        contentColor = ForexNavigationDefaults.navigationContentColor(),
        tonalElevation = 0.dp,
        content = content,
    )
}

/**
 * A bottom navigation item: the selected item takes the primary colour, the others the navigation
 * content colour, and no indicator is drawn.
 */
@Composable
fun RowScope.ForexNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
) {
    // With alwaysShowLabel = false, a label, when given, is shown only on the selected item. The
    // transparent indicatorColor removes the selection pill, so selection shows by colour alone,
    // and the icon and the text share one colour in each state.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        label = label,
        alwaysShowLabel = false,
        colors = NavigationBarItemDefaults.colors(
            selectedIconColor = ForexNavigationDefaults.navigationSelectedItemColor(),
            selectedTextColor = ForexNavigationDefaults.navigationSelectedItemColor(),
            unselectedIconColor = ForexNavigationDefaults.navigationContentColor(),
            unselectedTextColor = ForexNavigationDefaults.navigationContentColor(),
            indicatorColor = Color.Transparent,
        ),
    )
}
