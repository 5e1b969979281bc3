/*
 * Adds an animated shimmer highlight to any modifier and turns it off when showShimmer is false.
 * The library's default shimmer theme is kept, and only its animation is swapped for an endlessly
 * restarting linear sweep.
 */
package com.brilaria.designsystem.component.shimmer

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Wrapped in composed so that rememberShimmer runs in the composition of each element that uses
 * this modifier, giving each one its own shimmer state.
 */
fun Modifier.forexShimmer(
    showShimmer: Boolean = true,
    duration: Int = 800
) = composed {
    when (showShimmer) {
        // Each cycle is the 100 ms delay plus duration, so the default 800 gives a 900 ms repeat.
        // ShimmerBounds.View sizes the sweep to this element.
        true -> this.shimmer(
            rememberShimmer(
                shimmerBounds = ShimmerBounds.View,
                theme = defaultShimmerTheme.copy(
                    animationSpec = infiniteRepeatable(
                        animation = tween<Float>(
                            easing = LinearEasing,
                            durationMillis = duration,
                            delayMillis = 100
                        ) as DurationBasedAnimationSpec<Float>,
                        repeatMode = RepeatMode.Restart
                    )
                )
            )
        )

        else -> this
    }
}
