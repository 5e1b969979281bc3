/*
 * Adds a press-and-hold modifier that fires a click at once on press, then repeats it with
 * shrinking gaps until release or cancel, while a combinedClickable with an empty handler only
 * supplies the ripple for the shared interaction source.
 */
package com.brilaria.designsystem.util

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.repeatingClickable(
    interactionSource: MutableInteractionSource,
    enabled: Boolean = true,
    maxDelayMillis: Long = 500L,
    minDelayMillis: Long = 70L,
    delayDecayFactor: Float = .35f, onClick: () -> Unit,
) = composed {
    val currentClickListener by rememberUpdatedState(onClick)
    val isEnabled by rememberUpdatedState(newValue = enabled)
    // Plain snapshot used as a pointerInput key, so toggling enabled restarts the gesture handler.
    val enable = isEnabled
    val pointerInput = PointerInputEventHandler {
        coroutineScope {
            awaitEachGesture {
                // Accepts downs that are already consumed, so the press still repeats alongside
                // the clickable.
                val firstDown = awaitFirstDown(requireUnconsumed = false)

                // Keep clicking while pressed, shortening the delay down to minDelayMillis
                val job = launch {
                    var currentDelayMillis = maxDelayMillis
                    // Reads the live state, so disabling mid-press ends the loop.
                    while (isEnabled) {
                        currentClickListener()
                        delay(currentDelayMillis)
                        // With defaults the gaps run 500, 325, 211, 137, 89, then clamp to 70 ms.
                        val nextDelayMillis =
                            currentDelayMillis - (currentDelayMillis * delayDecayFactor)
                        currentDelayMillis = nextDelayMillis.toLong().coerceAtLeast(minDelayMillis)
                    }
                }
                // Cancelling the job on release or cancellation stops further clicks.
                waitForUpOrCancellation()
                job.cancel()
            }
        }
    }
    // Supplies the ripple only; clicks come from the pointer loop.
    val rippleAwareClickModifier = Modifier.combinedClickable(
        interactionSource = interactionSource,
        indication = ripple(),
        onClick = remember { {} })
    pointerInput(interactionSource, enable, pointerInput)
        .then(rippleAwareClickModifier)
}
