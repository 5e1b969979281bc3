/*
 * Draws a borderless, transparent-filled Material 3 button whose label color alone shows whether
 * it is enabled. ForexTertiaryButton resolves the UiText to a string, uppercases it on request and
 * styles it from ForexTheme. buttonColors supplies the transparent container, and the preview
 * renders a sample label.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexTertiaryButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    height: Int = 40,
    enabled: Boolean = true,
    text: UiText,
    uppercase: Boolean = false
) {
    Button(
        onClick = { onClick() },
        modifier = modifier.height(height.dp),
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = buttonColors(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = if (uppercase) text.asString().uppercase() else text.asString(),
            style = ForexTheme.typography.buttonLargeMedium14,
            textAlign = TextAlign.Center,
            color = if (enabled) ForexTheme.colors.tertiaryButtonDefault else ForexTheme.colors.tertiaryButtonDisabled
        )
    }
}

@Composable
private fun buttonColors(): ButtonColors {
    // Only the container, enabled and disabled, is overridden to transparent, so the text shows
    // with no fill; other colors keep Material defaults.
    return ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent
    )
}

/**
 * The opaque black background lets the transparent button's label be seen in the preview.
 */
@Preview(backgroundColor = 0XFF000000, showBackground = true)
@Composable
private fun ForexButtonPreview() {
    ForexTertiaryButton(text = UiText.DynamicString("Hello"))
}
