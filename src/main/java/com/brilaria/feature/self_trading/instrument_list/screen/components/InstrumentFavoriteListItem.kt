/*
 * Renders one favorite-instrument card as a rounded surface. The top row holds a remove toggle, an
 * instrument icon chosen from the item's icon data, the name with a leverage chip and an optional
 * description, and a trailing slot supplied by the caller. When the item carries an order status,
 * a divider and an active-order summary appear beneath that row. The card keeps no state of its
 * own: clicks leave only through the callbacks, and the order callback receives the item name and
 * its order count.
 */
package com.brilaria.feature.self_trading.instrument_list.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.instrument_icons.DoubleIconInstrumentIcon
import com.brilaria.designsystem.component.instrument_icons.InstrumentWithIndexIcon
import com.brilaria.designsystem.component.instrument_icons.SingleIconInstrumentIcon
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.designsystem.util.forexClickable
import com.brilaria.feature.self_trading.shared_data.components.instruments.ActiveOrderSection
import com.brilaria.feature.self_trading.shared_data.components.instruments.LeverageChip
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem

/**
 * Only item is required. onOrderClick is called with item.name and the order's ordersCount, and
 * the count may be null.
 */
@Composable
fun InstrumentFavoriteListItem(
    modifier: Modifier = Modifier,
    item: InstrumentItem,
    onOrderClick: (instrumentName: String, ordersCount: Int?) -> Unit = { _, _ -> },
    onFavoriteClick: () -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    // The background and the clip use the same 20dp shape, so the fill and any child drawing, such
    // as click ripples, stay inside the rounded corners. Padding comes after the clip, so the
    // content is inset by 16dp while the surface fills the full bounds.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = forexColors.primarySurface,
                shape = RoundedCornerShape(20.dp),
            )
            .clip(
                shape = RoundedCornerShape(20.dp),
            )
            .padding(all = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                SubscribeToggleButton(
                    onClick = onFavoriteClick,
                )

                // The when has no else branch, so if none of the three checks holds, no icon is
                // drawn, but the 8dp spacer is still added. The checks run in order, so an item
                // that meets several of them gets the first match; for example, shouldShowOne wins
                // over shouldShowBoth.
                with(item.icons) {
                    when {
                        shouldShowOne() -> SingleIconInstrumentIcon(iconRes = ccy1)
                        isIndice() -> InstrumentWithIndexIcon(icon = ccy1, text = indiceNumber)
                        shouldShowBoth() -> DoubleIconInstrumentIcon(icon1 = ccy1, icon2 = ccy2)
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // weight(1f) gives this column all the width left after the toggle, the icon and
                // the spacer, and the trailing content measured without weight. This pushes
                // content() against the end edge.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.name,
                            style = forexTypography.title4SemiBold14.copy(
                                color = forexColors.primaryOnLight
                            )
                        )
                        Spacer(modifier = Modifier.size(4.dp))
                        LeverageChip(item.instrument.leverageShort)
                    }

                    // When the description is empty, it is skipped, and the column shows only the
                    // name row, centered vertically.
                    if (item.description.isNotEmpty()) {
                        Text(
                            text = item.description,
                            style = forexTypography.caption2Regular12.copy(
                                color = forexColors.secondaryOnLight
                            ),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // Trailing slot supplied by the caller
                content()
            }

            // The divider and the order section are composed only when orderStatus is non-null.
            // Otherwise the card ends after the first row.
            item.orderStatus?.let { order ->
                HorizontalDivider(
                    modifier = Modifier
                        .padding(vertical = 16.dp, horizontal = 0.dp),
                    color = forexColors.borderOnSurfacePrimary
                )

                // order.color is read as a color resource id and resolved here, and order.pl is
                // turned to text with asString. Closing orders forwards the item's name together
                // with the same ordersCount shown in the section.
                ActiveOrderSection(
                    selectedPositionsCount = order.ordersCount,
                    totalPl = order.pl.asString(),
                    totalPlColor = colorResource(order.color),
                    isLoading = false,
                    onCloseOrdersClick = {
                        onOrderClick(item.name, order.ordersCount)
                    }
                )

            }
        }
    }
}

/**
 * A circular, tappable remove icon tinted with the dangerous-button color. It has no content
 * description, and it only calls onClick, so the list it belongs to has to react to the tap.
 */
@Composable
private fun SubscribeToggleButton(
    onClick: () -> Unit = {},
) {
    // Padding comes before the clip and the click handler, so the 12dp end gap lies outside both
    // the circular clip and the tappable area. Only the icon itself responds to touches.
    val modifier = Modifier
        .padding(end = 12.dp)
        .clip(CircleShape)
        .forexClickable { onClick() }

    Image(
        painter = painterResource(id = R.drawable.ic_remove_instrument),
        contentDescription = null,
        modifier = modifier,
        colorFilter = ColorFilter.tint(forexColors.dangerousPrimaryButtonDefault)
    )
}

@Preview(showBackground = false)
@Composable
private fun InstrumentListItemPreview() {
    ForexTheme {
    }
}
