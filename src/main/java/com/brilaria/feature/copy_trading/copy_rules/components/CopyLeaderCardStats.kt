/*
 * Shows a copy rule's stat strip as three equal columns. The private CopyLeaderStat helper builds
 * each column from a localized label and a UiText value that is resolved during composition. The
 * public function picks the value colours once, from isArchived, and passes them down. The helper
 * only draws a label above a value with a 4 dp gap.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Result, equity and balance of a copy rule in three equal columns. Only the result takes the
 * caller's colour; an archived leader's figures are shown in the secondary colour.
 */
@Composable
fun CopyLeaderCardStats(
    modifier: Modifier = Modifier,
    profitFormatted: UiText,
    color: Color,
    isArchived: Boolean,
    equityFormatted: UiText,
    balanceFormatted: UiText,
) {
    // Chosen once for all three columns. An archived rule greys out every value; otherwise equity
    // and balance use the primary text colour.
    val valueColor = if (isArchived) ForexTheme.colors.secondaryOnLight else ForexTheme.colors.primaryOnLight
    // The 16 dp horizontal padding is added on top of whatever the caller's modifier holds, and
    // the three weighted columns share the width that is left.
    Row(modifier = modifier.padding(horizontal = 16.dp)) {
        // Result is the only column that can use the caller's colour, and only when the rule is
        // not archived. When archived, valueColor already holds the secondary colour, so
        // isArchived takes priority over color.
        CopyLeaderStat(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.copy_rules_stats_header_results_title),
            value = profitFormatted.asString(),
            valueColor = if (isArchived) valueColor else color,
        )
        CopyLeaderStat(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.copy_rules_stats_header_equity_title),
            value = equityFormatted.asString(),
            valueColor = valueColor,
        )
        CopyLeaderStat(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.copy_rules_stats_header_balance_title),
            value = balanceFormatted.asString(),
            valueColor = valueColor,
        )
    }
}

/**
 * Takes the weight modifier from the caller because Modifier.weight is only available inside a
 * RowScope, and this helper is not a RowScope extension.
 */
@Composable
private fun CopyLeaderStat(
    modifier: Modifier,
    label: String,
    value: String,
    valueColor: Color,
) {
    Column(modifier) {
        // The label always keeps the secondary colour, so only the figure changes with color or
        // isArchived.
        Text(
            text = label,
            style = ForexTheme.typography.caption2Regular12,
            color = ForexTheme.colors.secondaryOnLight,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            style = ForexTheme.typography.subtitle1Bold16,
            color = valueColor,
        )
    }
}
