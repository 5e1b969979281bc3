/*
 * Shows a summary row for selected positions: a count badge, a profit/loss line and a close
 * button. The caller supplies the count, the P/L text and its colour, and the loading flag, and
 * the row renders them as given. The button only forwards its click to onCloseOrdersClick. The
 * preview renders the row inside the theme with sample values.
 */
package com.brilaria.feature.self_trading.shared_data.components.instruments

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
    selectedPositionsCount: Int?,
    totalPl: String?,
    totalPlColor: Color?,
    isLoading: Boolean,
    onCloseOrdersClick: () -> Unit
) {

    val colors = ForexTheme.colors
    val typography = ForexTheme.typography
    // A null count becomes 0, so the badge shows "0" and the button takes its single-order label.
    val count = selectedPositionsCount ?: 0

    Row(
        modifier =
            Modifier.background(colors.primarySurface, RoundedCornerShape(20.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The count badge is a pill: a circle shape with wider horizontal than vertical padding.
        Box(
            modifier = Modifier
                .background(colors.secondarySurface, CircleShape)
                .padding(horizontal = 6.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = count.toString(),
                style = typography.body2Medium12.copy(color = colors.secondaryOnLight)
            )
        }
        Spacer(Modifier.width(8.dp))
        // The line is built from two spans: the label takes its size, weight and style from
        // body1Regular14, and the value from body1Medium14 plus the caller's colour.
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = typography.body1Regular14.fontSize,
                    fontWeight = typography.body1Regular14.fontWeight,
                    fontStyle = typography.body1Regular14.fontStyle
                )
            ) {
                append(stringResource(R.string.instruments_orders_pl))
            }
            append(" ")
            // A null colour maps to Color.Unspecified, so the value keeps the colour the Text
            // would otherwise use.
            withStyle(
                style = SpanStyle(
                    color = totalPlColor ?: Color.Unspecified,
                    fontSize = typography.body1Medium14.fontSize,
                    fontWeight = typography.body1Medium14.fontWeight,
                    fontStyle = typography.body1Medium14.fontStyle
                )
            ) {
                // A null totalPl appends nothing, leaving only the label and the trailing space.
                append(totalPl.orEmpty())
            }
        }

        // The caller's modifier is chained here, on the text. Weight 1f gives the text all width
        // left by the badge and button, which pushes the button to the row's end.
        Text(
            text = annotatedString,
            modifier = modifier
                .weight(weight = 1f)
                .padding(end = 8.dp)
        )

        ForexButton(
            modifier = Modifier,
            text = if (count > 1) {
                UiText.StringResource(R.string.instruments_orders_close_all)
            } else {
                UiText.StringResource(R.string.instruments_order_close)
            },
            loading = isLoading,
            shape = RoundedCornerShape(10.dp),
            variant = ColorVariant.DANGEROUS,
            size = ButtonSize.SMALL,
            onClick = onCloseOrdersClick
        )
    }
}

/**
 * The preview uses a count of 2, so it shows the plural button label.
 */
@Preview
@Composable
private fun ActiveOrderSectionPreview() {
    ForexTheme {
        ActiveOrderSection(
            selectedPositionsCount = 2,
            totalPl = "+12.50",
            totalPlColor = Color.Green,
            isLoading = false,
            onCloseOrdersClick = {}
        )
    }
}
