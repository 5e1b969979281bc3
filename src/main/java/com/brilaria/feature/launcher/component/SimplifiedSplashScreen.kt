/*
 * Shows a centered image that fades in from transparent to opaque, with optional content stacked
 * below it, and calls onAnimationFinished once the fade completes. A one-time effect waits briefly
 * and then flips a visibility flag, and the float animation follows that flag to drive the image's
 * alpha.
 */
package com.brilaria.feature.launcher.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.R
import kotlinx.coroutines.delay

@Composable
fun SimplifiedSplashScreen(
    @DrawableRes imageRes: Int,
    onAnimationFinished: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // Starts false so the first frame draws the image at alpha 0, giving the animation a change to
    // run once the flag flips.
    var imageVisible by remember { mutableStateOf(false) }

    // A constant key runs this once per entry into composition, and recompositions do not restart
    // it.
    LaunchedEffect(key1 = null) {
        delay(200)
        imageVisible = true
    }

    // The listener fires only when the value reaches 1f: 200 ms delay plus a 2000 ms tween gives
    // the callback about 2.2 s after first composition.
    val alpha by animateFloatAsState(
        targetValue = if (imageVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 2000),
        finishedListener = { if (it == 1f) onAnimationFinished() }
    )

    Column {
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier.align(alignment = Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the image fades, and content below stays fully opaque throughout.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier
                        .graphicsLayer(alpha = alpha)
                )
                content()
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SimplifiedSplashScreenPreview() {
    ForexTheme(true) {
        // Uses the default no-op callback and empty content, so only the logo appears.
        SimplifiedSplashScreen(R.drawable.forex_logo)
    }
}
