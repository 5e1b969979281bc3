/*
 * Renders an order's details as a rounded card of labeled rows, with the profit/loss figure
 * coloured by its state. OrderDetailCard supplies the card surface and passes every value and
 * callback unchanged to OrderDetailCardContent, which stacks fixed-height rows, most of them built
 * by RowItem. All values arrive as preformatted strings. The only decisions made here are the
 * profit/loss colour, taken from PlState, and the price label, taken from OrderType. Both click
 * callbacks default to no-ops, so the card can be shown without wiring them.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The modifier applies only to the outer Card, not to the inner column or rows.
 */
@Composable
internal fun OrderDetailCard(
    modifier: Modifier = Modifier,
    profitLoss: ProfitLossResult,
    investmentAmount: String,
    amount: String,
    openCurrentPrice: String,
    commission: String,
    swap: String,
    spread: String,
    openTime: String,
    orderId: String,
    orderType: OrderType,
    onClick: () -> Unit = {},
    onInfoClick: () -> Unit = {}
) {
    // The card has 20 dp rounded corners and uses the theme's primarySurface as its container
    // colour.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(
            containerColor = ForexTheme.colors.primarySurface
        ),
    ) {
        OrderDetailCardContent(
            profitLoss = profitLoss,
            investmentAmount = investmentAmount,
            amount = amount,
            openCurrentPrice = openCurrentPrice,
            commission = commission,
            swap = swap,
            spread = spread,
            openTime = openTime,
            orderId = orderId,
            orderType = orderType,
            onClick = onClick,
            onInfoClick = onInfoClick,
        )
    }
}

/**
 * Builds one 36 dp high row with the label at the left and the value pushed to the right edge. The
 * info icon appears right after the label only when showInfo is true. Only that icon, not the
 * whole row, triggers onInfoClick.
 */
@Composable
private fun RowItem(label: String, value: String, showInfo: Boolean = false, onInfoClick: () -> Unit = {}) {
    Row(
        modifier = Modifier.height(36.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )
        if (showInfo) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .noIndicationClickable(onClick = onInfoClick),
                tint = ForexTheme.colors.secondaryOnLight
            )
        }
        // The weighted spacer takes all leftover width, so the value stays right-aligned whatever
        // the label length.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = ForexTheme.typography.body1Medium14.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
    }
}

/**
 * Maps each PlState to a theme colour, so a NEGATIVE result is tinted with
 * dangerousPrimaryButtonDefault. The when has no else branch, so a new PlState value needs its own
 * branch here.
 */
@Composable
private fun getColor(state: PlState): Color {
    return when (state) {
        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
        PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
    }
}

/**
 * This is a design-time preview only. It is wrapped in ForexTheme so the card can read the themed
 * colours and typography.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        OrderDetailCard(
            profitLoss = ProfitLossResult("142.51 USDTWD", PlState.NEGATIVE),
            investmentAmount = "131.13 USDTWD",
            amount = "1 BTCUSD",
            openCurrentPrice = "143123.53 BTCUSD",
            commission = "0.00 USDTWD",
            swap = "0.00 USDTWD",
            spread = "0.00",
            openTime = "2024-06-25 17:00:00",
            orderId = "289266687-003",
            orderType = OrderType.OPEN_ORDER
        )
    }
}

/**
 * Rows of the order details card. Pending orders show the trigger price in place of the open
 * price; the id row copies the id through onClick and the swap row explains swaps through
 * onInfoClick.
 */
@Composable
private fun OrderDetailCardContent(
    profitLoss: ProfitLossResult,
    investmentAmount: String,
    amount: String,
    openCurrentPrice: String,
    commission: String,
    swap: String,
    spread: String,
    openTime: String,
    orderId: String,
    orderType: OrderType,
    onClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    // These paddings, 16 dp horizontal and 8 dp vertical, surround every row as one block.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The profit/loss row is built inline rather than through RowItem because its value colour
        // depends on plState, while RowItem always uses primaryOnLight.
        Row(
            modifier = Modifier.height(36.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.orders_label_profit_loss),
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = profitLoss.value,
                style = ForexTheme.typography.body1Medium14.copy(color = getColor(profitLoss.plState))
            )
        }
        RowItem(stringResource(R.string.orders_label_invested), investmentAmount)
        RowItem(stringResource(R.string.orders_label_amount), amount)
        // For PENDING_ORDER the label is the trigger-price string, and for any other type, such as
        // OPEN_ORDER, it is the open-price string. The displayed value is openCurrentPrice in both
        // cases.
        RowItem(
            stringResource(
                if (orderType == OrderType.PENDING_ORDER) R.string.orders_label_trigger_current_price
                else R.string.orders_label_open_current_price
            ),
            openCurrentPrice
        )
        RowItem(stringResource(R.string.orders_label_commission), commission)
        // This is the only row that shows the info icon.
        RowItem(stringResource(R.string.orders_label_swap), swap, showInfo = true, onInfoClick = onInfoClick)
        // The spread label comes from the market info strings rather than the orders strings.
        RowItem(stringResource(R.string.market_info_spread), spread)
        RowItem(stringResource(R.string.orders_label_open_time), openTime)
        // The outer Row makes the whole id row tappable through onClick without a ripple, unlike
        // the swap row, where only the icon responds.
        Row(modifier = Modifier.noIndicationClickable(onClick = onClick)) {
            RowItem(stringResource(R.string.orders_label_id), orderId)
        }
    }
}
