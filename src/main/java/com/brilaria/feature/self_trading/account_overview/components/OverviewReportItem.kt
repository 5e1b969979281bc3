/*
 * Renders one report row that puts a label resolved from UiText on the left in the secondary color
 * and a value string on the right in the primary color, with a flexible gap between them.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.account_overview.R

@Composable
fun OverviewReportItem(
    text: UiText,
    value: String,
) {
    // The fixed 36dp height keeps every row the same size, and vertical centering lines up the two
    // texts despite their different font weights.
    Row(
        modifier = Modifier.height(36.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text.asString(),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )

        // Weight 1f takes up the leftover row width, pushing the value to the far end; without it
        // both texts would sit side by side at the start.
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = value,
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The item reads typography and colors from ForexTheme, so the preview must wrap it in the
    // theme.
    ForexTheme {
        OverviewReportItem(
            text = UiText.StringResource(com.brilaria.designsystem.R.string.total_profit_loss),
            value = "+$21,542.11 (100%)"
        )
    }
}
