package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.account_overview.model.AccountReportItem
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Emits its spacer, date header and card as siblings with no wrapping layout, so they stack only
 * when the caller places this inside a vertical container.
 */
@Composable
fun AccountOverviewReportDateContent(reportDayItem: AccountReportItem.ReportDayItem) {
    // Separates this day's block from whatever the caller rendered before it.
    Spacer(modifier = Modifier.height(22.dp))

    OverviewReportDateItem(
        date = reportDayItem.date,
        dayResult = reportDayItem.dayResult
    )

    // The top padding keeps the card 10dp below the date header while still filling the full
    // width.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(size = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.secondarySurface
        )
    ) {
        // If every amount is null, the card is still drawn, holding only its 6dp + 6dp = 12dp of
        // vertical padding.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in this fixed order, and each appears only when its amount is non-null,
            // so a day shows only the categories it has values for.
            with(reportDayItem) {
                deposit?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_deposit),
                        money = it
                    )
                }
                withdrawal?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_withdrawal),
                        money = it
                    )
                }
                commission?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_commission),
                        money = it
                    )
                }
                corrections?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_corrections),
                        money = it
                    )
                }
                swap?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_swaps),
                        money = it
                    )
                }
                dividends?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_dividends),
                        money = it
                    )
                }
                internalTransfers?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_internal_transfers),
                        money = it
                    )
                }
                mt4SyncedBalance?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_mt4_synced),
                        money = it
                    )
                }
                closedPl?.let {
                    OverviewReportItem(
                        title = UiText.StringResource(id = R.string.account_report_closed_pl),
                        money = it
                    )
                }
            }
        }
    }
}
