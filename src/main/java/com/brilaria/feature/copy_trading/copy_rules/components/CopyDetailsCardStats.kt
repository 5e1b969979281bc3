/*
 * Lays out three equal-width stat boxes in one row, each showing a localized label over a larger
 * value. Only the copy result's value colour comes from the caller; the other two values use the
 * theme's default colour.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun CopyDetailsCardStats(
    modifier: Modifier = Modifier,
    copyResultValue: String,
    copyResultColor: Color,
    multiplier: Double,
    openTradesValue: String
) {
    val copyResultLabel = stringResource(id = R.string.copy_rules_copy_result_title)
    val multiplierLabel = stringResource(id = R.string.copy_rules_multiplier_title)
    val openTradesLabel = stringResource(id = R.string.copy_rules_open_trades_title)

    Column(modifier) {
        Row {
            // Modifier.weight(1f) is only available inside a Row, and giving each of the three
            // boxes weight 1 splits the row width into equal thirds.
            StatsBox(
                modifier = Modifier.weight(1f),
                label = copyResultLabel,
                value = copyResultValue,
                valueColor = copyResultColor
            )
            // The Double is turned into text by string interpolation, so 2.0 shows as "x 2.0" and
            // 1.5 as "x 1.5".
            StatsBox(
                modifier = Modifier.weight(1f),
                label = multiplierLabel,
                value = "x $multiplier"
            )
            StatsBox(
                modifier = Modifier.weight(1f),
                label = openTradesLabel,
                value = openTradesValue
            )
        }
    }
}

@Composable
private fun StatsBox(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    valueColor: Color = ForexTheme.colors.primaryOnLight
) {
    // Applying the caller's modifier to the outer Column lets the row's weight set each box's
    // width.
    Column(modifier) {
        Text(
            text = label,
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )
        // Puts a fixed 4dp gap between the label and its value.
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            color = valueColor,
            style = ForexTheme.typography.heading1Medium20
        )
    }
}
