/*
 * Draws one row of the open orders list in the account overview, at a fixed 56dp height, using
 * only the fields of an OverviewOpenOrderItem. The left side shows an instrument icon and a text
 * column with the instrument name, an optional badge for grouped orders, and a line that combines
 * direction, amount and open price. A weighted spacer pushes a right-aligned column to the end of
 * the row. What that column shows depends on the tradingStatus string: profit/loss and current
 * price, a trading-break label, or a closed label.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.orders.mapper.mapOrderDirection
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.instrument_icons.DoubleIconInstrumentIcon
import com.brilaria.designsystem.component.instrument_icons.InstrumentWithIndexIcon
import com.brilaria.designsystem.component.instrument_icons.SingleIconInstrumentIcon
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.account_overview.utils.formatAmountText

@Composable
fun OpenOrdersListItem(
    modifier: Modifier = Modifier,
    openOrderItem: OverviewOpenOrderItem
) {
    // The caller's modifier comes first and the 56dp height is chained after it, so every row has
    // the same height whatever the caller passes.
    Row(
        modifier = modifier
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The branches are tested in order and the first true one wins, so an icon where
        // shouldShowOne() is true gets the single icon even if isIndice() is also true. The when
        // has no else branch, so if none of the three is true no icon is drawn, but the 8dp spacer
        // still follows.
        when {
            openOrderItem.icon.shouldShowOne() -> {
                SingleIconInstrumentIcon(
                    iconRes = openOrderItem.icon.ccy1
                )
            }

            openOrderItem.icon.isIndice() -> {
                // Index instruments draw ccy1 with indiceNumber as the text shown with it, and
                // ccy2 is not used.
                InstrumentWithIndexIcon(
                    icon = openOrderItem.icon.ccy1,
                    text = openOrderItem.icon.indiceNumber
                )
            }

            openOrderItem.icon.shouldShowBoth() -> {
                DoubleIconInstrumentIcon(
                    icon1 = openOrderItem.icon.ccy1,
                    icon2 = openOrderItem.icon.ccy2
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        Column {
            Row(verticalAlignment = Alignment.Top) {
                Text(
                    text = openOrderItem.instrumentName,
                    style = ForexTheme.typography.title4SemiBold14.copy(
                        color = ForexTheme.colors.primaryOnLight
                    )
                )
                Spacer(Modifier.width(2.dp))
                // The badge appears only for grouped items and shows groupedSize as plain digits,
                // so a group of 3 orders shows "3" in a 16dp circle.
                if (openOrderItem.isGrouped) {
                    Box(
                        modifier = Modifier
                            .size(16.dp)
                            .clip(CircleShape)
                            .background(ForexTheme.colors.secondarySurface),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            openOrderItem.groupedSize.toString(),
                            style = ForexTheme.typography.overlineMedium10.copy(
                                color = ForexTheme.colors.secondaryOnLight
                            )
                        )
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            // mapOrderDirection gives a string resource id, which is resolved here during
            // composition. The amount, open price and the two flags go unchanged to
            // formatAmountText, which builds the finished caption.
            Text(
                formatAmountText(
                    stringResource(openOrderItem.orderDirection.mapOrderDirection()),
                    openOrderItem.amount,
                    openOrderItem.openPrice,
                    openOrderItem.isGrouped,
                    openOrderItem.isLotAmount
                ),
                style = ForexTheme.typography.caption2Regular12.copy(
                    color = ForexTheme.colors.primaryOnLight
                )
            )
        }
        // The weighted spacer takes all the width the other children leave. This pins the status
        // column to the end edge of the row whatever the length of the name.
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // Unknown or missing status is shown as closed
            when (openOrderItem.tradingStatus) {
                "ALLOWED", "CLOSE_ONLY" -> {
                    // Both tradable statuses show the live profit/loss value above the current
                    // price. CLOSE_ONLY is not shown any differently from ALLOWED here.
                    Text(
                        text = openOrderItem.profitLoss.value,
                        style = ForexTheme.typography.body1Medium14.copy(
                            color = when (openOrderItem.profitLoss.plState) {
                                // The colour when is used as an expression and has no else branch,
                                // so it must cover every PlState value. A new PlState value will
                                // not compile until it gets a colour here.
                                PlState.NEUTRAL -> ForexTheme.colors.tertiaryOnLight
                                PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
                                PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
                            }
                        )
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        openOrderItem.currentPrice,
                        style = ForexTheme.typography.caption2Regular12
                            .copy(color = ForexTheme.colors.primaryOnLight)
                    )
                }

                "TRADING_BREAK" -> {
                    Text(
                        stringResource(R.string.status_trading_break),
                        style = ForexTheme.typography.body2Medium12.copy(
                            color = ForexTheme.colors.primary
                        ),
                    )
                    Spacer(Modifier.height(3.dp))
                    // In this branch the break icon is always drawn, and only the time text
                    // depends on openTime. A null openTime leaves the icon alone under the label.
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_trading_break),
                            contentDescription = null
                        )
                        Spacer(Modifier.width(3.5.dp))
                        // openTime is nullable, and when it is null the time text is just left
                        // out.
                        openOrderItem.openTime?.let {
                            Text(
                                it,
                                style = ForexTheme.typography.body2Medium12.copy(
                                    color = ForexTheme.colors.primaryOnLight
                                )
                            )
                        }
                    }
                }

                else -> {
                    // This branch handles every status not matched above, including values this
                    // screen does not know.
                    Text(
                        stringResource(R.string.account_overview_open_order_closed),
                        style = ForexTheme.typography.body1Regular14.copy(
                            color = ForexTheme.colors.dangerousPrimaryButtonDefault
                        )
                    )
                    Spacer(Modifier.height(3.dp))
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        // Unlike the trading-break branch, the icon and its spacer are inside the
                        // let here. With a null openTime the row under the closed label stays
                        // empty, and only the 3dp spacer above it remains.
                        openOrderItem.openTime?.let {
                            Icon(
                                painter = painterResource(R.drawable.ic_trading_break),
                                contentDescription = null
                            )
                            Spacer(Modifier.width(3.5.dp))
                            Text(
                                it,
                                style = ForexTheme.typography.body2Medium12.copy(
                                    color = ForexTheme.colors.primaryOnLight
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
