/*
 * Provides one preview lambda that draws AccountOverviewHeader with a fixed balance string and a
 * positive profit-loss result. The lambda is built once inside a Kotlin object, so recomposition
 * always receives the same instance. It skips its body when the changed bits report no change and
 * the composer can skip; otherwise it brackets the call with trace start and end, but only while
 * tracing is active.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.designsystem.UiText

// Preview lambda; the composable is called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountOverviewHeaderKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        2022570500,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2022570500,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewHeaderKt.lambda-1.<anonymous> (AccountOverviewHeader.kt:78)"
                )
            }
            // The changed mask shifts DynamicString's stability flag left by 3, one parameter
            // slot, so the flag sits at the second argument, where the DynamicString is passed.
            AccountOverviewHeader(
                null,
                UiText.DynamicString("\$10,079.96"),
                ProfitLossResult("+\$1.20 (0.01%)", PlState.POSITIVE),
                false,
                null,
                null,
                composer,
                (UiText.DynamicString.`$stable` shl 3) or 0xc00,
                49
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
