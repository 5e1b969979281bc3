/*
 * Renders an order-status snackbar. ForexOrderSnackbar derives the icon, status text and
 * uppercased direction label from one OrderVisuals, then picks colors and text styles from
 * ForexTheme inside ForexSwipeSnackbarWrapper. It passes all of them to the private content
 * composable, which joins them into one annotated text beside the icon. getOrderAmount formats the
 * amount-at-price part, and the previews show the component for several statuses.
 */
package com.brilaria.designsystem.component.snackbar.order

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.component.snackbar.ForexSwipeSnackbarWrapper
import com.brilaria.designsystem.component.snackbar.order.FlowOrderDirection.Companion.isSellType
import com.brilaria.designsystem.component.snackbar.order.OrderStatus.Companion.isPartiallyClosed
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.util.forexClickable

@Composable
fun ForexOrderSnackbar(
    modifier: Modifier = Modifier,
    orderStatus: ForexSnackbarVisuals.OrderVisuals,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {}
) {

    // Status takes precedence over direction, so a SENT order shows the clock icon even when it is
    // a sell; SentPreview (BUY, SENT) gets the clock. Only an exact SELL gets the sell icon here,
    // while the label and color below go through isSellType instead.
    val icon = when {
        orderStatus.status == OrderStatus.SENT -> R.drawable.ic_clock_40
        orderStatus.direction == FlowOrderDirection.SELL -> R.drawable.ic_sell_40
        else -> R.drawable.ic_buy_40
    }

    // Partially closed orders get fixed text rather than their statusText resource, and every
    // other status uses its resource. The trailing space separates this text from the direction
    // label appended after it.
    val mainInfo =
        if (orderStatus.status.isPartiallyClosed)
            "Order partially closed. "
        else "${stringResource(id = orderStatus.status.statusText)} "

    // The buy or sell resource is uppercased and given a trailing space, so the amount that
    // follows in the same text is set apart from it.
    val typeText =
        if (orderStatus.direction.isSellType)
            "${stringResource(id = R.string.order_sell).uppercase()} "
        else "${stringResource(id = R.string.order_buy).uppercase()} "

    ForexSwipeSnackbarWrapper(onDismiss = onDismiss) {

        // Sell-type orders color the direction label with the danger button color and all others
        // with the success color. Only the label span takes this color; the rest of the text uses
        // mainTextStyle.
        val actionColor =
            if (orderStatus.direction.isSellType) ForexTheme.colors.dangerousPrimaryButtonDefault
            else ForexTheme.colors.successButtonDefault

        val mainTextStyle =
            ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.primaryOnDark)

        // Keeps only the color and the medium weight, so the label inherits its size and family
        // from the surrounding 14 body style.
        val actionStyle =
            SpanStyle(
                color = actionColor,
                fontWeight = ForexTheme.typography.body1Medium14.fontWeight,
            )

        // The clip comes before forexClickable in the modifier chain, so drawing from the click
        // handling stays inside the same 16 dp corners as the container shape. heightIn sets a
        // floor of 74 dp, not a fixed height.
        Snackbar(
            modifier = modifier
                .clip(RoundedCornerShape(16.dp))
                .heightIn(min = 74.dp)
                .forexClickable { onClick() },
            shape = RoundedCornerShape(16.dp),
            containerColor = ForexTheme.colors.snackbarSurfaceAndroid,
            content = {
                ForexOrderSnackbarContent(
                    icon,
                    orderStatus,
                    mainInfo,
                    mainTextStyle,
                    actionStyle,
                    typeText
                )
            }
        )
    }
}

/**
 * The direction icon, then one text: the status, the direction in the action style, the amount
 * and price when known, and the result when known.
 */
@Composable
private fun ForexOrderSnackbarContent(
    @DrawableRes icon: Int,
    orderStatus: ForexSnackbarVisuals.OrderVisuals,
    mainInfo: String,
    mainTextStyle: TextStyle,
    actionStyle: SpanStyle,
    typeText: String,
) {
    // getOrderAmount is called only when an amount is present, so a result-only order like
    // PartiallyClosedPreview shows no amount part.
    val orderAmount = if (orderStatus.orderAmount != null) getOrderAmount(orderStatus) else null
    Row(verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
        )
        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = buildAnnotatedString {
                // For CreatedPreview this yields the created status text, then SELL in the action
                // style, then 18000 EUR/CHFv, the editing_for text and 1.08381.
                append(mainInfo)
                withStyle(actionStyle) { append(typeText) }
                orderAmount?.let { append(it) }
                // The result brings its own leading space because the amount part, when present,
                // ends without one.
                orderStatus.result?.let { append(" $it") }
            },
            style = mainTextStyle,
        )
    }
}

/**
 * Joins the amount, the editing_for resource and the unit price with single spaces. It reads a
 * string resource, so it must be called from composition.
 */
@Composable
fun getOrderAmount(visuals: ForexSnackbarVisuals.OrderVisuals) =
    "${visuals.orderAmount} ${stringResource(id = R.string.editing_for)} ${visuals.singleUnitPrice}"

@Preview
@Composable
private fun CreatedPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.SELL,
            status = OrderStatus.CREATED,
            id = "60300126",
            orderAmount = "18000 EUR/CHFv",
            singleUnitPrice = "1.08381",
        )
    )
}

@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ClosedPreview() {
    ForexTheme(darkTheme = true) {
    }
}

@Preview
@Composable
private fun PartiallyClosedPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.BUY,
            status = OrderStatus.PARTIALLY_CLOSED,
            id = "60300126",
            result = "US$10.45",
        )
    )
}

@Preview
@Composable
private fun CancelledPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.SELL,
            status = OrderStatus.CANCELLED,
            id = "60300126",
            orderAmount = "18000 EUR/CHFv",
            singleUnitPrice = "1.08381",
        )
    )
}

@Preview
@Composable
private fun PendingPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.BUY,
            status = OrderStatus.PENDING,
            id = "60300126",
            orderAmount = "18000 EUR/CHFv",
            singleUnitPrice = "1.08381",
        )
    )
}

@Preview
@Composable
private fun ChangedPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.SELL,
            status = OrderStatus.CHANGED,
            id = "60300126",
            orderAmount = "0.01 LTCUSD",
            singleUnitPrice = "1.08381"
        )
    )
}

@Preview
@Composable
private fun SentPreview() {
    ForexOrderSnackbar(
        orderStatus = ForexSnackbarVisuals.OrderVisuals(
            direction = FlowOrderDirection.BUY,
            status = OrderStatus.SENT,
            orderAmount = "0.01 LTCUSD",
            singleUnitPrice = "1.08381",
        )
    )
}
