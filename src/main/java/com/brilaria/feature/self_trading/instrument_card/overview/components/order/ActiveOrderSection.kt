/*
 * Draws the open-orders summary row for an instrument card: a circular badge with the order count,
 * the orders profit/loss label followed by the profit/loss text in its own color, and a small
 * danger-styled close button. The composable holds no state. The caller supplies the count, text,
 * color, enabled and loading flags, and the click callback, which the button invokes directly. The
 * button's label switches to the close-all text when more than one order is open.
 */
package com.brilaria.feature.self_trading.instrument_card.overview.components.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ButtonSize
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.theme.ForexTheme

@Composable
internal fun ActiveOrderSection(
    modifier: Modifier = Modifier,
    orderCount: Int?,
    profitLoss: String?,
    profitLossColor: Color?,
    isProcessing: Boolean,
    isEnabled: Boolean,
    onCloseOrdersClick: () -> Unit,
) {
    val colors = ForexTheme.colors
    val typography = ForexTheme.typography

    // A null count is treated as zero for both the badge and the button label, so a null count
    // shows "0" with the single-close label.
    val safeOrdersCount = orderCount ?: 0

    // Padding before background acts as an outer margin around the rounded surface, while padding
    // after background insets the content inside it; swapping them would change where the surface
    // edge sits.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                color = colors.primarySurface,
                shape = RoundedCornerShape(20.dp),
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .background(colors.secondarySurface, CircleShape)
                .padding(horizontal = 6.dp, vertical = 2.dp),
        ) {
            Text(
                text = safeOrdersCount.toString(),
                style = typography.body2Medium12.copy(
                    color = colors.secondaryOnLight,
                ),
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(
            text = buildAnnotatedString {
                // The span copies only font size, weight and style from the typography and no
                // color, so the label keeps the text's inherited color while the next span can
                // carry its own.
                withStyle(
                    style = SpanStyle(
                        fontSize = typography.body1Regular14.fontSize,
                        fontWeight = typography.body1Regular14.fontWeight,
                        fontStyle = typography.body1Regular14.fontStyle,
                    ),
                ) {
                    append(stringResource(R.string.instruments_orders_pl))
                }

                // The space keeps the label and the profit/loss value from running together.
                append(" ")

                withStyle(
                    style = SpanStyle(
                        color = profitLossColor ?: Color.Unspecified,
                        fontSize = typography.body1Medium14.fontSize,
                        fontWeight = typography.body1Medium14.fontWeight,
                        fontStyle = typography.body1Medium14.fontStyle,
                    ),
                ) {
                    // A null value appends nothing, leaving only the label and the trailing space.
                    append(profitLoss.orEmpty())
                }
            },
            modifier = modifier
                .weight(1F)
                .padding(end = 8.dp),
        )

        ForexButton(
            modifier = Modifier,
            text = if (safeOrdersCount > 1) {
                UiText.StringResource(R.string.instruments_orders_close_all)
            } else {
                UiText.StringResource(R.string.instruments_order_close)
            },
            onClick = onCloseOrdersClick,
            variant = ColorVariant.DANGEROUS,
            size = ButtonSize.SMALL,
            shape = RoundedCornerShape(10.dp),
            enabled = isEnabled,
            loading = isProcessing,
        )
    }
}

/**
 * Preview of a single order in the light theme, colored with the theme's danger button color.
 */
@Preview
@Composable
private fun ActiveOrderSectionPreview() {
    ForexTheme(darkTheme = false) {
        ActiveOrderSection(
            orderCount = 1,
            profitLoss = "0.00%",
            profitLossColor = ForexTheme.colors.dangerousPrimaryButtonDefault,
            isProcessing = false,
            isEnabled = true,
            onCloseOrdersClick = {},
        )
    }
}
