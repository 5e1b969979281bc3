/*
 * Animates a horizontal bias toward a target value and exposes it as an alignment state.
 */
package com.brilaria.designsystem.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.BiasAlignment

@Composable
fun animateHorizontalAlignmentAsState(targetValue: Float): State<BiasAlignment> {
    val bias by animateFloatAsState(targetValue, label = "")
    // Bias -1 aligns start, 0 center, 1 end; vertical stays centered.
    return derivedStateOf { BiasAlignment(horizontalBias = bias , verticalBias = 0f) }
}
