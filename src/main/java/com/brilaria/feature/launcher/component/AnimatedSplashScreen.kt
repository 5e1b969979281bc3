/*
 * Plays a one-time logo entrance using an Animatable that goes from 0 to 1 over 1200 ms. The same
 * progress value drives the logo's alpha and scale in a graphics layer. A coroutine calls the
 * finish callback once the animation ends. showAnimation only adds or removes the indicator below
 * the logo and does not affect the animation.
 */
package com.brilaria.feature.launcher.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Splash logo that grows and fades in once; onAnimationFinished runs when it has fully appeared.
 * While showAnimation is true a loading indicator turns below the logo.
 */
@Composable
fun AnimatedSplashScreen(
    showAnimation: Boolean,
    onAnimationFinished: () -> Unit = {},
) {
    // remember keeps the Animatable across recompositions, so progress does not reset to 0 when
    // showAnimation changes.
    val progress = remember { Animatable(0f) }

    // The constant key starts the effect once, on first composition. If the composable leaves
    // composition first, the effect is cancelled and onAnimationFinished is never reached.
    LaunchedEffect(key1 = null) {
        progress.animateTo(1f, animationSpec = tween(durationMillis = 1200))
        // Runs only after animateTo has suspended until the target is reached, about 1200 ms after
        // first composition.
        onAnimationFinished()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.img_splash_logo),
                contentDescription = null,
                modifier = Modifier.graphicsLayer {
                    // Reading progress.value inside the graphicsLayer block updates only the layer
                    // on each frame, without recomposing the Image.
                    alpha = progress.value
                    // Scale grows linearly with progress from 0.8 to 1.0. At progress 0.5 it is
                    // 0.8 + 0.1 = 0.9.
                    scaleX = 0.8f + 0.2f * progress.value
                    scaleY = 0.8f + 0.2f * progress.value
                }
            )
            // The logo's column is centred in the Box. Adding or removing the spacer and indicator
            // changes the column's height, so the logo moves by half that height when
            // showAnimation flips.
            if (showAnimation) {
                Spacer(modifier = Modifier.height(24.dp))
                ForexLoadingIndicator()
            }
        }
    }
}

/**
 * The LaunchedEffect runs in the preview as well; the default onAnimationFinished does nothing
 * there.
 */
@Preview(showBackground = true)
@Composable
private fun AnimatedSplashScreenPreview() {
    ForexTheme {
        AnimatedSplashScreen(showAnimation = true)
    }
}
