/*
 * Runs a repeating session check tied to the activity lifecycle, pausing whenever the activity
 * drops below STARTED.
 */
package com.brilaria.common.extension

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brilaria.common.AppSessionManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

fun AppCompatActivity.watchSession(
    appSessionManager: AppSessionManager,
) {
    lifecycleScope.launch {
        // Each return to STARTED restarts this block, so a check runs at once rather than after
        // the remaining delay.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (isActive) {
                appSessionManager.checkSession(this@watchSession)
                delay(TimeUnit.MINUTES.toMillis(5))
            }
        }
    }
}
