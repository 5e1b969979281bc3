/*
 * Renders the copy-multiplier control for the advanced copy-rule screen: a title, a plus/minus
 * counter showing the given value, and an optional error caption below it. The composable keeps no
 * state of its own. The caller owns the value, the error and both enabled flags, and must react to
 * the increment and decrement callbacks. Four previews render it in the default and `true` theme
 * modes, each with and without an error.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.CounterInput
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The defaults let it render with no arguments, as the previews do, and both callbacks default to
 * doing nothing.
 */
@Composable
fun CopyMultiplier(
    modifier: Modifier = Modifier,
    value: String = "2.0",
    errorText: UiText? = null,
    incrementEnabled: Boolean = true,
    decrementEnabled: Boolean = true,
    onIncrement: () -> Unit = {},
    onDecrement: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.copy_rule_settings_copy_multiplier),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.subtitle2Medium14,
        )
        // `value` is passed through unchanged, so the shown number only moves when the caller
        // supplies a new value after a click callback.
        CounterInput(
            modifier = Modifier.padding(top = 12.dp),
            text = value,
            isIncreaseEnabled = incrementEnabled,
            isDecreaseEnabled = decrementEnabled,
            onPlusClick = onIncrement,
            onMinusClick = onDecrement,
        )
        // The caption and its 7dp top padding are added only when `errorText` is non-null.
        errorText?.let {
            Text(
                modifier = Modifier.padding(top = 7.dp),
                text = it.asString(),
                color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                style = ForexTheme.typography.caption2Regular12,
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        CopyMultiplier()
    }
}

@Preview
@Composable
private fun PreviewError() {
    ForexTheme {
        CopyMultiplier(
            errorText = UiText.DynamicString("Please set number greater than 0.00"),
        )
    }
}

@Preview
@Composable
private fun PreviewDark() {
    ForexTheme(true) {
        CopyMultiplier()
    }
}

@Preview
@Composable
private fun PreviewDarkError() {
    ForexTheme(true) {
        CopyMultiplier(
            errorText = UiText.DynamicString("Please set number greater than 0.00"),
        )
    }
}
