/*
 * A one-digit input box for entering a code, placed in a row with other boxes, plus the outlined
 * text field it draws with. ForexSingleDigitField keeps the shown digit in local state and syncs
 * it from the caller's value whenever that value changes. Typed input is reduced to one digit by
 * onCodeDigitChange. Input of 6 or 7 characters is checked by onCodeDigitPaste and passed only to
 * the caller. Key events go to handleKeyEvent, which moves focus to the previous or next box.
 * OutlinedText draws a centred BasicTextField inside a Material outlined decoration, with a border
 * that follows focus.
 */
package com.brilaria.designsystem.component

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme
import kotlin.text.drop
import kotlin.text.isBlank
import kotlin.text.last

/**
 * The digit the box shows lives in its own state, so typing updates the box right away. The caller
 * only gets told through onValueChange.
 */
@Composable
fun ForexSingleDigitField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit = {},
    isFirst: Boolean = false,
    isLast: Boolean = false,
    value: String = "",
    textStyle: TextStyle = ForexTheme.typography.title1Medium28,
    saveable: Boolean = true,
) {
    // With saveable set, the digit is kept through saved instance state, so it survives a
    // configuration change. With plain remember, it is kept only for as long as the composable
    // stays in composition.
    val currentValue =
        if (saveable) {
            rememberSaveable { mutableStateOf(value) }
        } else {
            remember { mutableStateOf(value) }
        }
    val focusManager = LocalFocusManager.current

    // Runs again only when the caller passes a different value. It then overwrites any local edit.
    // While value stays the same, local typing stands.
    LaunchedEffect(value) {
        currentValue.value = value
    }

    // The required sizes fix the box at 44 by 64 dp, even if the parent's constraints ask for
    // something else.
    val textFieldModifier =
        modifier
            .requiredWidth(44.dp)
            .requiredHeight(64.dp)
            .onKeyEvent {
                // The current digit is read when the event arrives, not when the modifier is
                // built. A true result consumes the event.
                handleKeyEvent(it, currentValue.value, focusManager, isFirst, isLast)
            }.onFocusEvent {
            }

    val shape = RoundedCornerShape(12.dp)

    val focusedColor = ForexTheme.colors.primaryOnLight
    val unfocusColor = ForexTheme.colors.primaryOnLight
    val focusedBackgroundColor = ForexTheme.colors.primarySurface
    val unfocusedBackgroundColor = ForexTheme.colors.primarySurface

    // The selection sits at the end of the text, so a new key press is added after the digit
    // already there. For example, with "3" shown, typing 7 gives "37", and onCodeDigitChange keeps
    // the last character, "7".
    val textFieldValue =
        TextFieldValue(
            text = currentValue.value,
            selection = TextRange(currentValue.value.length),
        )

    OutlinedText(
        modifier = textFieldModifier,
        value = textFieldValue,
        options =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = if (isLast) ImeAction.Send else ImeAction.Next,
            ),
        textStyle = textStyle,
        onValueChange = {
            val s = it.text
            if (s != currentValue.value) {
                // A whole pasted code (6 chars, or 7 with the digit already in the field) is passed on as is
                when (s.length) {
                    // The local digit is left as it is here. The box shows the pasted code only if
                    // the caller sends a new value back.
                    6 -> onValueChange(onCodeDigitPaste(currentValue.value, s))
                    // With "4" in the box and "123456" pasted at the end, the field reports
                    // "4123456". Dropping the first character gives "123456".
                    7 -> onValueChange(onCodeDigitPaste(currentValue.value, s.drop(1)))
                    else -> {
                        // Any other length, such as deleting to "" or typing a second character,
                        // goes through the one-digit rule. The caller is told the result even when
                        // the old digit is kept.
                        currentValue.value = onCodeDigitChange(currentValue.value, s)
                        onValueChange(currentValue.value)
                    }
                }
            }
        },
        shape = shape,
        colors =
            OutlinedTextFieldDefaults.colors(
                focusedTextColor = focusedColor,
                unfocusedTextColor = unfocusColor,
                focusedContainerColor = focusedBackgroundColor,
                unfocusedContainerColor = unfocusedBackgroundColor,
                cursorColor = Color.Unspecified,
                focusedBorderColor = ForexTheme.colors.primary,
                unfocusedBorderColor = Color.Transparent,
            ),
    )
}

/**
 * Focus is tracked here and not taken from the interaction source. That tracked focus picks both
 * the text colour and the border colour.
 */
