/*
 * Wraps the Material 3 Card with fixed 20dp rounded corners. It takes its container color from the
 * theme's primary surface unless the caller passes another color.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexCard(
    modifier: Modifier = Modifier,
    color: Color = ForexTheme.colors.primarySurface,
    content: @Composable ColumnScope.() -> Unit
) {
    // The content lambda runs in the card's ColumnScope, so children stack vertically.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = color),
        content = content
    )
}
