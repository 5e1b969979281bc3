/*
 * Draws a text-only button whose label color follows its state. A remembered interaction source is
 * handed to the clickable modifier and watched for presses, and each recomposition picks the
 * pressed, normal or disabled color for the chosen variant. The three private color helpers map
 * PRIMARY and DANGEROUS to theme colors and give Color.Unspecified for any other variant. Two
 * previews render those two variants inside ForexTheme.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexTypography

@Composable
fun ForexTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    text: UiText = UiText.Empty,
    enabled: Boolean = true,
    variant: ColorVariant = ColorVariant.PRIMARY,
    values: PaddingValues = PaddingValues(
        horizontal = 12.dp,
        vertical = 8.dp
    )
) {
    // Remembered so the same source survives recomposition; a new one on each pass would drop the
    // pressed state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The clickable comes before the padding, so the padded area around the text also takes
    // clicks.
    val modifiers = modifier
        .noIndicationClickable(
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick
        )
        .padding(values)

    Text(
        text = text.asString(),
        modifier = modifiers,
        color = when {
            // Pressed is checked first, so it wins over both the enabled and disabled colors; for
            // example, a pressed DANGEROUS button shows dangerousPrimaryButtonPressed.
            isPressed -> pressedTextColor(variant)
            enabled -> textColor(variant)
            else -> disabledTextColor(variant)
        },
        style = forexTypography.subtitle2Medium14
    )
}

@Composable
private fun textColor(variant: ColorVariant): Color {
    // Any variant other than PRIMARY or DANGEROUS gets Color.Unspecified, so Text falls back to
    // the color of its style or the current content color.
    return when (variant) {
        ColorVariant.PRIMARY -> ForexTheme.colors.tertiaryButtonDefault
        ColorVariant.DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonDefault
        else -> Color.Unspecified
    }
}

@Composable
private fun pressedTextColor(variant: ColorVariant): Color {
    return when (variant) {
        ColorVariant.PRIMARY -> ForexTheme.colors.tertiaryButtonPressed
        ColorVariant.DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonPressed
        else -> Color.Unspecified
    }
}

@Composable
private fun disabledTextColor(variant: ColorVariant): Color {
    return when (variant) {
        ColorVariant.PRIMARY -> ForexTheme.colors.tertiaryButtonDisabled
        ColorVariant.DANGEROUS -> ForexTheme.colors.dangerousPrimaryButtonDisabled
        else -> Color.Unspecified
    }
}

@Preview(name = "Light tertiary", showBackground = true)
@Composable
private fun PreviewLightTertiary() {
    ForexTheme {
        ForexTextButton(
            text = UiText.DynamicString("Tertiary"),
            onClick = {},
            variant = ColorVariant.PRIMARY
        )
    }
}

@Preview(name = "Light dangerous", showBackground = true)
@Composable
private fun PreviewLightDangerous() {
    ForexTheme {
        ForexTextButton(
            text = UiText.DynamicString("Dangerous"),
            onClick = {},
            variant = ColorVariant.DANGEROUS
        )
    }
}
