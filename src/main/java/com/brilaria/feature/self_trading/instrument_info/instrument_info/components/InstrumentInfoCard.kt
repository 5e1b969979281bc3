/*
 * Renders an instrument's already formatted trading details as label and value rows inside a
 * rounded card, and reports taps on info icons back to the caller as an InstrumentInfoOption.
 * InstrumentInfoCard pairs each localized title with one string field of FormattedInstrumentInfo
 * and passes both to RowItem, which draws the title, an optional info icon, and the value pushed
 * to the row's end. Only the spread, leverage, pip, long swap and short swap rows get an icon, and
 * each icon forwards its own fixed option to onInfoClicked. Preview shows sample data in light and
 * dark themes.
 */
package com.brilaria.feature.self_trading.instrument_info.instrument_info.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.orders.model.FormattedInstrumentInfo
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.instrument_info.instrument_info.model.InstrumentInfoOption

/**
 * The caller's modifier sizes only the outer Card, and the inner Column keeps its own padding.
 * Because onInfoClicked defaults to a no-op, icons still appear but taps do nothing. tradingHours,
 * status and openCloseTime have no row here.
 */
@Composable
fun InstrumentInfoCard(
    modifier: Modifier = Modifier,
    instrumentInfo: FormattedInstrumentInfo,
    onInfoClicked: (InstrumentInfoOption) -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface,
        ),
    ) {
        // The eleven rows are fixed at 36dp each, so the content is 11 × 36 = 396dp tall, plus
        // 16dp of vertical padding, giving 412dp whatever the values are.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RowItem(stringResource(R.string.market_info_spread_type), instrumentInfo.spreadType)
            RowItem(stringResource(R.string.market_info_type), instrumentInfo.type)
            RowItem(stringResource(R.string.create_account_currency), instrumentInfo.currency)
            // remember keyed on onInfoClicked keeps the same wrapper lambda across recompositions
            // while the callback is unchanged, so RowItem gets a stable onClick. A new
            // onInfoClicked rebuilds the wrapper, so the latest callback is the one called.
            RowItem(
                title = stringResource(R.string.market_info_spread),
                value = instrumentInfo.spread,
                clickable = true,
                onClick = remember(onInfoClicked) { { onInfoClicked(InstrumentInfoOption.SPREAD) } },
            )
            RowItem(
                title = stringResource(R.string.create_account_leverage),
                value = instrumentInfo.leverage,
                clickable = true,
                onClick = remember(onInfoClicked) { { onInfoClicked(InstrumentInfoOption.LEVERAGE) } },
            )
            RowItem(stringResource(R.string.market_info_min_amount), instrumentInfo.minTradeAmount)
            RowItem(stringResource(R.string.market_info_min_step), instrumentInfo.minStep)
            RowItem(
                title = stringResource(R.string.market_info_pip),
                value = instrumentInfo.pipSize,
                clickable = true,
                onClick = remember(onInfoClicked) { { onInfoClicked(InstrumentInfoOption.PIP) } },
            )
            // The scale label shows numOfDigitsInPrice as given, for example "5", with no extra
            // formatting.
            RowItem(stringResource(R.string.market_info_scale), instrumentInfo.numOfDigitsInPrice)
            RowItem(
                title = stringResource(R.string.market_info_long_swap),
                value = instrumentInfo.longSwap,
                clickable = true,
                onClick = remember(onInfoClicked) { { onInfoClicked(InstrumentInfoOption.LONG_SWAP) } },
            )
            RowItem(
                title = stringResource(R.string.market_info_short_swap),
                value = instrumentInfo.shortSwap,
                clickable = true,
                onClick = remember(onInfoClicked) { { onInfoClicked(InstrumentInfoOption.SHORT_SWAP) } },
            )
        }
    }
}

/**
 * The values arrive as finished strings, so this row only lays them out. The clickable flag alone
 * decides whether the icon is drawn. When it is false, onClick is never used.
 */
@Composable
private fun RowItem(
    title: String,
    value: String,
    clickable: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier.height(36.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
        )
        // The small icon is the only tap target in a row, so tapping the title or value does
        // nothing. With a null contentDescription, accessibility services have no label to
        // announce for the icon.
        if (clickable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .noIndicationClickable { onClick() },
                tint = ForexTheme.colors.tertiaryOnLight,
            )
        }
        // The weighted Spacer takes all the width that the title, icon and value leave over, so
        // values line up at the row's end instead of following their titles.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight),
        )
    }
}

/**
 * The sample empty strings for tradingHours and openCloseTime do not affect the result, because
 * those fields are never shown.
 */
@PreviewLightDark
@Composable
private fun Preview() {
    ForexTheme {
        InstrumentInfoCard(
            modifier = Modifier.fillMaxWidth(),
            instrumentInfo = FormattedInstrumentInfo(
                minStep = "1 AUD",
                spreadType = "Fixed",
                spread = "2",
                pipSize = "0.0001",
                type = "Currencies",
                minTradeAmount = "0.01",
                currency = "USD",
                leverage = "1:200",
                numOfDigitsInPrice = "5",
                longSwap = "-3.57",
                shortSwap = "2.02",
                tradingHours = "",
                status = "ALLOWED",
                openCloseTime = "",
            ),
        )
    }
}
