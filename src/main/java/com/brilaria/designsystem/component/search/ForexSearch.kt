/*
 * Builds a search box from a BasicTextField dressed in a Material TextField decoration box, with a
 * minimum height of 40dp. The field shows only the value it is given, so typing reaches the screen
 * only when the caller feeds onValueChange back into value. One interactionSource is shared by the
 * field, the decoration box and its container, so all three see the same focus state. The leading
 * and trailing slots are filled by ForexSearchLeadingIcon and ForexSearchClearIcon.
 */
package com.brilaria.designsystem.component.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Single-line search field with a leading icon and a clear icon that shows once text is typed.
 * The IME search action calls onSearch unless keyboardActions are given.
 */
@Composable
fun ForexSearch(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    onSearch: () -> Unit = {},
    onClearClicked: () -> Unit = { onValueChange("") },
    placeholder: UiText = UiText.Empty,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    backgroundColor: Color = ForexTheme.colors.secondarySurface,
    keyboardActions: KeyboardActions = KeyboardActions(onSearch = { onSearch() }),
    leadingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search_24),
            contentDescription = null,
            tint = ForexTheme.colors.tertiaryOnLight
        )
    },
) {
    // One shape is passed to both the decoration box and its container, so the fill keeps the same
    // 12dp corners in every state.
    val shape = RoundedCornerShape(12.dp)
    // The keyboard shows a search key. The default keyboardActions maps it to onSearch, but a
    // caller who passes its own KeyboardActions replaces that mapping, and the key no longer calls
    // onSearch. onClearClicked defaults to onValueChange(""), which empties the field only through
    // the caller's state. The decoration box must get the same value, singleLine,
    // visualTransformation and interactionSource as the field. It shows the placeholder only while
    // value is empty. The colours go to both the box and its container: backgroundColor fills both
    // focus states, and transparent indicators draw no underline.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 40.dp),
        textStyle = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnLight),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = keyboardActions,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(ForexTheme.colors.primary),
        decorationBox = @Composable { innerTextField ->
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                placeholder = {
                    Text(
                        text = placeholder.asString(),
                        style = ForexTheme.typography.body1Regular14,
                        color = ForexTheme.colors.tertiaryOnLight
                    )
                },
                leadingIcon = { ForexSearchLeadingIcon(leadingIcon = leadingIcon) },
                trailingIcon = { ForexSearchClearIcon(query = value, onClear = onClearClicked) },
                shape = shape,
                contentPadding = TextFieldDefaults.contentPaddingWithoutLabel(top = 8.dp, bottom = 8.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = backgroundColor,
                    unfocusedContainerColor = backgroundColor,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                ),
                container = {
                    TextFieldDefaults.Container(
                        enabled = true,
                        isError = false,
                        interactionSource = interactionSource,
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = backgroundColor,
                            unfocusedContainerColor = backgroundColor,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                        shape = shape,
                    )
                }
            )
        }
    )
}
