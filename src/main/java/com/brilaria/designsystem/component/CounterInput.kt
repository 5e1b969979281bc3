/*
 * Draws a stepper row with a minus button, a centered value label and a plus button, split by thin
 * vertical dividers inside a rounded, bordered 48dp box. It holds no state: the caller supplies
 * the shown text, both click handlers and both enabled flags, and the row only displays and
 * forwards taps. Each enabled flag both turns off its IconButton and, through buttonColor, picks
 * its icon tint, so a disabled side looks grey. The two previews render the defaults in light and
 * dark theme.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * With every default, the control shows an empty label and two enabled buttons whose taps do
 * nothing.
 */
@Composable
fun CounterInput(
    modifier: Modifier = Modifier,
    text: String = "",
    isDecreaseEnabled: Boolean = true,
    isIncreaseEnabled: Boolean = true,
    onPlusClick: () -> Unit = { /* ignored */ },
    onMinusClick: () -> Unit = { /* ignored */ },
) {
    // The background and the border share the same 8dp shape so the fill and the outline meet at
    // the corners; the caller's modifier is applied first, then the width and height.
    Row(
        modifier = modifier
            .background(
                color = ForexTheme.colors.primarySurface,
                shape = RoundedCornerShape(8.dp),
            )
            .border(
                width = 0.5.dp,
                color = ForexTheme.colors.textIconDisabled,
                shape = RoundedCornerShape(8.dp),
            )
            .fillMaxWidth()
            .height(48.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // One flag drives both enabled and tint, so how the minus button acts and how it looks
        // never drift apart; the icon has a null content description.
        IconButton(onClick = onMinusClick, enabled = isDecreaseEnabled) {
            Image(
                painterResource(R.drawable.ic_minus_24),
                null,
                colorFilter = ColorFilter.tint(
                    buttonColor(isDecreaseEnabled),
                )
            )
        }
        // fillMaxHeight stretches the divider across the row's fixed 48dp height.
        Divider(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight(),
            color = ForexTheme.colors.textIconDisabled,
        )
        // weight(1f) gives the label all width left after the buttons and dividers, so the
        // centered text sits midway between them.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            style = ForexTheme.typography.title2SemiBold18.copy(
                color = ForexTheme.colors.primaryOnLight,
                textAlign = TextAlign.Center,
            )
        )
        Divider(
            modifier = Modifier
                .width(0.5.dp)
                .fillMaxHeight(),
            color = ForexTheme.colors.textIconDisabled,
        )
        IconButton(onClick = onPlusClick, enabled = isIncreaseEnabled) {
            Image(
                painterResource(R.drawable.ic_plus_24),
                null,
                colorFilter = ColorFilter.tint(
                    buttonColor(isIncreaseEnabled),
                )
            )
        }
    }
}

/**
 * Maps the enabled flag to a theme color: the enabled color is the same one the label uses, and
 * the disabled color matches the border and dividers.
 */
@Composable
private fun buttonColor(isEnabled: Boolean): Color {
    return if (isEnabled) {
        ForexTheme.colors.primaryOnLight
    } else {
        ForexTheme.colors.textIconDisabled
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        CounterInput()
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        CounterInput()
    }
}
