/*
 * Renders an order's editable settings as a rounded card of tappable rows. Take profit and stop
 * loss always appear, and a trade-if row appears only for pending orders. OrderDetailsInputsCard
 * picks each profit/loss row's value color from its state through getColor, then hands the title,
 * value, color and trading-break flag to RowItemClickable. While a trading break is active, every
 * row ignores taps and its title, value and arrow icon fade to half opacity. Taps reach the caller
 * through the three callbacks, which do nothing by default.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun OrderDetailsInputsCard(
    modifier: Modifier = Modifier,
    takeProfit: ProfitLossResult,
    stopLoss: ProfitLossResult,
    tradeIf: String,
    isTradingBreakActive: Boolean,
    orderType: OrderType,
    onTakeProfitClicked: () -> Unit = {},
    onStopLossClicked: () -> Unit = {},
    onTradeIfClicked: () -> Unit = {},
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface
        )
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The value string is shown exactly as given, and only its color depends on the state.
            // For example, a POSITIVE result is drawn in the success button color.
            RowItemClickable(
                title = stringResource(R.string.order_settings_label_take_profit),
                value = takeProfit.value,
                color = getColor(takeProfit.plState),
                isTradingBreakActive = isTradingBreakActive,
                onClick = onTakeProfitClicked,
            )

            RowItemClickable(
                title = stringResource(R.string.order_settings_label_stop_loss),
                value = stopLoss.value,
                color = getColor(stopLoss.plState),
                isTradingBreakActive = isTradingBreakActive,
                onClick = onStopLossClicked,
            )

            // Every other order type shows only the two profit/loss rows. The trade-if text always
            // uses the neutral on-light color because it has no profit/loss state.
            if (orderType == OrderType.PENDING_ORDER) {
                RowItemClickable(
                    title = stringResource(R.string.order_settings_label_trade_if),
                    value = tradeIf,
                    color = ForexTheme.colors.primaryOnLight,
                    isTradingBreakActive = isTradingBreakActive,
                    onClick = onTradeIfClicked,
                )
            }
        }
    }
}

@Composable
private fun getColor(state: PlState): Color {
    return when (state) {
        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
        PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
    }
}

@Composable
private fun RowItemClickable(
    title: String,
    value: String,
    color: Color,
    isTradingBreakActive: Boolean,
    onClick: () -> Unit
) {
    // Each row has a fixed 36dp height. During a break the click handler is disabled rather than
    // removed, so the layout does not shift when the break starts or ends.
    Row(
        modifier = Modifier
            .height(36.dp)
            .noIndicationClickable(
                enabled = !isTradingBreakActive,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight.copy(
                    alpha = if (isTradingBreakActive) .5f else 1f
                )
            ),
        )
        // The weighted spacer takes all the leftover width, which keeps the title on the left and
        // the value with its arrow on the right edge.
        Spacer(Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                style = ForexTheme.typography.body1Medium14.copy(
                    color = color.copy(
                        alpha = if (isTradingBreakActive) .5f else 1f
                    )
                ),
            )
            // A null content description makes accessibility services skip the arrow, leaving the
            // title and value texts to describe the row.
            Icon(
                painter = painterResource(R.drawable.ic_vector),
                contentDescription = null,
                tint = ForexTheme.colors.tertiaryOnLight.copy(
                    alpha = if (isTradingBreakActive) .5f else 1f
                )
            )
        }
    }
}

@Composable
@Preview(showBackground = false)
private fun Preview() {
    ForexTheme {
        // The preview uses a pending order so that all three rows render, and it leaves the
        // callbacks at their no-op defaults.
        OrderDetailsInputsCard(
            takeProfit = ProfitLossResult("21.1000", PlState.POSITIVE),
            stopLoss = ProfitLossResult("19.000", PlState.NEGATIVE),
            tradeIf = "≤ 29.923",
            isTradingBreakActive = false,
            orderType = OrderType.PENDING_ORDER,
        )
    }
}
