package com.brilaria.core.util.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs onCreate when the owner reports ON_CREATE to this composition: once on entering
 * composition (an observer added later still receives the create event) and again after the
 * owner is recreated while the composition lives.
 */
@Composable
fun LifecycleOwner.OnCreateBlock(onCreate: () -> Unit) {
    OnLifecycleEvent(this, Lifecycle.Event.ON_CREATE, onCreate)
}

/**
 * Runs onResume on every ON_RESUME of the owner while this is composed, including the first one
 * when the owner is already resumed.
 */
@Composable
fun OnResumeBlock(lifecycleOwner: LifecycleOwner, onResume: () -> Unit) {
    OnLifecycleEvent(lifecycleOwner, Lifecycle.Event.ON_RESUME, onResume)
}

/**
 * Runs onPause on every ON_PAUSE of the owner while this is composed.
 */
@Composable
fun OnPauseBlock(lifecycleOwner: LifecycleOwner, onPause: () -> Unit) {
    OnLifecycleEvent(lifecycleOwner, Lifecycle.Event.ON_PAUSE, onPause)
}

@Composable
private fun OnLifecycleEvent(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event, block: () -> Unit) {
    val currentBlock by rememberUpdatedState(block)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, received ->
            if (received == event) currentBlock()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
