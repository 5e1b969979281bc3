/*
 * Builds a fixed-width card that sums up one order for sharing: a header image, the instrument
 * name, the result coloured by its profit-or-loss state, one price row, and then the open price.
 * OrderShareCard takes its colours and type styles from the design-system theme. It calls the
 * private stateColor extension to pick the result colour. Which price row appears depends only on
 * whether closePrice is null. Preview wraps the card in ForexTheme, which supplies the theme
 * values the card reads.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier is applied first, and the card's own clip, width, background and paint are
 * chained after it. The width is fixed at 327dp, so content is laid out against that width, not
 * the screen.
 */
@Composable
fun OrderShareCard(
    modifier: Modifier = Modifier,
    instrumentName: String,
    result: String,
    resultState: PlState,
    currentPrice: String? = null,
    closePrice: String? = null,
    openPrice: String,
) {
    // Clip comes before background and paint, so both the colour fill and the drawable are cut to
    // the 20dp corners. Paint draws the drawable on top of the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .width(327.dp)
            .background(ForexTheme.colors.primarySurface)
            .paint(
                painter = painterResource(R.drawable.bg_orders_share_card),
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding sits on this inner column, so the background and drawable reach the card edges
        // while the text is inset by 16dp.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_markets4you_title_orders_share),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = instrumentName,
                style = ForexTheme.typography.headingSemiBold22.copy(
                    color = ForexTheme.colors.primaryOnLight,
                ),
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.title_result),
                style = ForexTheme.typography.caption2Regular12.copy(
                    color = ForexTheme.colors.secondaryOnLight,
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Only this text takes its colour from resultState. For example, POSITIVE gives the
            // success button colour.
            Text(
                text = result,
                color = resultState.stateColor(),
                style = ForexTheme.typography.largeTitleSemiBold34,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // A non-null closePrice takes precedence: the card shows the close price label and
            // value and ignores currentPrice. If both are set, as in the preview, only the close
            // price appears.
            if (closePrice != null) {
                Text(
                    text = stringResource(R.string.title_close_price),
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.secondaryOnLight,
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = closePrice,
                    style = ForexTheme.typography.title2Medium18.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
                )
            } else {
                Text(
                    text = stringResource(R.string.title_current_price),
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.secondaryOnLight,
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))
                // If both prices are null, the current price label still shows, with empty text
                // under it.
                Text(
                    text = currentPrice ?: "",
                    style = ForexTheme.typography.title2Medium18.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    ),
                )
            }

            // The open price row always follows, whichever price branch ran.
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.title_open_price),
                style = ForexTheme.typography.caption2Regular12.copy(
                    color = ForexTheme.colors.secondaryOnLight,
                ),
            )

            Spacer(modifier = Modifier.height(4.dp))

            Text(
                text = openPrice,
                style = ForexTheme.typography.title2Medium18.copy(
                    color = ForexTheme.colors.primaryOnLight,
                ),
            )
        }
    }
}

/**
 * Maps each profit-or-loss state to a theme colour, and NEUTRAL falls back to the primary colour.
 * It is marked Composable because it reads the theme's colours.
 */
@Composable
private fun PlState.stateColor(): Color {
    return when (this) {
        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
        PlState.NEUTRAL -> ForexTheme.colors.primary
    }
}

/**
 * Both prices are set here, so the preview renders only the close-price branch.
 */
@Preview("OrderShareCard Preview")
@Composable
private fun Preview() {
    ForexTheme {
        OrderShareCard(
            instrumentName = "NZDJPY",
            result = "100 USD",
            resultState = PlState.POSITIVE,
            currentPrice = "60.682",
            closePrice = "60.682",
            openPrice = "103.490",
        )
    }
}
