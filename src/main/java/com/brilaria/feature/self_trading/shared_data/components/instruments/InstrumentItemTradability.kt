/*
 * Renders the trailing tradability area of an instrument row based on the item's tradability
 * state. It shows nothing when the state is disabled or absent, an animated live price when
 * allowed, a break notice with the remaining time, or a plain price with a close-only label. The
 * allowed branch passes the direction-specific price to AnimatedPriceText, which keeps the last
 * settled price and direction in remembered state. A price change starts a launched effect and
 * scale and color animations, and the color shown is chosen on each recomposition from whether
 * that change has settled.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.brilaria.core.domain.instruments.model.InstrumentTradability
import com.brilaria.core.domain.utils.Numbers
import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.designsystem.theme.forexTypography
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.InstrumentItem
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.MarketTradeDirection

import kotlinx.coroutines.delay

@Composable
fun InstrumentItemTradability(
    item: InstrumentItem,
    tradeDirection: MarketTradeDirection
) {
    // Binding the value lets the Break and CloseOnly branches read their smart-cast title and
    // remainingTime; a null state falls into the same empty branch as Disabled.
    when (val tradable = item.instrumentTradability) {
        is InstrumentTradability.Disabled, null -> Unit
        is InstrumentTradability.Allowed -> {

            // The price depends on tradeDirection, so switching direction passes a different price
            // into the same AnimatedPriceText call site and its remembered state.
            val currentPrice = item.getCurrentPrice(tradeDirection)

            AnimatedPriceText(
                price = currentPrice,
                direction = tradeDirection,
                instrumentScale = item.instrument.scale
            )
        }

        is InstrumentTradability.Break -> {
            // A break shows the title in the danger color above a clock icon with the remaining
            // time, aligned to the end like the live price.
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = tradable.title.asString(),
                    style = forexTypography.body2Medium12.copy(
                        color = forexColors.dangerousPrimaryButtonDefault
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_time_16),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = tradable.remainingTime,
                        style = forexTypography.body2Medium12.copy(
                            color = forexColors.primaryOnLight
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        is InstrumentTradability.CloseOnly -> {
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Center
            ) {
                // Unlike the allowed branch, this price is the raw Double toString, with no scale
                // formatting, no dash for non-positive values and no animation.
                Text(
                    text = item.getCurrentPrice(tradeDirection).toString(),
                    style = forexTypography.body1Regular14.copy(
                        color = forexColors.primaryOnLight
                    ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.size(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_v2),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnLight)
                    )
                    Spacer(modifier = Modifier.size(2.dp))
                    Text(
                        text = tradable.title.asString(),
                        style = forexTypography.body2Medium12.copy(
                            color = forexColors.primaryOnLight
                        ),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
private fun AnimatedPriceText(
    price: Double,
    direction: MarketTradeDirection,
    instrumentScale: Int
) {
    // Holds the price the highlight last settled on; it starts at the first price, so the first
    // composition shows no change.
    val previousPriceRef = remember { mutableDoubleStateOf(price) }
    val previousDirectionRef = remember { mutableStateOf(direction) }

    val defaultColor = forexColors.primaryOnLight
    // Target of the slow color fade; remember captures the theme color only on first composition.
    val priceColor = remember { mutableStateOf(defaultColor) }
    val priceScale = remember { mutableFloatStateOf(1f) }

    val animatedScale by animateFloatAsState(
        targetValue = priceScale.floatValue,
        animationSpec = tween(300),
        label = "scaleAnimation"
    )

    val increaseColor = forexColors.successButtonDefault // Зеленый
    val decreaseColor = forexColors.dangerousPrimaryButtonDefault // Красный

    // Computed during composition, so a new price is tinted in the same frame it arrives, before
    // the effect below runs. For example, a stored 1.2345 and a new 1.2350 give the increase
    // color, while an equal price keeps whatever priceColor holds.
    val effectColor = when {
        price > previousPriceRef.doubleValue -> increaseColor
        price < previousPriceRef.doubleValue -> decreaseColor
        else -> priceColor.value
    }

    val animatedColor by animateColorAsState(
        targetValue = priceColor.value,
        animationSpec = tween(1200),
        label = "colorAnimation"
    )

    val formattedPrice = remember(price, instrumentScale) {
        // Zero or negative prices show a dash, and the price effect below resets instead of
        // highlighting them.
        if (price <= 0.0) {
            "-"
        } else {
            Numbers.formatPrice(
                price,
                instrumentScale
            )
        }
    }

    // On a direction switch the stored price is reset to the new side's price, so later
    // comparisons start from that side rather than from the other side's price.
    LaunchedEffect(direction) {
        if (direction != previousDirectionRef.value) {
            previousDirectionRef.value = direction
            previousPriceRef.doubleValue = price
        }
    }

    // Briefly enlarge and tint the price on change, then settle back to the default look
    LaunchedEffect(price) {
        // A new price key cancels a run that is still in progress, so previousPriceRef is only
        // updated after the full 300 + 900 ms; a price that arrives sooner is compared with the
        // older stored price.
        if (price != previousPriceRef.doubleValue && price > 0.0) {
            priceScale.floatValue = 1.1f

            // effectColor is read when this run starts, so the tint matches the direction of this
            // change.
            priceColor.value = effectColor

            delay(300)

            priceScale.floatValue = 1f

            delay(900)

            // Once the stored price is updated, the text switches to animatedColor, which fades
            // from the tint back to the default over 1200 ms.
            priceColor.value = defaultColor

            previousPriceRef.doubleValue = price
        } else {
            // Covers equal and non-positive prices, including the first composition, where the
            // price equals the remembered initial value.
            priceScale.floatValue = 1f
            priceColor.value = defaultColor
        }
    }

    Text(
        text = formattedPrice,
        modifier = Modifier.scale(animatedScale),
        style = forexTypography.body1Regular14.copy(
            color = if (price == previousPriceRef.doubleValue || !(price > 0.0) || direction != previousDirectionRef.value) {
                animatedColor
            } else {
                effectColor
            }
        ),
        textAlign = TextAlign.Center
    )
}
