/*
 * Card showing whether an instrument's market is open, derived from a single status string. The
 * same row can hold an optional countdown, and the trading hours can follow below. One isOpen flag
 * picks the label, its color and the format string for openCloseTime, so all three always agree.
 * An empty openCloseTime or tradingHours string drops its Text entirely instead of leaving a blank
 * line.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Market state of the instrument: open or not, the time left until it closes (while trading is
 * allowed) or opens, and the weekly trading hours.
 */
@Composable
fun MarketInfoCard(
    modifier: Modifier = Modifier,
    instrumentInfo: FormattedInstrumentInfo,
) {
    // The match is exact and case-sensitive: any other status, such as "allowed" or an unknown
    // value, renders as closed.
    val isOpen = instrumentInfo.status == "ALLOWED"
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(if (isOpen) R.string.market_info_open else R.string.market_info_disabled),
                    style = ForexTheme.typography.body1Medium14.copy(
                        color = if (isOpen) ForexTheme.colors.successButtonDefault else ForexTheme.colors.dangerousPrimaryButtonDefault,
                    ),
                )
                Spacer(modifier = Modifier.weight(1f))
                // When openCloseTime is empty, the row holds only the status label. Otherwise the
                // time is placed into a format string; for example, an open market with "2h" uses
                // market_info_closes_fmt.
                if (instrumentInfo.openCloseTime.isNotEmpty()) {
                    Text(
                        text = stringResource(
                            if (isOpen) R.string.market_info_closes_fmt else R.string.market_info_opens_fmt,
                            instrumentInfo.openCloseTime,
                        ),
                        style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
                    )
                }
            }
            // Skipping the empty case keeps spacedBy from adding a 4dp gap under the row, since
            // the spacing falls only between children that are present.
            if (instrumentInfo.tradingHours.isNotEmpty()) {
                Text(
                    text = instrumentInfo.tradingHours,
                    style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnLight),
                )
            }
        }
    }
}
