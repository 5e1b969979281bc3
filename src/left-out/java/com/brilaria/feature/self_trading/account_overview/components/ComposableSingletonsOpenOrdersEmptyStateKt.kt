/*
 * Supplies one preview lambda that draws OpenOrdersEmptyState with only a null first argument.
 * Kept in a Kotlin object, the lambda is built once and reused, so recomposition sees the same
 * instance. Its body is skipped when the changed bits report no change and the composer may skip;
 * otherwise the call is bracketed by trace events while tracing is active.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OpenOrdersEmptyStateKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1552706820,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1552706820,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$OpenOrdersEmptyStateKt.lambda-1.<anonymous> (OpenOrdersEmptyState.kt:56)"
                )
            }
            // With a changed value of 0 and a default mask of 1, the only argument is null and
            // left to the composable to resolve.
            OpenOrdersEmptyState(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
