/*
 * Converts a pixel Int to Dp using the current composition's density.
 */
package com.brilaria.core.util.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable fun Int.toDp(): Dp = with(LocalDensity.current) {
    toDp()
}
