package com.brilaria.designsystem.component.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

/**
 * A reusable, composable InputField with a clickable picker.
 *
 * This field can be used in situations where a selection from a picker (e.g., dropdown, date picker)
 * is required.
 *
 * @param modifier The modifier to be applied to the input field
 * @param value The value of the input field
 * @param onValueChange Callback to receive the new value when the input field is changed
 * @param enabled Controls if the input field is enabled. When false, users will not be able to enter text
 * @param readOnly When true, clicking the input field does not invoke [onClick]
 * @param onClick Callback that is invoked when the input field is clicked
 * @param trailingIcon Icon to be displayed at the end of the input field container
 * @param leadingIcon Icon to be displayed at the start of the input field container
 */
@Composable
fun ForexPickerInputField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = false,
    readOnly: Boolean = false,
    onClick: () -> Unit = { },
    trailingIcon: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
) {
    // Keyed on readOnly and onClick so the same lambda is reused across recompositions and rebuilt
    // only when either changes.
    val onClickAction = remember(readOnly, onClick) {
        {
            // readOnly is not passed to TextField, so it only decides whether a tap reaches
            // onClick; typing is governed by enabled alone.
            if (!readOnly) {
                onClick()
            }
        }
    }

    // Modifier order matters: clip runs before clickable so the click ripple stays inside the 16dp
    // rounded corners, matching the shape below. Size modifiers set by the caller come first and
    // bound the fixed 140dp width.
    TextField(
        modifier = modifier
            .heightIn(min = 64.dp)
            .width(140.dp)
            .clip(RoundedCornerShape(16.dp))
            .clickable(
                onClick = onClickAction
            ),
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = ForexTheme.typography.body1Regular14,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = true,
        shape = RoundedCornerShape(16.dp),
        colors = inputFieldColor(),
    )
}

/**
 * Text and container colors are the same in every state, so a disabled field (the default) looks
 * like an enabled one. Indicators are transparent, leaving no underline. Error changes only the
 * cursor and supporting text colors.
 */
@Composable
private fun inputFieldColor(): TextFieldColors = TextFieldDefaults.colors(
    focusedTextColor = ForexTheme.colors.primaryOnLight,
    unfocusedTextColor = ForexTheme.colors.primaryOnLight,
    disabledTextColor = ForexTheme.colors.primaryOnLight,
    errorTextColor = ForexTheme.colors.primaryOnLight,
    focusedContainerColor = ForexTheme.colors.primarySurface,
    unfocusedContainerColor = ForexTheme.colors.primarySurface,
    disabledContainerColor = ForexTheme.colors.primarySurface,
    errorContainerColor = ForexTheme.colors.primarySurface,
    cursorColor = ForexTheme.colors.primary,
    errorCursorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
    focusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    unfocusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    disabledSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    errorSupportingTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
    focusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    unfocusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    disabledTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    errorTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    selectionColors = TextSelectionColors(
        handleColor = ForexTheme.colors.secondary,
        backgroundColor = ForexTheme.colors.secondary.copy(alpha = 0.4f)
    ),
)
