/*
 * Wraps the Material 3 circular progress indicator with a fixed 3 dp stroke and a color that
 * defaults to the theme primary.
 */
package com.brilaria.designsystem.component

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexLoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = ForexTheme.colors.primary
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = 3.dp
    )
}
