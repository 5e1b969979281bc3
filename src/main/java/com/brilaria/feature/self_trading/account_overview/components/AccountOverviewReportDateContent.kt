/*
 * Renders one day of an account report as a date header followed by a rounded card of labelled
 * amounts. The date and the day's result go to OverviewReportDateItem, and every other field of
 * the ReportDayItem becomes its own OverviewReportItem row inside the card. A row appears only
 * when its field is non-null, and the rows always keep the order in which they are written here.
 */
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
 * Emits the spacer, header and card as siblings with no wrapping layout, so the caller's layout
 * decides how they stack; inside a Column they appear top to bottom in that order.
 */
@Composable
fun AccountOverviewReportDateContent(reportDayItem: AccountReportItem.ReportDayItem) {
    // Fixed 22dp gap above the header, which keeps consecutive days apart when several of these
    // are placed one after another.
    Spacer(modifier = Modifier.height(22.dp))

    OverviewReportDateItem(
        date = reportDayItem.date,
        dayResult = reportDayItem.dayResult
    )

    // The 10dp top padding is the gap between the header and the card, and fillMaxWidth stretches
    // the card across whatever width the caller gives it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        shape = RoundedCornerShape(size = 16.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.secondarySurface
        )
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 6.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each field below is checked on its own, so any subset can show. For example, if only
            // deposit and swap are non-null, the card holds two rows with deposit above swap. If
            // every field is null, the card still draws but contains only its 6dp vertical
            // padding.
            with(reportDayItem) {
                deposit?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_deposit),
                        value = it
                    )
                }
                withdrawal?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_withdrawal),
                        value = it
                    )
                }
                commission?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_commission),
                        value = it
                    )
                }
                corrections?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_corrections),
                        value = it
                    )
                }
                swap?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_swaps),
                        value = it
                    )
                }
                dividends?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_dividends),
                        value = it
                    )
                }
                internalTransfers?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_internal_transfers),
                        value = it
                    )
                }
                mt4SyncedBalance?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_mt4_synced),
                        value = it
                    )
                }
                // Closed P/L is always the last row whenever it is present, because it is checked
                // last.
                closedPl?.let {
                    OverviewReportItem(
                        text = UiText.StringResource(resId = R.string.account_report_closed_pl),
                        value = it
                    )
                }
            }
        }
    }
}
