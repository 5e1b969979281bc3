/*
 * Draws a rounded calculator button with a tinted icon and a label. When an investment amount is
 * given, it also shows a divider and a short summary of that amount, the currency symbol and the
 * period. The two previews only wrap the theme, in light and dark mode, around empty content.
 */
package com.brilaria.feature.copy_trading.leaders.calculator.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

/**
 * The caller chooses the container color. The icon, label, divider and summary always use the
 * theme's primaryOnDark color, so the chosen container color needs to contrast with it.
 */
@Composable
fun CalculatorFloatingActionButton(
    modifier: Modifier = Modifier,
    containerColor: Color,
    currencySymbol: String,
    investmentAmount: String?,
    investmentPeriod: String?,
    @DrawableRes icon: Int,
    @StringRes text: Int,
    onClick: () -> Unit = {}
) {
    // onClick defaults to a no-op, so the button still shows its pressed feedback even when no
    // action is supplied.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        contentPadding = PaddingValues(12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // read only the text next to it.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 6.dp),
                colorFilter = ColorFilter.tint(ForexTheme.colors.primaryOnDark)
            )
            Text(
                text = stringResource(text),
                color = ForexTheme.colors.primaryOnDark,
                style = ForexTheme.typography.body2Medium12
            )
            // Only the amount decides whether the summary appears. The period is not checked here,
            // and both null and empty amounts hide the divider and summary.
            if (!investmentAmount.isNullOrEmpty()) {
                VerticalDivider(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .width(1.dp)
                        .height(12.dp),
                    color = ForexTheme.colors.primaryOnDark
                )
                // For example, an amount of "500", a symbol of "$" and a period of "6" give the
                // text "500$; 6M".
                Text(
                    text = "$investmentAmount$currencySymbol; $investmentPeriod" + "M",
                    color = ForexTheme.colors.primaryOnDark,
                    style = ForexTheme.typography.body2Medium12
                )
            }
        }
    }
}

/**
 * Renders an empty light-theme canvas inside a system UI frame.
 */
@Preview(
    name = "1.Light",
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun Preview() {
    ForexTheme {
    }
}

/**
 * Same as the light preview, but with darkTheme set to true.
 */
@Preview(
    name = "2.Dark",
    showSystemUi = true,
    showBackground = true
)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
    }
}
