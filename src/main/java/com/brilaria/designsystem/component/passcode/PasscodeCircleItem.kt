/*
 * Draws one passcode indicator dot on a fixed 24dp canvas, coloured by the filled flag. Two
 * previews show the empty and filled states.
 */
package com.brilaria.designsystem.component.passcode

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun PasscodeCircleItem(
    filled: Boolean = false,
) {
    val color = if (filled) ForexTheme.colors.primary else ForexTheme.colors.tertiaryOnLight
    Canvas(
        modifier = Modifier.size(24.dp)
    ) {
        // The radius is a quarter of the canvas's smaller side, so the 24dp square gives a 6dp
        // radius: a 12dp dot centred in the canvas.
        drawCircle(
            color = color,
            radius = this.size.minDimension / 4f,
        )
        if (filled) {
            drawCircle(
                color = color,
                radius = this.size.minDimension / 4f,
            )
        }
    }
}

@Preview
@Composable
private fun PasscodeCircleItemPreview() {
    // Wrapped in ForexTheme so that the colours read through ForexTheme.colors come from the
    // theme.
    ForexTheme {
        PasscodeCircleItem()
    }
}

@Preview
@Composable
private fun PasscodeCircleItemFilledPreview() {
    ForexTheme {
        PasscodeCircleItem(filled = true)
    }
}
