/*
 * Shows two labelled figures for the follower account in one row. Each half is a column with a
 * localized title above the caller's preformatted value, so number and currency formatting must
 * already be done in the strings passed in. The two columns are built the same way and differ only
 * in the title resource and the value.
 */
package com.brilaria.feature.copy_trading.copy_rules.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.common.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Equity and balance of the follower account, side by side in equal halves.
 */
@Composable
fun CopyDetailsAccountCardStats(
    modifier: Modifier = Modifier,
    equityValue: String,
    balanceValue: String,
) {
    // The caller's modifier is applied to the row only. The columns get fresh modifiers, so any
    // width the caller sets is split between them by weight.
    Row(modifier = modifier) {
        // Both columns use weight(1f), so each gets half the row whatever its text length. For
        // example, a 320 dp row gives each column 160 dp, and a long value wraps instead of
        // pushing into the other column.
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.copy_rules_stats_header_equity_title),
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = equityValue,
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.heading1Medium20,
            )
        }
        // Same structure as the equity column, so the label and value baselines line up across the
        // two halves.
        Column(Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.copy_rules_stats_header_balance_title),
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            )
            // Same 4 dp gap as the equity column, so both values sit at the same height.
            Spacer(Modifier.height(4.dp))
            Text(
                text = balanceValue,
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.heading1Medium20,
            )
        }
    }
}
