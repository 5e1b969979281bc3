/*
 * Draws one tappable instrument card for a list. The card header shows an icon picked from the
 * item's icon data, the name with a leverage chip, an optional description and a trailing content
 * slot. When the item carries an order status, a divider and an active-order summary appear below
 * the header. Taps on the card hand the whole item to onItemClick, and taps on the order summary
 * hand the name and order count to onOrdersClick.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.component.instrument_icons.DoubleIconInstrumentIcon
import com.brilaria.designsystem.component.instrument_icons.InstrumentWithIndexIcon
import com.brilaria.designsystem.component.instrument_icons.SingleIconInstrumentIcon
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.designsystem.util.forexClickable
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

/**
 * The trailing slot defaults to the tradability view for the item. tradeDirection is only read by
 * that default, so a caller that passes its own content makes tradeDirection have no effect.
 */
@Composable
fun InstrumentListItem(
    modifier: Modifier = Modifier,
    item: InstrumentItem,
    tradeDirection: MarketTradeDirection,
    onClick: () -> Unit = {},
    onItemClick: (InstrumentItem) -> Unit = {},
    onOrdersClick: (instrument: String, orderCount: Int?) -> Unit = { _, _ -> },
    backgroundColor: Color = forexColors.primarySurface,
    content: @Composable () -> Unit = {
        InstrumentItemTradability(item, tradeDirection)
    }

) {
    // Modifier order matters here. The background is painted with the 20dp shape, and clip then
    // keeps the ripple inside the rounded corners. Padding comes after the click handler, so the
    // 16dp inset is still part of the tap area.
    Row(
        modifier = modifier.fillMaxWidth().background(backgroundColor, RoundedCornerShape(20.dp))
            .clip(RoundedCornerShape(20.dp))
            .forexClickable(
                onClick = { onItemClick(item) },
                rippleColor = forexColors.primaryBackground.copy(
                    alpha = 0.5f
                )
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checks run in order and the first match wins, so an item that passes
                // shouldShowOne never reaches the index or two-icon branches. If no check matches,
                // no icon is drawn, but the 8dp spacer still indents the text.
                item.icons.let { icons ->
                    if (icons.shouldShowOne()) SingleIconInstrumentIcon(iconRes = icons.ccy1)
                    else if (icons.isIndice()) InstrumentWithIndexIcon(
                        icon = icons.ccy1,
                        text = icons.indiceNumber
                    )
                    else if (icons.shouldShowBoth()) DoubleIconInstrumentIcon(
                        icon1 = icons.ccy1,
                        icon2 = icons.ccy2
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // Weight 1f gives this text column all the width the icon and content() leave
                // over, which pushes the content slot to the trailing edge.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        Text(
                            text = item.name,
                            style = forexTypography.title4SemiBold14.copy(
                                color = forexColors.primaryOnLight,
                            )
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        LeverageChip(leverage = item.instrument.leverageShort)

                    }
                    // An empty description is skipped entirely instead of leaving a blank caption
                    // line under the name.
                    if (item.description.isNotEmpty()) {
                        Text(
                            text = item.description,
                            style = forexTypography.caption2Regular12.copy(
                                color = forexColors.secondaryOnLight,
                            ),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
                content()
            }

            // The divider and order summary exist only while orderStatus is non-null. Items
            // without orders show just the header row.
            item.orderStatus?.let { orderStatus ->
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 16.dp),
                    color = forexColors.borderOnSurfacePrimary,
                )
                // The loading flag is always false here, so the summary always shows the order
                // count and the P/L text together with the colour resolved from the status.
                ActiveOrderSection(
                    selectedPositionsCount = orderStatus.ordersCount,
                    totalPl = orderStatus.pl.asString(),
                    totalPlColor = colorResource(orderStatus.color),
                    isLoading = false
                ) {
                    // The order count is read again from item when the tap happens. The callback
                    // gets the item's display name, not the whole item that the card's own click
                    // passes.
                    onOrdersClick(item.name, item.orderStatus!!.ordersCount)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun InstrumentListItemPreview() {
    ForexTheme {
    }
}
