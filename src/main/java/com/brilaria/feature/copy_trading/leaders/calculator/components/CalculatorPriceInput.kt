/*
 * Shows a rounded, single-line amount field: a fixed prefix string in front of an unstyled
 * BasicTextField. The field is fully controlled. It shows only the text passed in and hands every
 * edit to onTextChange, so the visible value changes only when the caller stores the new string
 * and recomposes.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Amount field of the calculator: the currency symbol in front of the typed number. Digits only
 * are typed through the number keyboard; the caller validates and limits the text.
 */
@Composable
fun CalculatorPriceInput(
    modifier: Modifier = Modifier,
    text: String,
    onTextChange: (String) -> Unit,
    leadingIconText: String,
) {
    // The background comes before the padding, so the 16 dp rounded surface covers the padded area
    // around both the prefix and the field.
    Row(
        modifier = modifier
            .background(color = ForexTheme.colors.primarySurface, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The prefix is a plain Text outside the field. It is never part of the value passed to
        // onTextChange and cannot be edited.
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = leadingIconText,
            style = ForexTheme.typography.title2SemiBold18,
            color = ForexTheme.colors.secondaryOnLight,
        )
        // BasicTextField has no background or padding of its own, so the Row provides both.
        // Because the field is controlled, an edit the caller does not store leaves the old text
        // on screen.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            singleLine = true,
            textStyle = ForexTheme.typography.title2SemiBold18.copy(color = ForexTheme.colors.primaryOnLight),
            cursorBrush = SolidColor(ForexTheme.colors.primary),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        )
    }
}
