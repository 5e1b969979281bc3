/*
 * Draws a rounded card telling the user that trading is paused, with a closed-market icon followed
 * by one line of text. The text is a single annotated string: a danger-colored headline chosen
 * from status, then a secondary-colored phrase ending in timeUntilOpen.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun TradingBreakRow(
    modifier: Modifier = Modifier,
    status:String,
    timeUntilOpen:String
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.secondarySurface
        ),

    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so accessibility services skip the icon and the text
            // alone carries the message.
            Image(
                painter = painterResource(id = R.drawable.ic_trading_break_market_closed),
                contentDescription = null,

                )
            Spacer(modifier = Modifier.width(4.dp))
            // Both parts live in one Text, so they wrap together as a single paragraph while
            // keeping separate styles.
            Text(buildAnnotatedString {
                // toSpanStyle keeps only the character-level parts of the typography, such as
                // font, size and color, and drops paragraph settings such as line height.
                withStyle(
                    ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.dangerousPrimaryButtonDefault)
                        .toSpanStyle()
                ) {
                    // Only the exact string "TRADING_BREAK" selects the trading-break title. Any
                    // other status, including an empty one, shows the market-closed title.
                    append(
                        if (status == "TRADING_BREAK") stringResource(id = R.string.instrument_status_trading_break) else stringResource(
                            id = R.string.order_settings_market_closed_title
                        )
                    )
                    // The trailing space sits inside the first span, so the two styled parts never
                    // run together.
                    append(" ")
                }
                withStyle(
                    ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                        .toSpanStyle()
                ) {
                    // The resource text is appended unchanged, followed by a space and then
                    // timeUntilOpen, so the time always ends the text.
                    append(
                        stringResource(id= R.string.order_trading_break_android_fmt)
                    )
                    append(" ")
                    append(timeUntilOpen)
                }
            })
        }
    }
}

@Composable
@Preview("Light Mode", showSystemUi = true)
private fun Preview() {
    ForexTheme {

    }
}
