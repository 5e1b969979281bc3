/*
 * Ties system bar colors to the host lifecycle by setting startColor whenever the lifecycle starts
 * and stopColor whenever it stops, applied to both status and navigation bars. A lifecycle
 * observer is registered when the composable enters composition and removed when it leaves.
 */
package com.brilaria.common.customeffects

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.activity.SystemBarStyle
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.brilaria.designsystem.theme.forexColors

@Composable
fun LocalSystemBarEffect(
    isDarkTheme: Boolean,
    startColor: Color,
    stopColor: Color = forexColors.primaryBackground
) {
    // If the host is not a ComponentActivity, activity is null and every event below changes
    // nothing.
    val activity = LocalActivity.current as? ComponentActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed only on the lifecycle owner, so the observer keeps the isDarkTheme and colors it
    // captured until the owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    activity?.applySystemBarStyle(isDarkTheme, startColor.toArgb())
                }

                Lifecycle.Event.ON_STOP -> {
                    activity?.applySystemBarStyle(isDarkTheme, stopColor.toArgb())
                }

                else -> Unit
            }
        }
        // Adding the observer to an already started lifecycle replays ON_START to it, so
        // startColor is applied right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

private fun ComponentActivity.applySystemBarStyle(isDark: Boolean, color: Int) {
    val style = if (isDark) {
        SystemBarStyle.dark(color)
    } else {
        // The same color is passed for both scrims, so light bars look the same whatever the
        // system dark mode.
        SystemBarStyle.light(color, color)
    }

    enableEdgeToEdge(statusBarStyle = style, navigationBarStyle = style)
}
