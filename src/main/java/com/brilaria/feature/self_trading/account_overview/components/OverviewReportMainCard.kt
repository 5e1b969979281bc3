/*
 * Draws an account report result as a full-width card with rounded corners. The card lists eleven
 * labelled amounts from an `AccountReportItem.ReportResultItem`, each drawn by
 * `OverviewReportItem`. A final result row shows the report's `result` text, and its color is
 * picked from `resultColor`. The composable holds no state of its own, so it redraws whenever a
 * new item is passed in.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.account_overview.model.AccountReportItem
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier comes first, and `fillMaxWidth` is added after it. So the card always
 * fills the width its parent allows, even if the caller passes no width.
 */
@Composable
fun OverviewReportMainCard(
    modifier: Modifier = Modifier,
    reportResultItem: AccountReportItem.ReportResultItem
) {
    // Inside this scope, `startBalance`, `result`, `resultColor` and the other bare names below
    // are read from `reportResultItem`.
    with(reportResultItem) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(
                containerColor = ForexTheme.colors.secondarySurface
            ),
            content = {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    OverviewReportItem(UiText.StringResource(R.string.account_report_start_balance), startBalance)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_deposit), deposit)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_withdrawal), withdrawal)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_commission), commission)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_corrections), corrections)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_swaps), swaps)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_dividends), dividends)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_internal_transfers), internalTransfers)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_mt4_synced), mt4SyncedBalance)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_closed_pl), closedPl)
                    OverviewReportItem(UiText.StringResource(R.string.account_report_end_balance), endBalance)
                    // The result row has a fixed height of 36dp and centers its two texts
                    // vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(id = R.string.account_report_result),
                            style = ForexTheme.typography.subtitle1Bold16.copy(
                                color = ForexTheme.colors.secondaryOnLight
                            )
                        )
                        // This weighted spacer takes up all width the two texts don't use. That
                        // pushes the result value to the right edge, whatever the label's length.
                        Spacer(modifier = Modifier.weight(1f))
                        // The result text is shown exactly as the item holds it, with no
                        // formatting done here.
                        Text(
                            text = result,
                            style = ForexTheme.typography.subtitle1Bold16.copy(
                                color =
                                    when (resultColor) {
                                        // This `when` is used as a value and has no `else` branch,
                                        // so every `PlState` value must be listed. If `PlState`
                                        // gains a new value, this code won't compile until a color
                                        // is given for it.
                                        PlState.POSITIVE ->
                                            ForexTheme
                                                .colors
                                                .successButtonDefault
                                        // A neutral result uses the same tertiary text color for
                                        // any value, including zero or an empty string.
                                        PlState.NEUTRAL ->
                                            ForexTheme
                                                .colors
                                                .tertiaryOnLight
                                        PlState.NEGATIVE ->
                                            ForexTheme
                                                .colors
                                                .dangerousPrimaryButtonDefault
                                    }
                            )
                        )
                    }
                }
            }
        )
    }
}
