/*
 * Renders one row of an order's details header: an instrument icon, the instrument name in a large
 * title style, and a coloured badge naming the order direction. The icon comes from the first
 * matching check on InstrumentIcons, so the order of those checks decides which icon form wins.
 * When none of the checks match, no icon is drawn and the row begins with the spacer.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.component.instrument_icons.DoubleIconInstrumentIcon
import com.brilaria.designsystem.component.instrument_icons.InstrumentWithIndexIcon
import com.brilaria.designsystem.component.instrument_icons.SingleIconInstrumentIcon
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun OrderDetailsHeader(
    modifier: Modifier = Modifier,
    icons: InstrumentIcons = InstrumentIcons(),
    orderDirection: OrderDirection,
    instrumentName: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Checks run in order, so when shouldShowOne() is true the single icon is drawn even if
        // isIndice() or shouldShowBoth() would also be true.
        if (icons.shouldShowOne()) {
            SingleIconInstrumentIcon(iconRes = icons.ccy1)
        } else if (icons.isIndice()) {
            InstrumentWithIndexIcon(
                icon = icons.ccy1,
                text = icons.indiceNumber
            )
        } else if (icons.shouldShowBoth()) {
            DoubleIconInstrumentIcon(
                icon1 = icons.ccy1,
                icon2 = icons.ccy2
            )
        }

        Spacer(Modifier.width(8.dp))
        Text(
            text = instrumentName,
            style = ForexTheme.typography.largeTitleSemiBold34.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )

        Spacer(Modifier.width(8.dp))
        // Only BUY gets the success colour; every other OrderDirection value falls through to the
        // danger colour.
        val backgroundColor =
            if (orderDirection == OrderDirection.BUY) ForexTheme.colors.successButtonDefault
            else ForexTheme.colors.dangerousPrimaryButtonDefault
        // Clipping comes before background so the fill stays inside the 7dp rounded corners; in
        // the reverse order the corners would be square.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(7.dp))
                .background(backgroundColor),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = orderDirection.name.uppercase(),
                modifier = Modifier.padding(
                    horizontal = 6.dp,
                    vertical = 2.dp
                ),
                style = ForexTheme.typography.subtitle2Medium14.copy(
                    color = ForexTheme.colors.primaryOnDark
                )
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme {
        // The sample icons set only ccy1 and ccy2, and the branch drawn depends on how
        // InstrumentIcons evaluates those values.
        OrderDetailsHeader(
            orderDirection = OrderDirection.BUY,
            instrumentName = "USD/EUR",
            icons = InstrumentIcons(
                ccy1 = com.brilaria.designsystem.R.drawable.ic_instr_bch,
                ccy2 = com.brilaria.designsystem.R.drawable.ic_instr_btc
            )
        )
    }
}
