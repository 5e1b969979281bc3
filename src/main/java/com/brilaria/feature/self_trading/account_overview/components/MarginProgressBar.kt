/*
 * Draws a horizontal margin bar split into danger, warning and success zones, with a round
 * indicator over it at the given progress. MarginProgressBar nests the zone boxes, measures the
 * bar's pixel width into state and passes it, via toDp, to MarginProgressBarIndicator, which
 * offsets itself from center and takes its border color from getIndicatorBorderColor. The limits
 * and progress are fractions of the bar's width.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.brilaria.core.util.extension.toDp
import com.brilaria.designsystem.theme.ForexTheme

/**
 * The success color fills the whole track, so it shows only right of warningLimit, where the
 * warning and danger boxes stop painting over it.
 */
@Composable
fun MarginProgressBar(
    modifier: Modifier = Modifier,
    dangerousLimit: Float,
    warningLimit: Float,
    progress: Float
) {
    // Zero until the first onSizeChanged, so the first frame draws the indicator at center; the
    // measured width then triggers recomposition.
    var width by remember {
        mutableIntStateOf(0)
    }

    Box(contentAlignment = Alignment.Center) {
        // The caller's modifier sizes this track, which is also what the indicator is positioned
        // against.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(4.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(ForexTheme.colors.successButtonDefault)
                .onSizeChanged { width = it.width },
            contentAlignment = Alignment.TopStart,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth(warningLimit)
                    .height(4.dp)
                    .clip(RoundedCornerShape(32.dp))
                    .background(ForexTheme.colors.warning)
            ) {
                // Nested in the warning segment, so its fraction is relative to that segment's width
                Box(
                    modifier = Modifier
                        .fillMaxWidth(if (warningLimit > 0f) dangerousLimit / warningLimit else 0f)
                        .height(4.dp)
                        .clip(RoundedCornerShape(32.dp))
                        .background(ForexTheme.colors.dangerousPrimaryButtonDefault)
                )
            }
        }
        MarginProgressBarIndicator(
            fraction = progress,
            width = width.toDp(),
            dangerousLimit = dangerousLimit,
            warningLimit = warningLimit
        )
    }
}

@Composable
private fun MarginProgressBarIndicator(
    fraction: Float,
    width: Dp,
    dangerousLimit: Float,
    warningLimit: Float,
) {
    // Clamped so the circle stays within the bar; e.g. width 300dp, progress 0.4 gives 120 - 150 =
    // -30dp, putting its center 120dp from the start.
    val progress = fraction.coerceIn(0f, 1f)
    // The indicator is centered in the bar, so shift it by half the width
    val dpOffset = width * progress - width / 2
    Box(
        modifier = Modifier
            .offset(
                x = dpOffset,
                y = 0.dp
            )
            .size(12.dp)
            .clip(CircleShape)
            .background(ForexTheme.colors.primarySurface)
            .border(
                2.dp, getIndicatorBorderColor(
                    fraction = progress,
                    dangerousLimit = dangerousLimit,
                    warningLimit = warningLimit,
                ), CircleShape
            )
    )
}

@Composable
private fun getIndicatorBorderColor(
    fraction: Float,
    dangerousLimit: Float,
    warningLimit: Float
): Color {
    // Checked in order, so a value exactly on dangerousLimit is danger and one exactly on
    // warningLimit is warning.
    return when {
        fraction in 0f..dangerousLimit -> ForexTheme.colors.dangerousPrimaryButtonDefault
        fraction in dangerousLimit..warningLimit -> ForexTheme.colors.warning
        fraction in warningLimit..1f -> ForexTheme.colors.successButtonDefault
        else -> ForexTheme.colors.primary
    }
}

@Preview
@Composable
private fun Preview() {
    // Progress 0.4 lies between 0.2 and 0.5, so the indicator gets the warning border.
    ForexTheme {
        MarginProgressBar(
            dangerousLimit = 0.2f,
            warningLimit = 0.5f,
            progress = 0.4f
        )
    }
}
