/*
 * Full-width row showing two strings that arrive already formatted. The date sits at the start in
 * the secondary color and the day's result at the end in the primary color, both in body2Medium12.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Header of one day in the account report: the date at the start and that day's result at the
 * end.
 */
@Composable
fun OverviewReportDateItem(
    modifier: Modifier = Modifier,
    date: String,
    dayResult: String,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = date,
            style = ForexTheme.typography.body2Medium12.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        // The weighted spacer absorbs the leftover width, so the result stays at the end however
        // short the date is.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = dayResult,
            style = ForexTheme.typography.body2Medium12.copy(color = ForexTheme.colors.primaryOnLight)
        )
    }
}
