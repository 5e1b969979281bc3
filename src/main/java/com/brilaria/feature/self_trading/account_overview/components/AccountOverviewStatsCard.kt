/*
 * Draws an account summary card in Compose: an optional demo-archive banner sits above a column of
 * label and value rows. AccountOverviewStatsCard takes values that are already formatted as
 * strings. It hands each row to StatRow, which shows plain text, or to StatRowWithIcon, which
 * shows the value with a chevron and runs a callback when tapped. Only isDemoAccount and
 * isMt5Account decide whether the banner appears and whether the leverage row can be tapped. No
 * state is kept, so each recomposition rebuilds the card from its parameters.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Shows every money value exactly as passed, with no formatting here. The two callbacks default to
 * no-ops, so rows built with them stay clickable but do nothing.
 */
@Composable
fun AccountOverviewStatsCard(
    modifier: Modifier = Modifier,
    availableFunds: String,
    usedInTrades: String,
    balance: String,
    equityStopLoss: String,
    credit: String,
    isDemoAccount: Boolean,
    isMt5Account: Boolean,
    daysUntilArchived: String? = null,
    onStopLossClicked: () -> Unit = {},
    leverage: String,
    onLeverageClicked: () -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        Column {
            // The banner appears only for demo accounts that are not MT5. An MT5 demo account
            // skips it but still gets the demo leverage row further down.
            if(isDemoAccount && !isMt5Account){
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 2.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ForexTheme.colors.secondarySurface),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The first resource part keeps the Text style's primaryOnLight color. The day
                    // count and the second part take the secondary color from the span style,
                    // which overrides the base style.
                    val string = buildAnnotatedString {
                        append(stringResource(R.string.accounts_demo_archive_timer_part_one))
                        withStyle(style = SpanStyle(color = ForexTheme.colors.secondary)
                        ) {
                            // The spaces around the count separate it from the text of both
                            // resources, because the count is joined straight between them.
                            append(" $daysUntilArchived ")
                            append(stringResource(R.string.accounts_demo_archive_timer_part_two))
                        }
                    }

                    Text(
                        text = string,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        style = ForexTheme.typography.caption2Medium12.copy(
                            color = ForexTheme.colors.primaryOnLight,
                        )
                    )
                }
            }

            // The spacers at the top (6dp) and bottom (10dp) add to each row's own vertical
            // padding to set the gap from the card edges.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                Spacer(modifier = Modifier.height(6.dp))
                StatRow(
                    UiText.StringResource(R.string.account_overview_available_funds),
                    availableFunds
                )
                StatRow(
                    UiText.StringResource(R.string.account_overview_used_in_trades),
                    usedInTrades
                )
                StatRow(UiText.StringResource(R.string.account_overview_balance), balance)
                StatRow(UiText.StringResource(R.string.account_overview_credit_title), credit)
                // Equity stop loss can be tapped for every account type, unlike leverage.
                StatRowWithIcon(UiText.StringResource(R.string.account_overview_equity_stop_loss),
                    equityStopLoss,
                    onClick = onStopLossClicked)
                // Demo accounts show leverage read-only, with "1:" placed before the value, so
                // "500" shows as "1:500". Other accounts show the value as passed, in a tappable
                // row that calls onLeverageClicked.
                if (isDemoAccount) {
                    StatRow(UiText.StringResource(R.string.text_leverage), "1:" + leverage)
                } else {
                    StatRowWithIcon(UiText.StringResource(R.string.text_leverage),
                        leverage,
                        onLeverageClicked)
                }
                Spacer(modifier = Modifier.height(10.dp))

            }
        }
    }
}

/**
 * Places the label at the start and the value at the far end. The rows use Top alignment, so if
 * the label wraps, the value stays level with the label's first line.
 */
@Composable
fun StatRow(text: UiText, value: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text.asString(),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        // The weighted spacer takes all leftover width, so the value sits at the end even when the
        // label is short.
        Spacer(modifier = Modifier.weight(1f)) // Pushes the value to the right
        Text(
            value,
            style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
        )
    }
}

/**
 * Uses 4dp vertical padding instead of StatRow's 8dp. The 24dp chevron already makes this row
 * taller.
 */
@Composable
fun StatRowWithIcon(text: UiText, value: String, onClick: () -> Unit = {}) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text.asString(),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        Spacer(modifier = Modifier.weight(1f)) // Pushes value + icon to the right

        // Row containing the value and the chevron
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .clickable{ onClick() }, // Clicking the chevron/text triggers the event
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The start padding leaves room between the clipped ripple edge and the value text.
            Text(
                text = value,
                modifier = Modifier.padding(start = 6.dp),
                style = ForexTheme.typography.subtitle2Medium14.copy(color = ForexTheme.colors.secondary)
            )
            // The content description is null, so accessibility services announce only the value
            // text in this clickable row, not the icon.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_24),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = ForexTheme.colors.secondary
            )
        }
    }
}

/**
 * Previews the demo, non-MT5 case, so the archive banner and the read-only leverage row both
 * appear.
 */
@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun Preview() {
    ForexTheme() {
        AccountOverviewStatsCard(
            modifier = Modifier,
            availableFunds = "$ 87,808.35",
            usedInTrades = "$ 2,620.97 (3.28%)",
            balance = "$ 82,808.35",
            equityStopLoss = "$ 90,000.00",
            credit = "$ 5,000.00",
            isDemoAccount = true,
            isMt5Account = false,
            daysUntilArchived = "30",
            onStopLossClicked = {},
            leverage = "1:500",
            onLeverageClicked = {}
        )
    }
}
