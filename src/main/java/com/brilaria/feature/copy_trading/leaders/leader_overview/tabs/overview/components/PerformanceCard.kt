/*
 * Renders a rounded card with an equity amount and a gain label, tinted by the sign of the gain.
 * PerformanceCard calls getGainColor twice: once for the gradient's end colour at half alpha and
 * once for the gain text, so the background tint and the text colour always match. The three
 * previews cover a positive gain, a negative gain in dark theme, and a zero gain.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.core.common.R
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun PerformanceCard(
    modifier: Modifier = Modifier,
    equityAmount: String,
    gain: String,
    gainValue: Float?
) {
    // The gradient runs from bottom-left (0, 900) to top-right (1200, 0), in pixels rather than
    // dp. It is solid primarySurface up to stop 0.5, then blends toward the gain colour at 50%
    // alpha, so the tint appears only toward the upper-right.
    Box(
        modifier = modifier.background(
            brush = Brush.linearGradient(
                colorStops = arrayOf(
                    0.5f to ForexTheme.colors.primarySurface,
                    1f to getGainColor(gainValue).copy(alpha = 0.5f)
                ),
                start = Offset(0f, 900f),
                end = Offset(1200f, 0f)
            ),
            shape = RoundedCornerShape(20.dp)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 22.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.leaders_details_equity_title),
                style = ForexTheme.typography.body1Regular14,
                color = ForexTheme.colors.secondaryOnLight,
            )
            Row(
                modifier = Modifier.padding(vertical = 12.dp),
            ) {
                // A null contentDescription marks the icon as decorative. Because padding follows
                // size, the 8dp end padding falls inside the 32dp box, leaving the icon a 24dp by
                // 32dp area.
                Image(
                    painter = painterResource(com.brilaria.designsystem.R.drawable.ic_equity_32),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = 8.dp)
                )
                Text(
                    text = equityAmount,
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title1Medium28
                )
            }
            // The gain string is shown exactly as passed in, and its colour comes from gainValue
            // rather than from the text. A "+" label can therefore appear in the neutral colour,
            // as in PreviewZero.
            Text(
                text = gain,
                color = getGainColor(gainValue),
                style = ForexTheme.typography.subtitle2Medium14
            )
        }
    }
}

/**
 * This is marked Composable because it reads ForexTheme.colors, which is only available during
 * composition.
 */
@Composable
fun getGainColor(gainValue: Float?): Color {
    // Null and zero both resolve to primaryOnLight; for example, 0f fails both the > 0 and < 0
    // checks and reaches else. NaN also reaches else, because every comparison with NaN is false.
    return when {
        gainValue == null -> {
            ForexTheme.colors.primaryOnLight
        }
        gainValue > 0 -> {
            ForexTheme.colors.successButtonDefault
        }
        gainValue < 0 -> {
            ForexTheme.colors.dangerousPrimaryButtonDefault
        }
        else -> {
            ForexTheme.colors.primaryOnLight
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
        PerformanceCard(
            equityAmount = "8 926.92",
            gain = "+17.97 (0.51%)",
            gainValue = 100f
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFF17171A)
@Composable
private fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        PerformanceCard(
            equityAmount = "8 926.92",
            gain = "-17.97 (0.51%)",
            gainValue = -100f
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewZero() {
    ForexTheme {
        PerformanceCard(
            equityAmount = "8 926.92",
            gain = "+17.97 (0.51%)",
            gainValue = 0F
        )
    }
}
