/*
 * Creates an axis label text component in the theme's secondary colour. Only the font size is
 * taken from the given text style.
 */
package com.brilaria.designsystem.component.chart.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberAxisLabelComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent.MinWidth
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun forexChartLabelComponent(
    style: TextStyle = ForexTheme.typography.caption2Regular12,
    label: String = ""
): TextComponent {
    return rememberAxisLabelComponent(
        color = ForexTheme.colors.secondaryOnLight,
        textSize = style.fontSize,
        minWidth = if (label.isEmpty()) MinWidth.fixed() else MinWidth.text(label),
    )
}
