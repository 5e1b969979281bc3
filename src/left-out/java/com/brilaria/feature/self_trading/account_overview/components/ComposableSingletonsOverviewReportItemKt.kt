/*
 * Provides one preview lambda that draws OverviewReportItem with a DynamicString label and an
 * amount string. The lambda is created once inside a Kotlin object and reused. It skips its body
 * when no change is reported and skipping is allowed; otherwise it brackets the call with trace
 * events while tracing is active.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilaria.designsystem.UiText

// Preview lambda; the composable is called with explicit composer and changed flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$OverviewReportItemKt` {
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        1926201239,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1926201239,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$OverviewReportItemKt.lambda-1.<anonymous> (OverviewReportItem.kt:44)"
                )
            }
            // Only one changed mask follows the composer and there is no default mask, so every
            // parameter is passed explicitly; DynamicString's stability flag is not shifted,
            // because that value is the first argument.
            OverviewReportItem(
                UiText.DynamicString("Deposit"),
                "\$1,100.00",
                composer,
                UiText.DynamicString.`$stable` or 0x30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
