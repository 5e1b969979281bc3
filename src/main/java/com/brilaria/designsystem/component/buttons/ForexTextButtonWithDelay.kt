/*
 * Wraps a Material3 TextButton that blocks repeated clicks. A click clears a remembered flag,
 * which disables the button, and an effect keyed on that flag sets it again after a delay.
 */
package com.brilaria.designsystem.component.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun ForexTextButtonWithDelay(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit
) {
    var isLikeEnabled by remember { mutableStateOf(true) }

    // After a click the button stays disabled for one second
    LaunchedEffect(isLikeEnabled) {
        // The effect also restarts when the flag turns true again, and then it does nothing.
        if (isLikeEnabled.not()) {
            delay(1000L)
            isLikeEnabled = true
        }
    }

    // Rebuilt only when onClick changes. It clears the flag before calling onClick, and that
    // change restarts the effect above.
    val onClickState = remember(onClick) {
        {
            isLikeEnabled = false
            onClick()
        }
    }

    TextButton(
        onClick = onClickState,
        modifier = modifier,
        enabled = isLikeEnabled,
        content = content
    )
}
