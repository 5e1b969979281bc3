/*
 * Draws a single-line Material 3 TextField inside a rounded, bordered Box, with an optional
 * caption line below it. The Box records focus into local state. That state and isError pick the
 * border color through getColorBorder and the label style inside the composable. inputFieldColor
 * supplies the field's colors and makes every indicator line transparent, so the Box border is the
 * only outline. The placeholder parameter is not sent to TextField's placeholder slot; it is drawn
 * as a separate Text beneath the field.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Stateless for the text: the caller owns value and receives each edit through onValueChange, and
 * the field shows whatever value is passed back. Only focus is held locally.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForexOutlinedInputText(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    label: UiText? = null,
    placeholder: UiText? = null,
    isError: Boolean = false,
    prefix: UiText? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    suffix: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean = true,
    isFocusedHint: Boolean = false,
    contentType: ContentType? = null
) {

    // Starts false and is written only by the Box's onFocusChanged. The Box has no focus target of
    // its own, so this follows the focus of the TextField inside it.
    var isFocused by remember { mutableStateOf(false) }

    // Used only for the floated label below, so the resting label has its own colour choice.
    val errorColor = if (isError) {
        ForexTheme.colors.dangerousPrimaryButtonDefault
    } else {
        ForexTheme.colors.secondaryOnLight
    }
    // The label is floated when the field is focused or holds text. For example, an empty,
    // unfocused field without error uses the 16 subtitle style in tertiaryOnLight; after typing
    // "a" it uses the 12 caption style in secondaryOnLight. With isError, both states use the
    // danger colour.
    val hintLabStyle = if (isFocused || value.isNotEmpty()) {
        ForexTheme.typography.caption2Regular12.copy(color = errorColor)
    } else {
        ForexTheme.typography.subtitle1Regular16.copy(
            color =
                if (isError) {
                    ForexTheme.colors.dangerousPrimaryButtonDefault
                } else {
                    ForexTheme.colors.tertiaryOnLight
                }
        )
    }

    // The caller's modifier applies to the whole column, so size and padding cover both the field
    // and the caption under it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The clip, the border and the TextField all use the same 16dp rounded shape, so the 0.5dp
        // border follows the field's corners. When the field is idle and has no error, the border
        // is transparent.
        Box(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .onFocusChanged { isFocused = it.isFocused }
                .border(
                    0.5.dp,
                    getColorBorder(isFocused = isFocused, isError),
                    shape = RoundedCornerShape(16.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // singleLine is fixed to true, so callers cannot make this field wrap. minHeight 64dp
            // keeps the box from shrinking below that height when no label is given.
            TextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 64.dp)
                    .semantics { if (contentType != null) this.contentType = contentType },
                enabled = enabled,
                textStyle = ForexTheme.typography.body1Regular14,
                label = {
                    label?.let {
                        // The label slot always gets a lambda. When label is null the lambda draws
                        // nothing, so no label text appears.
                        Text(
                            text = it.asString(),
                            style = hintLabStyle
                        )
                    }
                },
                prefix = prefix?.let {
                    {
                        // The prefix slot gets a composable only when prefix is non-null;
                        // otherwise it receives null. The 8dp end padding separates the prefix
                        // from the typed text.
                        Text(
                            text = it.asString(),
                            modifier = Modifier.padding(end = 8.dp),
                            color = ForexTheme.colors.primaryOnLight,
                            style = ForexTheme.typography.body1Regular14
                        )
                    }
                },
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
                colors = inputFieldColor(isFocusedHint = isFocusedHint),
                placeholder = null,
                leadingIcon = null,
                suffix = { suffix?.invoke() },
                supportingText = null
            )
        }

        // Drawn outside the bordered Box, 8dp below it and indented 16dp. It stays visible while
        // the user types and turns to the danger colour on error.
        placeholder?.let {
            Text(
                text = it.asString(),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp
                    )
                    .fillMaxWidth(),
                color =
                    if (isError) {
                        ForexTheme.colors.dangerousPrimaryButtonDefault
                    } else {
                        ForexTheme.colors.primaryOnLight
                    },
                style = ForexTheme.typography.caption2Regular12
            )
        }
    }
}

/**
 * Error takes precedence over focus. With isError true and isFocused true, the result is the
 * danger colour. Only a focused field without error gets the primary colour.
 */
@Composable
private fun getColorBorder(isFocused: Boolean, isError: Boolean): Color =
    if (isError) {
        ForexTheme.colors.dangerousPrimaryButtonDefault
    } else {
        if (isFocused) {
            ForexTheme.colors.primary
        } else {
            Color.Transparent
        }
    }

/**
 * Only the unfocused container colour depends on isFocusedHint: secondarySurface when it is true,
 * primarySurface otherwise. All four indicator colours are transparent, which hides Material's
 * underline in favour of the Box border.
 */
@Composable
private fun inputFieldColor(
    isFocusedHint: Boolean
) = TextFieldDefaults.colors(
    focusedTextColor = ForexTheme.colors.primaryOnLight,
    unfocusedTextColor = ForexTheme.colors.primaryOnLight,
    disabledTextColor = ForexTheme.colors.secondaryOnLight,
    errorTextColor = ForexTheme.colors.primaryOnLight,
    focusedContainerColor = ForexTheme.colors.primarySurface,
    unfocusedContainerColor = if (isFocusedHint) {
        ForexTheme.colors.secondarySurface
    } else {
        ForexTheme.colors.primarySurface
    },
    disabledContainerColor = ForexTheme.colors.primarySurface,
    errorContainerColor = ForexTheme.colors.primarySurface,
    cursorColor = ForexTheme.colors.primary,
    errorCursorColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
    selectionColors = ForexTheme.colors.secondary.let {
        // The handle takes the full secondary colour and the selection background takes the same
        // colour at 40% alpha.
        TextSelectionColors(
            it,
            it.copy(alpha = 0.4f)
        )
    },
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    focusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    unfocusedTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    disabledTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    errorTrailingIconColor = ForexTheme.colors.secondaryOnLight,
    focusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    unfocusedSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    disabledSupportingTextColor = ForexTheme.colors.secondaryOnLight,
    errorSupportingTextColor = ForexTheme.colors.dangerousPrimaryButtonDefault
)

/**
 * Shows the error state with the label, prefix, caption and trailing icon all filled, so every
 * slot's error colouring is visible at once.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexOutlinedInputText(
            value = "value",
            onValueChange = {
            },
            label = UiText.DynamicString("lab"),
            placeholder = UiText.DynamicString("Sample Name"),
            isError = true,
            prefix = UiText.DynamicString("Error"),
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}

@Preview
@Composable
private fun Preview2() {
    // Same inputs as the first preview, rendered with the dark theme so both palettes can be
    // compared.
    ForexTheme(
        darkTheme = true
    ) {
        ForexOutlinedInputText(
            value = "value",
            onValueChange = {
            },
            label = UiText.DynamicString("lab"),
            placeholder = UiText.DynamicString("Sample Name"),
            isError = true,
            prefix = UiText.DynamicString("Error"),
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
            }
        )
    }
}
