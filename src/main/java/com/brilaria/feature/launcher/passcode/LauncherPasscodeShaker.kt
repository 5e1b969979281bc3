/*
 * Drives one remembered Animatable through a keyframe shake that returns to zero, and applies its
 * value as a horizontal dp offset on a Box around the content.
 */
package com.brilaria.feature.launcher.passcode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shakes its content sideways each time a new, non-empty errorText arrives.
 */
@Composable
fun LauncherPasscodeShaker(
    errorText: String,
    content: @Composable () -> Unit,
) {
    val offsetX = remember { Animatable(0f) }

    // Keyed on errorText, so the same message twice in a row does not shake again, but clearing it
    // to empty and then setting it again does.
    LaunchedEffect(errorText) {
        if (errorText.isNotEmpty()) {
            offsetX.animateTo(
                targetValue = 0f,
                animationSpec = keyframes {
                    // Offsets alternate sides and shrink (16, 12, 6 dp) every 50 ms up to 300 ms,
                    // then ease to the 0 target by 400 ms.
                    durationMillis = 400
                    -16f at 50
                    16f at 100
                    -12f at 150
                    12f at 200
                    -6f at 250
                    6f at 300
                }
            )
        }
    }

    Box(modifier = Modifier.offset(x = offsetX.value.dp)) {
        content()
    }
}
