/*
 * Builds the design-system button on top of Material 3's Button. A ColorVariant supplies the
 * normal, disabled and pressed colors, and a ButtonSize supplies the height, padding and text
 * style. The body shows a loading indicator, the given text or the caller's own content, in that
 * order of priority. A single MutableInteractionSource is passed to both the Button and the
 * indication modifier, so the custom ripple reacts to the Button's own presses. The preview
 * functions render each color variant in light and dark themes.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.containerColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.contentColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.disabledContainerColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.disabledContentColor
import com.brilaria.designsystem.component.buttons.model.ColorVariant.Companion.pressedColor
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.forexRipple

/**
 * A custom composable button component with flexible styling and behavior.
 *
 *
 * @param modifier Modifier for the button layout.
 * @param enabled Whether the button is enabled. Defaults to true.
 * @param loading Whether to show a loading indicator instead of content. Defaults to false.
 * @param text Text to display in the button, can be a [UiText] object.
 * @param bordered Enables a border around the button. Defaults to false.
 * @param textToUppercase Whether to transform text to uppercase. Defaults to false.
 * @param shape Button shape. Defaults to a shape with 16.dp rounded corners.
 * @param variant Color variant. Defaults to [ColorVariant.PRIMARY].
 * @param size Button size. Defaults to [ButtonSize.LARGE].
 * @param onClick Callback that is invoked when the button is clicked.
 * @param content Composable content of the button (used when [text] is null).
 */
@Composable
fun ForexButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    text: UiText? = null,
    bordered: Boolean = false,
    textToUppercase: Boolean = false,
    shape: Shape = RoundedCornerShape(16.dp),
    variant: ColorVariant = ColorVariant.PRIMARY,
    size: ButtonSize = ButtonSize.LARGE,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    val paddingValues = size.paddingValues
    // The indicator fills the height left after the vertical padding: a 48.dp height with 12.dp
    // top and bottom padding gives 24.dp. Because remember has no keys, this value is computed
    // once per call site.
    val progressSize =
        remember { size.height - (paddingValues.calculateTopPadding() + paddingValues.calculateBottomPadding()) }
    // This same source goes to Button below, so forexRipple is driven by the Button's press events
    // rather than by a separate clickable.
    val interactionSource = remember { MutableInteractionSource() }
    // The clip comes before the indication, so the ripple is drawn only inside the button's shape.
    // The height is fixed by size, not by the content.
    val indicationModifier = modifier
        .clip(shape)
        .height(size.height)
        .indication(
            interactionSource,
            forexRipple(color = variant.pressedColor)
        )
    // The four colors come from the variant. The enabled flag picks between the normal and the
    // disabled pair.
    val colors = buttonColors(variant = variant)
    // While loading, the padding drops to zero so the indicator, sized from the padded height
    // above, fits and stays centered.
    val values = if (loading) PaddingValues(0.dp) else paddingValues
    // A null stroke means Button draws no border at all.
    val stroke = if (bordered) BorderStroke(1.dp, ForexTheme.colors.borderOnBackgroundPrimary) else null
    // The handler is rebuilt whenever loading or onClick changes. While loading, taps reach the
    // Button but are swallowed here. Loading does not disable the button, so it keeps its enabled
    // colors.
    val onClickHandler = remember(loading, onClick) {
        {
            if (!loading) {
                onClick()
            }
        }
    }
    Button(
        modifier = indicationModifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke,
        onClick = onClickHandler,
        contentPadding = values,
        interactionSource = interactionSource,
    ) {
        // Loading takes precedence, so text and content are both hidden while it is true.
        if (loading) {
            ForexLoadingIndicator(
                modifier = Modifier.size(progressSize),
                color = variant.contentColor
            )
        } else {
            // When text is given, the content lambda is ignored entirely.
            if (text != null) {
                val textValue = if (textToUppercase) {
                    // Kotlin's String.uppercase() is locale-invariant, so the result does not
                    // depend on the device language.
                    text.asString().uppercase()
                } else {
                    text.asString()
                }
                Text(
                    text = textValue,
                    style = size.textStyle,
                    textAlign = TextAlign.Center
                )
            } else {
                content()
            }
        }
    }
}

/**
 * Wraps ButtonDefaults.buttonColors, which must be called from a composable, and maps each variant
 * color onto the matching Material slot.
 */
@Composable
private fun buttonColors(variant: ColorVariant): ButtonColors {
    return ButtonDefaults.buttonColors(
        containerColor = variant.containerColor,
        contentColor = variant.contentColor,
        disabledContainerColor = variant.disabledContainerColor,
        disabledContentColor = variant.disabledContentColor
    )
}

// region Button Previews

@Preview
@Composable
private fun ForexButtonPreview() {
    ForexTheme {
        // The text is already uppercased here, so textToUppercase is left at false.
        ForexButton(
            text = UiText.DynamicString("asdsd".uppercase()),
        )
    }
}

@Preview
@Composable
private fun ForexButtonPreviewLoading() {
    ForexTheme {
        // Shows the loading state: the indicator appears in place of the text, and the padding is
        // removed.
        ForexButton(
            loading = true,
            text = UiText.DynamicString("asdsd".uppercase()),
        )
    }
}

@Preview
@Composable
private fun ForexButtonPreviewDark() {
    // The dark-theme previews check the variant colors against ForexTheme's dark palette.
    ForexTheme(darkTheme = true) {
        ForexButton(
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonSecondaryPreview() {
    ForexTheme {
        // The SECONDARY variant uses the same layout, with only its colors changed.
        ForexButton(
            variant = ColorVariant.SECONDARY,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonSecondaryPreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexButton(
            variant = ColorVariant.SECONDARY,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonDangerousPreview() {
    ForexTheme {
        // The DANGEROUS variant also sets the pressed ripple color through pressedColor.
        ForexButton(
            variant = ColorVariant.DANGEROUS,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonDangerousPreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexButton(
            variant = ColorVariant.DANGEROUS,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonDangerousSecondaryPreview() {
    ForexTheme {
        // DANGEROUS_SECONDARY completes the set. Each variant has a light and a dark preview.
        ForexButton(
            variant = ColorVariant.DANGEROUS_SECONDARY,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

@Preview
@Composable
private fun ForexButtonDangerousSecondaryPreviewDark() {
    ForexTheme(darkTheme = true) {
        ForexButton(
            variant = ColorVariant.DANGEROUS_SECONDARY,
            text = UiText.DynamicString("Some Text"),
        )
    }
}

// endregion
