/*
 * Holds one preview lambda that draws AccountOverviewStatsCard with fixed money strings, two
 * booleans, a ratio text and several null arguments. Created once inside a Kotlin object, the
 * lambda is the same instance on every call. It skips its body when no change is reported and the
 * composer can skip; otherwise it wraps the call in trace events, but only while tracing is
 * active.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountOverviewStatsCardKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1279791218,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1279791218,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewStatsCardKt.lambda-1.<anonymous> (AccountOverviewStatsCard.kt:202)"
                )
            }
            // Three integers follow the composer here, because twelve arguments come before it and
            // need a second changed mask beside the default mask; "$0,00" stays literal, since a
            // dollar sign before a digit starts no string template.
            AccountOverviewStatsCard(
                null,
                "$0,00",
                "$0,00",
                "$0,00",
                "$0,00",
                "$5,100.00",
                true,
                false,
                null,
                null,
                "1:500",
                null,
                composer,
                14380464,
                6,
                2817
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