@Composable
fun OutlinedText(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    textStyle: TextStyle,
    options: KeyboardOptions = KeyboardOptions.Default,
    shape: Shape,
    colors: TextFieldColors,
) {
    // Shared by the decoration box and its container, so both see the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = remember { mutableStateOf(false) }

    // Text color follows the focus state
    val textColor =
        if (isFocused.value) {
            colors.focusedTextColor
        } else {
            colors.unfocusedTextColor
        }

    // Only the colour is overridden, and the rest of the caller's style is kept.
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))

    // Lets the field's selection handles and highlight use the colours given in colors.
    CompositionLocalProvider(
        LocalTextSelectionColors provides colors.textSelectionColors,
    ) {
        // The cursor brush is transparent, the text is centred, and the content padding is zero,
        // so a single large digit fills the small box.
        BasicTextField(
            value = value,
            modifier =
                modifier
                    .defaultMinSize(
                        minWidth = OutlinedTextFieldDefaults.MinWidth,
                        minHeight = OutlinedTextFieldDefaults.MinHeight,
                    ).onFocusChanged { isFocused.value = it.isFocused }
                    .border(
                        width = 0.5.dp,
                        color = if (isFocused.value) ForexTheme.colors.primary else Color.Transparent,
                        shape = shape,
                    ),
            onValueChange = onValueChange,
            textStyle = mergedTextStyle + TextStyle(textAlign = TextAlign.Center),
            keyboardOptions = options,
            singleLine = true,
            cursorBrush = SolidColor(Color.Transparent),
            decorationBox =
                @Composable { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value.text,
                        contentPadding = PaddingValues(0.dp),
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        colors = colors,
                        container = {
                            OutlinedTextFieldDefaults.Container(
                                enabled = true,
                                isError = false,
                                shape = shape,
                                interactionSource = interactionSource,
                                colors = colors,
                            )
                        },
                    )
                },
        )
    }
}

/**
 * Delete or Backspace, on either key down or key up, moves focus back and consumes the event, but
 * only in an empty box that is not the first. Any other key, on key up only, moves focus forward
 * from a box that already holds a digit, except the last box. For example, typing 5 into an empty
 * middle box updates the text first. The key up then sees "5" and moves focus to the next box.
 */
private fun handleKeyEvent(
    keyEvent: KeyEvent,
    currentValue: String,
    focusManager: FocusManager,
    isFirst: Boolean,
    isLast: Boolean,
): Boolean =
    if (keyEvent.key == Key.Delete || keyEvent.key == Key.Backspace) {
        if (currentValue.isEmpty() && !isFirst) {
            focusManager.moveFocus(FocusDirection.Previous)
            true
        } else {
            false
        }
    } else if (keyEvent.type == KeyEventType.KeyUp) {
        if (currentValue.isNotEmpty() && !isLast) {
            focusManager.moveFocus(FocusDirection.Next)
            true
        } else {
            false
        }
    } else {
        false
    }

/**
 * Input that is blank, including whitespace only, clears the box. If the last character is not a
 * digit, the old digit is kept. Otherwise the last character becomes the new digit, so "37"
 * becomes "7".
 */
private fun onCodeDigitChange(
    old: String,
    s: String,
): String =
    if (s.isBlank()) {
        ""
    } else if (!s.last().isDigit()) {
        old
    } else {
        s.last().toString()
    }

/**
 * The whole string is accepted only if every character is a digit. One bad character brings back
 * the old single digit, and blank input gives "". The length is not checked here, because the
 * callers pass six characters.
 */
private fun onCodeDigitPaste(
    old: String,
    s: String,
): String =
    if (s.isBlank()) {
        ""
    } else if (s.any { !it.isDigit() }) {
        old
    } else {
        s
    }

/**
 * Shows the field with all defaults and no theme wrapper of its own.
 */
@Preview("Forex Single Character Field")
@Composable
private fun PreviewForexSingleCharacterField() {
    ForexSingleDigitField()
}

@Preview(showBackground = true)
@Composable
private fun ForexSingleCharacterFieldRowPreview() {
    // Wraps the default field in the light theme.
    ForexTheme {
        PreviewForexSingleCharacterField()
    }
}

@Preview(showBackground = true)
@Composable
private fun ForexSingleCharacterFieldRowPreviewDark() {
    // Wraps the default field in the dark theme, to check its colours there.
    ForexTheme(darkTheme = true) {
        PreviewForexSingleCharacterField()
    }
}
