/*
 * Renders the body of an order card as a column of label/value rows, with the order type deciding
 * which rows appear. Open orders get a bold profit/loss header and an open/current price row.
 * Pending orders get a trigger/current price row near the top and an extra clickable trade-if row.
 * Take-profit and stop-loss rows are always shown and clickable, with their values coloured
 * through getColor. isDisabled blocks clicks on every clickable row and dims them to half alpha.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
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

/**
 * All values arrive as formatted strings and are shown as given. openCurrentPrice feeds either the
 * trigger row for pending orders or the open/current row for open orders, never both, because the
 * two type checks are mutually exclusive. An order type matching neither shows only the shared
 * rows.
 */
@Suppress("LongParameterList")
@Composable
fun OpenOrderCardBody(
    modifier: Modifier = Modifier,
    onTakeProfitClick: () -> Unit = {},
    onStopLossClick: () -> Unit = {},
    onTradeIfClick: () -> Unit = {},
    isDisabled: Boolean,
    profitLoss: ProfitLossResult,
    investmentAmount: String,
    amount: String,
    openCurrentPrice: String,
    takeProfit: ProfitLossResult,
    stopLoss: ProfitLossResult,
    openTime: String,
    tradeIf: String,
    orderType: OrderType
) {
    // textColor is used only for the trade-if value, and labelTextColor only for the profit/loss
    // header label; other rows read theme colours directly.
    val textColor =
        ForexTheme.colors.primaryOnLight
    val labelTextColor = ForexTheme.colors.secondaryOnLight

    Column(
        modifier = modifier
    ) {
        // The header uses 6dp vertical padding and a larger bold style, unlike the 8dp rows below.
        // Its value colour follows profitLoss.plState.
        if (orderType == OrderType.OPEN_ORDER) {
            Row(
                modifier = Modifier.padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.orders_label_profit_loss),
                    style = ForexTheme.typography.body1Regular14.copy(color = labelTextColor)
                )

                // The weighted spacer takes all free width, pushing the value to the row's right
                // edge.
                Spacer(Modifier.weight(1f))

                Text(
                    text = profitLoss.value,
                    style = ForexTheme.typography.heading1Bold20
                        .copy(color = getColor(profitLoss.plState))
                )
            }
        }

        // This check sits before the invested row so a pending order's trigger price appears
        // first.
        if (orderType == OrderType.PENDING_ORDER) {
            RowItem(
                stringResource(R.string.orders_label_trigger_current_price),
                openCurrentPrice
            )
        }

        RowItem(stringResource(R.string.orders_label_invested), investmentAmount)

        RowItem(stringResource(id = R.string.orders_label_amount), amount)

        if (orderType == OrderType.OPEN_ORDER) {
            RowItem(
                stringResource(R.string.orders_label_open_current_price),
                openCurrentPrice
            )
        }

        // Each value is tinted by its own PlState, so in the first preview take profit (NEUTRAL)
        // shows in primaryOnLight while stop loss (POSITIVE) shows in successButtonDefault.
        RowItemClickable(
            stringResource(R.string.order_settings_label_take_profit),
            takeProfit.value,
            getColor(takeProfit.plState),
            isDisabled,
            onTakeProfitClick
        )

        RowItemClickable(
            stringResource(R.string.order_settings_label_stop_loss),
            stopLoss.value,
            color = getColor(stopLoss.plState),
            isDisabled = isDisabled,
            onClick = onStopLossClick
        )

        // Trade-if has no PlState, so it always uses the fixed primary text colour, still dimmed
        // when disabled.
        if (orderType == OrderType.PENDING_ORDER) {
            RowItemClickable(
                stringResource(R.string.order_settings_label_trade_if),
                tradeIf,
                textColor,
                isDisabled,
                onTradeIfClick
            )
        }

        RowItem(stringResource(id = R.string.orders_label_open_time), openTime)
    }
}

/**
 * Declared composable because it reads ForexTheme colours. The exhaustive when means a new PlState
 * value will not compile until it is mapped here.
 */
@Composable
private fun getColor(
    state: PlState
): Color = when (state) {
    PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
    PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
    PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
}

/**
 * A read-only row: secondary-coloured label on the left, medium-weight primary value pushed right
 * by the spacer.
 */
@Composable
private fun RowItem(label: String, value: String) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )

        Spacer(Modifier.weight(1f))

        Text(
            text = value,
            style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
        )
    }
}

/**
 * The clickable area is the whole row, not just the value. enabled is the negation of isDisabled,
 * so a disabled row ignores taps, and label, value and trailing icon all drop to 0.5 alpha
 * together.
 */
@Composable
private fun RowItemClickable(
    label: String,
    value: String,
    color: Color,
    isDisabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .noIndicationClickable(enabled = isDisabled.not(), onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = ForexTheme.typography.body1Regular14
                .copy(color = ForexTheme.colors.secondaryOnLight.copy(alpha = if (isDisabled) 0.5f else 1f))
        )

        Spacer(Modifier.weight(1f))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = value,
                style = ForexTheme.typography.body1Medium14
                    .copy(color = color.copy(alpha = if (isDisabled) 0.5f else 1f))
            )

            // The icon is decorative; a null contentDescription keeps accessibility services from
            // announcing it separately from the row text.
            Icon(
                painter = painterResource(R.drawable.ic_vector),
                contentDescription = null,
                modifier = Modifier,
                tint = ForexTheme.colors.tertiaryOnLight
                    .copy(alpha = if (isDisabled) 0.5f else 1f)
            )
        }
    }
}

/**
 * Shows an open order with mixed PlStates, covering the profit/loss header and the open/current
 * price row.
 */
@Composable
@Preview
private fun Preview1() {
    ForexTheme {
        OpenOrderCardBody(
            isDisabled = false,
            profitLoss = ProfitLossResult("+0,10 USD (1,48 %)", PlState.POSITIVE),
            investmentAmount = "USDILS (10.00 ILS)",
            amount = "1.50 USD (4.50 ILS)",
            openCurrentPrice = "USDILS 3.00102",
            takeProfit = ProfitLossResult("2.00102", PlState.NEUTRAL),
            stopLoss = ProfitLossResult("1.00102", PlState.POSITIVE),
            tradeIf = "2.90102(Active)",
            openTime = "08.02.2022, 14:02:24",
            orderType = OrderType.OPEN_ORDER
        )
    }
}

/**
 * Shows the same data as a pending order, so the trigger row and the trade-if row appear while the
 * header disappears.
 */
@Composable
@Preview
private fun Preview2() {
    ForexTheme {
        OpenOrderCardBody(
            isDisabled = false,
            profitLoss = ProfitLossResult("+0,10 USD (1,48 %)", PlState.POSITIVE),
            investmentAmount = "USDILS (10.00 ILS)",
            amount = "1.50 USD (4.50 ILS)",
            openCurrentPrice = "USDILS 3.00102",
            takeProfit = ProfitLossResult("2.00102", PlState.POSITIVE),
            stopLoss = ProfitLossResult("1.00102", PlState.NEUTRAL),
            tradeIf = "2.90102(Active)",
            openTime = "08.02.2022, 14:02:24",
            orderType = OrderType.PENDING_ORDER
        )
    }
}
