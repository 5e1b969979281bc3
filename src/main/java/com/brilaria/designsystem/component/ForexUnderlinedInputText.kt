/*
 * Renders a single-line Material 3 text field in the theme's large title typography, with optional
 * prefix, placeholder and supporting text. Each optional piece becomes a composable slot only when
 * it is given. The public composable builds the keyboard options from its parameters and takes all
 * of its colors from one private helper. The error flag drives both the field's own error styling
 * and the color of the supporting text. A light-theme preview wraps the theme with no content.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The field shows exactly `value`, and edits reach the caller only through `onValueChange`, so the
 * caller must store and pass back the new text or typing will not appear. `fillMaxWidth` is
 * chained after the caller's modifier.
 */
@Composable
fun ForexUnderlinedInputText(
    modifier:Modifier = Modifier,
    value:String,
    onValueChange:(String) -> Unit,
    placeholder: UiText? = null,
    supportingText: UiText? = null,
    isError:Boolean = false,
    imeAction: ImeAction = ImeAction.Default,
    prefix: UiText? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    keyboardCapitalize: KeyboardCapitalization  = KeyboardCapitalization.None,
) {
    // Only capitalization, keyboard type and IME action come from the parameters; every other
    // keyboard option keeps its default.
    val keyboardOption = KeyboardOptions(
        capitalization = keyboardCapitalize,
        keyboardType = keyboardType,
        imeAction = imeAction,
    )

    // A null slot makes TextField leave that element out entirely, so an absent prefix,
    // placeholder or supporting text takes no space.
    TextField(
        modifier = modifier.fillMaxWidth(),
        colors = inputFieldColor(),
        prefix = if(prefix != null) {
            {
                // The prefix uses the same title style as the typed text, so both appear at the
                // same size. The 8dp end padding keeps the prefix apart from the input.
                Text(
                    text = prefix.asString(),
                    style = ForexTheme.typography.title1Medium28,
                    color = ForexTheme.colors.primaryOnLight,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }
        } else null,
        value = value,
        onValueChange = onValueChange,
        textStyle = ForexTheme.typography.title1Medium28,
        placeholder = if(placeholder != null) {
            {
                // The placeholder uses the smaller body style, so it looks clearly different from
                // entered text.
                Text(
                    text = placeholder.asString(),
                    style = ForexTheme.typography.body1Regular14
                )
            }
        } else null,
        supportingText = if(supportingText != null) {
            {
                // This explicit color takes precedence over the supporting-text colors from
                // `inputFieldColor`. With `isError` true, it uses the danger color. With `isError`
                // false, it uses `primaryOnLight` rather than `secondaryOnLight`.
                val color = if(isError) ForexTheme.colors.dangerousPrimaryButtonDefault
                else ForexTheme.colors.primaryOnLight
                Text(
                    text = supportingText.asString(),
                    color = color
                )
            }
        } else null,
        isError = isError,
        keyboardOptions = keyboardOption,
        singleLine = true
    )
}


/**
 * The container color is the same in all four states, so focus and error show only through the
 * indicator, the cursor, and the label, placeholder and supporting colors.
 */
@Composable
private fun inputFieldColor(): TextFieldColors {
    // The selection background is the secondary color at 40% alpha, so selected text stays
    // readable over it.
    return TextFieldDefaults.colors(
        focusedTextColor = ForexTheme.colors.primaryOnLight,
        unfocusedTextColor =  ForexTheme.colors.primaryOnLight,
        disabledTextColor =  ForexTheme.colors.secondaryOnLight,
        errorTextColor = ForexTheme.colors.primaryOnLight,
        focusedContainerColor = ForexTheme.colors.primarySurface,
        unfocusedContainerColor = ForexTheme.colors.primarySurface,
        disabledContainerColor = ForexTheme.colors.primarySurface,
        errorContainerColor = ForexTheme.colors.primarySurface,
        cursorColor =  ForexTheme.colors.primary,
        errorCursorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
        selectionColors = TextSelectionColors(
            handleColor = ForexTheme.colors.secondary,
            backgroundColor =  ForexTheme.colors.secondary.copy(alpha = .4f)
        ),
        focusedIndicatorColor =  ForexTheme.colors.primary,
        unfocusedIndicatorColor =  ForexTheme.colors.dividerOnBackgroundPrimary,
        disabledIndicatorColor = ForexTheme.colors.dividerOnBackgroundPrimary,
        errorIndicatorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
        focusedTrailingIconColor =  ForexTheme.colors.secondaryOnLight,
        unfocusedTrailingIconColor =  ForexTheme.colors.secondaryOnLight,
        disabledTrailingIconColor =  ForexTheme.colors.secondaryOnLight,
        errorTrailingIconColor = ForexTheme.colors.secondaryOnLight,
        focusedLabelColor = ForexTheme.colors.secondaryOnLight,
        unfocusedLabelColor = ForexTheme.colors.secondaryOnLight,
        disabledLabelColor = ForexTheme.colors.secondaryOnLight,
        errorLabelColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
        focusedPlaceholderColor = ForexTheme.colors.textIconDisabled,
        unfocusedPlaceholderColor = ForexTheme.colors.textIconDisabled,
        disabledPlaceholderColor = ForexTheme.colors.textIconDisabled,
        errorPlaceholderColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
        focusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
        unfocusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
        disabledSupportingTextColor = ForexTheme.colors.secondaryOnLight,
        errorSupportingTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
    )

}

/**
 * The preview draws a white background; the theme is forced to light and has empty content.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun Preview() {
    ForexTheme (darkTheme = false){
    }
}
