/*
 * Renders one closed trading order as a rounded card: a header from OrderCardHeader, a divider, a
 * highlighted profit/loss line, a run of label/value rows and a tappable order-ID row. Every value
 * shown is already a String field of ClosedOrderItem, so the card does no formatting itself. Taps
 * are forwarded through three lambdas that default to no-ops, so callers wire only what they need.
 * ItemRow gives each detail row the same layout, and PlState.getColor picks the profit/loss
 * colour.
 */
package com.brilaria.feature.orders.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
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
import com.brilaria.core.domain.orders.model.ClosedOrderItem
import com.brilaria.core.domain.orders.model.OrderType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.modifiers.noIndicationClickable
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller's modifier applies only to the outer Card; the inner layout builds fresh Modifiers,
 * so its padding and sizes stay fixed by this function.
 */
@Composable
fun ClosedOrderCard(
    modifier: Modifier = Modifier,
    order: ClosedOrderItem,
    onSwapIconClicked: () -> Unit = {},
    onOrderIdCopy: () -> Unit = {},
    onShareClicked: () -> Unit = {}
) {

    Card(
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = ForexTheme.colors.primarySurface)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The share callback is passed as the header's onCloseClick, and a null instrument
            // description becomes an empty string because the header takes a non-null value.
            OrderCardHeader(
                icon = order.icons,
                iconId = R.drawable.ic_export,
                type = OrderType.CLOSED_ORDER,
                instrumentTitle = order.instrumentName,
                instrumentDescription = order.instrumentDescription.orEmpty(),
                orderDirection = order.orderDirection,
                onCloseClick = onShareClicked
            )
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 16.dp),
                thickness = 1.dp,
                color = ForexTheme.colors.dividerOnSurfacePrimary
            )
            // Unlike ItemRow, this row has no fixed height, only 6.dp vertical padding, and its
            // value uses the larger heading style tinted by the order's PlState.
            Row(modifier = Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {

                Text(
                    text = stringResource(R.string.orders_label_profit_loss),
                    style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )

                // The weighted spacer takes all free width and pushes the value to the trailing
                // edge; every row below lines up the same way.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = order.profitLoss.value,
                    style = ForexTheme.typography.heading1Bold20.copy(color = order.profitLoss.plState.getColor())
                )
            }
            ItemRow(stringResource(R.string.orders_label_amount), order.amount)
            ItemRow(stringResource(R.string.orders_label_open_close_price), order.openClosePrice)
            ItemRow(stringResource(R.string.orders_label_commission), order.commission)
            // Swap is the only row with showInfo set, so it alone shows the info icon, whose tap
            // calls onSwapIconClicked.
            ItemRow(
                stringResource(R.string.orders_label_swap),
                order.swap,
                showInfo = true,
                onInfoClicked = onSwapIconClicked
            )
            ItemRow(stringResource(R.string.orders_label_open_time), order.openTime)
            ItemRow(stringResource(R.string.orders_label_closed_time), order.closeTime)
            // The whole ID row, with its label, icon and text, is the tap target for
            // onOrderIdCopy; nothing is copied here, the callback must do it.
            Row(
                modifier = Modifier
                    .height(36.dp)
                    .noIndicationClickable { onOrderIdCopy() }, verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.orders_label_id),
                    style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
                )
                Spacer(modifier = Modifier.weight(1f))
                // The icon has a null contentDescription, so accessibility services skip it and
                // rely on the label text.
                Icon(
                    painter = painterResource(R.drawable.ic_copy_filled_24),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(16.dp),
                    tint = ForexTheme.colors.primaryOnLight
                )
                Text(
                    text = order.id,
                    style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
                )
            }
        }
    }
}

@Composable
private fun PlState.getColor(): Color {
    // An expression when with no else must cover every PlState value, so adding a state stops
    // compilation until it gets a colour here; being composable, this can only be called from
    // composition.
    return when (this) {
        PlState.POSITIVE -> ForexTheme.colors.successButtonDefault
        PlState.NEGATIVE -> ForexTheme.colors.dangerousPrimaryButtonDefault
        PlState.NEUTRAL -> ForexTheme.colors.primaryOnLight
    }
}

@Composable
private fun ItemRow(
    label: String,
    value: String,
    showInfo: Boolean = false,
    onInfoClicked: () -> Unit = {}
) {
    // The fixed 36.dp height keeps the detail rows evenly spaced whatever their text.
    Row(modifier = Modifier.height(36.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        if (showInfo) {
            Icon(
                painter = painterResource(R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(16.dp)
                    .clickable { onInfoClicked() },
                tint = ForexTheme.colors.secondaryOnLight
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = ForexTheme.typography.body1Medium14.copy(color = ForexTheme.colors.primaryOnLight)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {

    }
}
