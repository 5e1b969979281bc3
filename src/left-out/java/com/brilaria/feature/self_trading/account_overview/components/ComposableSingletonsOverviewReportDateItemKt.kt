/*
 * Holds one preview lambda that draws OverviewReportDateItem with a fixed date string and a
 * negative amount string. Built once inside a Kotlin object, the lambda is reused as one instance.
 * It skips when no change is reported and the composer can skip; otherwise it traces the call, but
 * only while tracing runs.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OverviewReportDateItemKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -2091329911,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2091329911,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$OverviewReportDateItemKt.lambda-1.<anonymous> (OverviewReportDateItem.kt:42)"
                )
            }
            // The dollar sign in the amount is escaped, so Kotlin reads it as text rather than as
            // the start of a string template.
            OverviewReportDateItem(null, "11.09.2024", "-\$0.05", composer, 432, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
