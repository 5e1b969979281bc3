/*
 * Wraps ForexRangeSettingsItem as a pair of min and max percent inputs with a "%" symbol, a number
 * keyboard and min/max hints. Each edit is trimmed to decimalEndPartDigits fractional digits
 * before it reaches the caller's callback, and helperText is shown as the field error.
 */
package com.brilaria.feature.copy_trading.leaders.filters.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.input.ForexRangeSettingsItem

/**
 * With the default decimalEndPartDigits of 0, typing "12.5" reports "12." because the separator
 * itself is kept.
 */
@Composable
fun MinMaxPercentItem(
    modifier: Modifier = Modifier,
    title: UiText,

    min: String = "",
    max: String = "",
    onMinChange: (String) -> Unit = {},
    onMaxChange: (String) -> Unit = {},

    decimalEndPartDigits: Int = 0,
    helperText: UiText? = null,
) = ForexRangeSettingsItem(
    modifier = modifier,
    title = title,
    minValue = min,
    maxValue = max,
    onMinChange = { onMinChange(it.limitDecimalEndPart(decimalEndPartDigits)) },
    onMaxChange = { onMaxChange(it.limitDecimalEndPart(decimalEndPartDigits)) },
    minHint = UiText.StringResource(R.string.leaders_search_filters_min_title),
    maxHint = UiText.StringResource(R.string.leaders_search_filters_max_title),

    inputSymbol = UiText.DynamicString("%"),

    error = helperText,
    keyboardType = KeyboardType.Number,
)

/**
 * Keeps at most [digits] characters after the decimal separator: "1.23456" with 3 gives "1.234".
 * Text without a separator passes unchanged.
 */
private fun String.limitDecimalEndPart(digits: Int): String {
    // Both '.' and ',' count as a separator, so comma-decimal input is trimmed the same way. Only
    // the first one found is used.
    val separator = indexOfFirst { it == '.' || it == ',' }
    // take stops at the string's length, so "1.2" limited to 3 digits comes back whole as "1.2".
    return if (separator < 0) this else take(separator + 1 + digits)
}
