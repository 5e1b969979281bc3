package com.brilaria.feature.copy_trading.leaders.filters.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.input.ForexRangeSettingsItem

/**
 * Min and max pass through as raw strings with no parsing or range check here. The suffix is
 * always "%", and the placeholders are always the shared min and max texts.
 */
@Composable
fun MinMaxPercentItem(
    modifier: Modifier = Modifier,
    title: UiText,

    minValue: String = "",
    maxValue: String = "",
    onMinChange: (String) -> Unit = {},
    onMaxChange: (String) -> Unit = {},

    index: Int = 0,
    helperText: UiText? = null,
) = ForexRangeSettingsItem(
    modifier = modifier,
    title = title,
    minValue = minValue,
    maxValue = maxValue,
    onMinChange = onMinChange,
    onMaxChange = onMaxChange,
    minPlaceholder = UiText.StringResource(R.string.leaders_search_filters_min_title),
    maxPlaceholder = UiText.StringResource(R.string.leaders_search_filters_max_title),

    sufix = UiText.DynamicString("%"),

    helperText = helperText,
    keyboardType = KeyboardType.Number,
    index = index
)
