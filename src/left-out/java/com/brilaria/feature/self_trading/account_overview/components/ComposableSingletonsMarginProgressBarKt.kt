/*
 * Provides one preview lambda that draws MarginProgressBar with a null first argument and three
 * fractional values, 0.1f, 0.5f and 0.6f. The lambda is wrapped once in a Kotlin object, so the
 * same instance is reused. It skips when nothing changed and skipping is allowed; otherwise it
 * records trace start and end, but only while tracing runs.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MarginProgressBarKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        2102586559,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping still has to move past the group's stored slots, or the next group would
            // read this one's data.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2102586559,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$MarginProgressBarKt.lambda-1.<anonymous> (MarginProgressBar.kt:118)"
                )
            }
            MarginProgressBar(null, 0.1f, 0.5f, 0.6f, composer, 3504, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
