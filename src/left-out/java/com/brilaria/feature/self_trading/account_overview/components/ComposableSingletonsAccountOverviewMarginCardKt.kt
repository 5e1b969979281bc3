/*
 * Supplies one preview lambda that draws AccountOverviewMarginCard with three MarginWrapper
 * samples, each pairing a percentage label with the matching fraction, for example "48%" with
 * 0.48f. Built once in a Kotlin object, the lambda is the same instance on every use. It skips
 * when nothing changed and the composer allows it; otherwise it wraps the call in a trace section,
 * but only while tracing runs.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilaria.core.domain.account_overview.model.MarginWrapper

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountOverviewMarginCardKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1853850643,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1853850643,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewMarginCardKt.lambda-1.<anonymous> (AccountOverviewMarginCard.kt:148)"
                )
            }
            // A changed value of 0 marks every argument as uncertain, which leaves the card to
            // compare them against its stored values.
            AccountOverviewMarginCard(
                null,
                MarginWrapper("48%", 0.48f),
                MarginWrapper("50%", 0.5f),
                MarginWrapper("10%", 0.1f),
                null,
                composer,
                0,
                17
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
