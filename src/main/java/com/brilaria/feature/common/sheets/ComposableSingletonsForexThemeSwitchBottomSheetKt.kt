/*
 * Holds two composable lambdas: one draws a drag handle with 8 dp top and 16 dp bottom padding,
 * the other shows the theme options menu with SYSTEM as the current theme.
 */
package com.brilaria.feature.common.sheets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.theme.Theme
import com.brilaria.designsystem.component.sheet.DragHandle

internal val lambda1: @Composable () -> Unit = {
    DragHandle(PaddingValues(top = 8.dp, bottom = 16.dp))
}

internal val lambda2: @Composable () -> Unit = {
    ForexThemeOptionsMenu(currentTheme = Theme.SYSTEM)
}
