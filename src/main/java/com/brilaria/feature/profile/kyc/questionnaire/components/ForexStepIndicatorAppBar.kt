/*
 * Draws a top app bar whose title is a row of segmented progress bars, with a back button on the
 * left and a close button on the right. The requested progress is animated over 1500 ms, and each
 * segment reads the animated value minus its own index, so the segments fill one after another.
 * Both buttons only forward clicks to the caller's callbacks, and the colours come from the Forex
 * theme.
 */
package com.brilaria.feature.profile.kyc.questionnaire.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun ForexStepIndicatorAppBar(
    modifier: Modifier = Modifier,
    progress: Float = 0.0f,
    maxProgress: Int = 5,
    onBack: () -> Unit = {},
    onExit: () -> Unit = {},
) {
    // Progress is counted in whole steps from 0 to maxProgress, not as a fraction of 1, because
    // each segment stands for one step.
    CenterAlignedTopAppBar(
        modifier = modifier,
        title = {
            val animatedProgress by animateFloatAsState(
                targetValue = progress,
                animationSpec = tween(
                    durationMillis = 1500,
                    easing = FastOutSlowInEasing
                ),
                label = ""
            )

            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With progress 3.5 and maxProgress 5, the segments get 3.5, 2.5, 1.5, 0.5 and
                // -0.5: the first three are full, the fourth is half full and the last is empty. A
                // maxProgress of 0 or less draws no segments.
                for (i in 0 until maxProgress) {
                    LinearProgressIndicator(
                        // Each segment shows the part of the progress beyond its own index
                        progress = { animatedProgress - i },
                        modifier = Modifier
                            .weight(1.0f)
                            .height(6.dp)
                            .clip(RoundedCornerShape(8.dp)),
                        color = ForexTheme.colors.primary,
                        trackColor = Color(0xFFE4EAF0),
                    )
                    // The spacer follows every segment, the last one included, so the row ends
                    // with a 4 dp gap.
                    Spacer(modifier = Modifier.width(4.dp))
                }
            }
        },
        navigationIcon = { BackNavigationIcon(onClick = onBack) },
        actions = {
            ExitNavigationIcon(onClick = onExit)
        },
        colors = forexAppBarColors()
    )
}

@Composable
private fun BackNavigationIcon(
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        ArrowBackSemIcon()
    }
}

@Composable
private fun ExitNavigationIcon(
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        CloseSemIcon()
    }
}

/**
 * This is composable because it reads the theme's colours, which are available only during
 * composition.
 */
@Composable
private fun forexAppBarColors() = TopAppBarDefaults.topAppBarColors(
    containerColor = ForexTheme.colors.primaryBackground,
    navigationIconContentColor = ForexTheme.colors.secondaryOnLight,
    titleContentColor = ForexTheme.colors.primaryOnLight,
    actionIconContentColor = ForexTheme.colors.secondaryOnLight
)

/**
 * Previews a five-step bar with three steps filled once the animation has run.
 */
@Preview
@Composable
private fun Preview() {
    ForexTheme {
        ForexStepIndicatorAppBar(
            modifier = Modifier,
            progress = 3f
        )
    }
}
