/*
 * Draws the header row of an order card: an instrument icon, a title with a direction badge
 * stacked over a description, and a trailing icon pushed to the far end. A tap anywhere on the row
 * calls onClick with no ripple. The trailing icon has its own click handler, which calls
 * onCloseClick, only when the type is CLOSED_ORDER. Three previews render the header with
 * different icon inputs and directions.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.instruments.model.CCY1Code
import com.brilaria.core.domain.instruments.model.CCY2Code
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.instrument_icons.DoubleIconInstrumentIcon
import com.brilaria.designsystem.component.instrument_icons.InstrumentWithIndexIcon
import com.brilaria.designsystem.component.instrument_icons.SingleIconInstrumentIcon
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The default type is OPEN_ORDER and the default trailing icon is the chevron, so callers must
 * pass CLOSED_ORDER to make that icon react to taps.
 */
@Composable
fun OrderCardHeader(
    modifier: Modifier = Modifier,
    icon: InstrumentIcons,
    iconId: Int = R.drawable.ic_chevron_24,
    type: OrderType = OrderType.OPEN_ORDER,
    instrumentTitle: String,
    instrumentDescription: String,
    orderDirection: OrderDirection,
    onClick: () -> Unit = {},
    onCloseClick: () -> Unit = {}
) {
    // noIndicationClickable makes the whole row respond to taps without a visual indication; it
    // wraps the onClick lambda rather than passing it directly.
    Row(
        modifier = modifier.noIndicationClickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The branches are checked in order, so shouldShowOne takes priority over isIndice, and
        // isIndice over shouldShowBoth. If none of them holds, no icon is drawn, but the 12.dp
        // spacer below is still added, which leaves a leading gap.
        if (icon.shouldShowOne())
            SingleIconInstrumentIcon(
                iconRes = icon.ccy1
            )
        else if (icon.isIndice())
            // The index variant pairs the ccy1 icon with indiceNumber as its text label instead of
            // a second currency icon.
            InstrumentWithIndexIcon(icon = icon.ccy1, text = icon.indiceNumber)
        else if (icon.shouldShowBoth())
            DoubleIconInstrumentIcon(
                icon1 = icon.ccy1,
                icon2 = icon.ccy2
            )
        Spacer(modifier = Modifier.width(12.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = instrumentTitle,
                    style = ForexTheme.typography.title3SemiBold16.copy(
                        color = ForexTheme.colors.primaryOnLight
                    )
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The top padding of 1.dp nudges the badge down against the title. Any direction
                // other than BUY gets the danger colour, so a direction value added later would
                // look like a sell.
                Box(
                    modifier = Modifier
                        .padding(top = 1.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(
                            if (orderDirection == OrderDirection.BUY)
                                ForexTheme.colors.successButtonDefault
                            else ForexTheme.colors.dangerousPrimaryButtonDefault
                        ), contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = orderDirection.name.uppercase(),
                        modifier = Modifier.padding(
                            horizontal = 6.dp,
                            vertical = 2.dp
                        ),
                        style = ForexTheme.typography.overlineMedium10.copy(color = ForexTheme.colors.primaryOnDark)
                    )
                }

            }
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = instrumentDescription,
                style = ForexTheme.typography.caption2Regular12.copy(
                    color = ForexTheme.colors.secondaryOnLight
                )
            )
        }
        // A weight of 1f takes all of the row width the other children leave unused, which keeps
        // the trailing icon at the right edge whatever the title length.
        Spacer(modifier = Modifier.weight(1f))
        // Both branches draw the same iconId with no content description. Only the closed-order
        // branch adds a clickable with the default indication, so an open order's icon has no
        // handler of its own.
        if (type == OrderType.CLOSED_ORDER)
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier = Modifier.clickable {
                    onCloseClick()
                },
                tint = ForexTheme.colors.primaryOnLight
            )
        else
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                tint = ForexTheme.colors.primaryOnLight
            )
    }
}

@Preview
@Composable
private fun Preview(
) = ForexTheme {
    OrderCardHeader(
        type = OrderType.OPEN_ORDER,
        icon = InstrumentIcons(CCY1Code.USD, CCY2Code.EUR),
        orderDirection = OrderDirection.BUY,
        instrumentTitle = "EUR / USD",
        instrumentDescription = "Euro to United States Dollar"
    )
}

@Preview
@Composable
private fun Preview2(
) = ForexTheme {
    // Passes only a ccy1 code, which exercises the icon branches that take a single currency.
    OrderCardHeader(
        type = OrderType.OPEN_ORDER,
        icon = InstrumentIcons(CCY1Code.EUR),
        orderDirection = OrderDirection.BUY,
        instrumentTitle = "XAU / EUR",
        instrumentDescription = "Gold to Euro"
    )
}

@Preview
@Composable
private fun Preview3(
) = ForexTheme {
    // Uses SELL with an index instrument, so this preview shows the danger-coloured badge next to
    // the index icon.
    OrderCardHeader(
        type = OrderType.OPEN_ORDER,
        icon = InstrumentIcons(CCY1Code.WIG20),
        orderDirection = OrderDirection.SELL,
        instrumentTitle = "WIG20",
        instrumentDescription = "Warsaw Stock Exchange Index of the 20 biggest companies"
    )
}
