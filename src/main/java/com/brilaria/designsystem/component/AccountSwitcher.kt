/*
 * Draws a two-position pill toggle on a Canvas, with a thumb that slides between a chart icon on
 * the left and a cup icon on the right. Taps flip a remembered flag, which sets a target x offset
 * for the thumb. An animated float moves the thumb toward that offset. When an animation finishes,
 * the flag is compared with the starting checked value to decide whether to call
 * onChangeAccountType.
 */
package com.brilaria.designsystem.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun AccountSwitcher(
    modifier: Modifier = Modifier,
    checked: Boolean = true,
    onChangeAccountType: () -> Unit = {},
    dividerColor: Color = ForexTheme.colors.dividerOnBackgroundPrimary,
    surfaceColor: Color = ForexTheme.colors.primarySurface,
    onDarkColor: Color = ForexTheme.colors.primaryOnDark,
    lightColor: Color = ForexTheme.colors.tertiaryOnLight,
    primaryColor: Color = ForexTheme.colors.primary,
    density: Density = LocalDensity.current
) {
    val defaultWidth = 96.dp
    val defaultHeight = 40.dp
    val cornerRadius = 24.dp
    val borderWidth = 0.5.dp
    val thumbWidth = 48.dp
    val thumbMargin = 2.dp
    // remember has no key, so this is seeded from checked only on first composition; later values
    // of checked leave it unchanged.
    var isSelfTradingChecked by remember { mutableStateOf(checked) }
    // Thumb sits on the left half when checked, on the right half otherwise
    val finalPosition = if (isSelfTradingChecked) {
        with(density) { thumbMargin.toPx() }
    } else {
        // At density 2 this is 46 dp = 92 px, so the 48 dp thumb spans 46 to 94 dp and leaves the
        // same 2 dp gap on the right as the checked position leaves on the left.
        with(density) { (thumbWidth - thumbMargin).toPx() }
    }
    // The listener compares the settled side with the original checked, not with the previous
    // side. For example, with checked = true, one tap ends on false and calls onChangeAccountType,
    // while a second tap returns to true and calls nothing.
    val targetPosition = animateFloatAsState(
        targetValue = finalPosition,
        finishedListener = {
            triggerListenerIfTypeChanged(
                initialType = checked,
                newType = isSelfTradingChecked,
                onChangeAccountType
            )
        },
        label = ""
    )
    val chartIcon = painterResource(id = R.drawable.ic_chart_24)
    val cupIcon = painterResource(id = R.drawable.ic_cup_24)
    Canvas(
        modifier = modifier
            .size(defaultWidth, defaultHeight)
            .pointerInput(Unit) {
                // Each tap recomputes finalPosition and restarts the animation; icon tints switch
                // at once rather than following the thumb.
                detectTapGestures { isSelfTradingChecked = !isSelfTradingChecked }
            }
    ) {
        // Draw frame switcher
        drawRoundRect(
            color = surfaceColor,
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
        // Draw frame border
        drawRoundRect(
            color = dividerColor,
            style = Stroke(width = borderWidth.toPx()),
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
        // Draw thumb
        drawRoundRect(
            color = primaryColor,
            topLeft = Offset(targetPosition.value, thumbMargin.toPx()),
            size = Size(thumbWidth.toPx(), 36.dp.toPx()),
            cornerRadius = CornerRadius(cornerRadius.toPx())
        )
        // Places the chart icon over the left half, tinted onDarkColor while the thumb covers that
        // half.
        translate(14.dp.toPx(), 8.dp.toPx()) {
            with(chartIcon) {
                draw(
                    size = intrinsicSize,
                    colorFilter = ColorFilter.tint(if (isSelfTradingChecked) onDarkColor else lightColor)
                )
            }
        }
        // Places the cup icon over the right half, with the tints reversed.
        translate(58.dp.toPx(), 8.dp.toPx()) {
            with(cupIcon) {
                draw(
                    size = intrinsicSize,
                    colorFilter = ColorFilter.tint(if (isSelfTradingChecked) lightColor else onDarkColor)
                )
            }
        }
    }
}

/**
 * Returns without calling anything when both flags are equal.
 */
private fun triggerListenerIfTypeChanged(
    initialType: Boolean,
    newType: Boolean,
    onChangeAccountType: () -> Unit,
) {
    if (initialType != newType) {
        onChangeAccountType()
    }
}

/**
 * Shows the switcher starting with the thumb on the left.
 */
@Preview
@Composable
private fun PreviewAccountSwitcherChecked() {
    ForexTheme {
        AccountSwitcher(checked = true)
    }
}

/**
 * Shows the switcher starting with the thumb on the right.
 */
@Preview
@Composable
private fun PreviewAccountSwitcherUnChecked() {
    ForexTheme {
        AccountSwitcher(checked = false)
    }
}
