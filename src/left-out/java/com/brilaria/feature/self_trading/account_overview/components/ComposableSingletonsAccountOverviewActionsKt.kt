/*
 * Holds two preview lambdas that draw AccountOverviewActions and differ only in the second
 * argument, false in the first and true in the second. Each lambda is wrapped once by
 * composableLambdaInstance inside a Kotlin object, so every caller gets the same instance and
 * recomposition sees an unchanged lambda. Both follow one path: skip when nothing changed,
 * otherwise open a trace section if tracing runs, call the composable, then close that section.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview lambdas; composables are called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountOverviewActionsKt` {
    /**
     * The integer key passed to composableLambdaInstance is reused as the trace key, so the group
     * and its trace event refer to the same lambda; tracked is false, and the body captures no
     * outer values.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1017935289,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Jumps past this group's stored contents so the slot table stays aligned while
            // nothing is redrawn; reached only when the low two changed bits equal 2 and the
            // composer allows skipping.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1017935289,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewActionsKt.lambda-1.<anonymous> (AccountOverviewActions.kt:72)"
                )
            }
            AccountOverviewActions(null, false, null, composer, 48, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        475977160,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    475977160,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewActionsKt.lambda-2.<anonymous> (AccountOverviewActions.kt:82)"
                )
            }
            AccountOverviewActions(null, true, null, composer, 48, 5)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
