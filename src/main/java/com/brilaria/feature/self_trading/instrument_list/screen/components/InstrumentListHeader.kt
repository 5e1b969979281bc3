/*
 * Draws the instrument list header: a title at the start and, at the far end, a tappable label
 * showing the selected trade direction's price beside a switch icon. It holds no state, so the
 * caller passes the current direction, handles taps in onDirectionSwitchClick and recomposes with
 * the new direction.
 */
package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.designsystem.util.forexClickable
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

/**
 * selectedMarketTradeDirection has no default while earlier parameters do, so callers pass it by
 * name; the default no-op click still shows a ripple but changes nothing.
 */
@Composable
fun InstrumentListHeader(
    title: String = stringResource(R.string.instrument_list_header_markets),
    paddingValues: PaddingValues = PaddingValues(horizontal = 32.dp),
    selectedMarketTradeDirection: MarketTradeDirection,
    onDirectionSwitchClick: () -> Unit = {}
) {
    // With exactly two children, SpaceBetween pins the title to the start and the switch to the
    // end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(paddingValues),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = forexTypography.caption2Medium12.copy(
                color = forexColors.secondaryOnLight
            ),
        )
        // Clipping comes before forexClickable so the ripple is confined to the 8 dp rounded
        // corners.
        Row(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).forexClickable(
                onClick = onDirectionSwitchClick,
                rippleColor = forexColors.primaryBackground.copy(alpha = 0.5f)
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the direction's title is upper-cased before being inserted into the format
            // string, so the rest of the label keeps the resource's casing.
            Text(
                text = stringResource(
                    R.string.instrument_list_header_price_fmt,
                    selectedMarketTradeDirection.title.asString().uppercase()
                ),
                style = forexTypography.caption2Medium12.copy(
                    color = forexColors.secondaryOnLight
                ),
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A null contentDescription marks the icon as decorative, leaving the text beside it
            // for accessibility services to announce.
            Icon(
                painter = painterResource(R.drawable.ic_switch),
                contentDescription = null,
                tint = forexColors.primaryOnLight
            )
        }
    }
}
