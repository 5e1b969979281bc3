/*
 * Keeps three composable lambdas, each drawing CalendarEventVolatilityIndicator for a copy of
 * PreviewTradingCentralEconomicEvent whose volatility is set to 1, 2 or 3. Each lambda is built
 * once, when the object is first used. After that, callers get the same instance every time, so no
 * new lambda is made per composition. A call either skips its group outright or draws the
 * indicator between an optional trace start and end. The lambdas share no mutable state.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$CalendarEventVolatilityIndicatorKt` {
    // Preview of the indicator with volatility 1
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-798913110, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // The body is skipped only when the low two bits of changed equal 2 and the composer
            // is skipping. For example, changed = 6 gives 6 and 3 = 2, so the earlier output is
            // kept, while changed = 1 gives 1 and always draws.
            composer.skipToGroupEnd()
        } else {
            // Tracing is checked before the start call and again before the end call, so with no
            // trace running neither call is made. The same key given to composableLambdaInstance
            // labels the event.
            if (isTraceInProgress()) {
                traceEventStart(
                    -798913110, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarEventVolatilityIndicatorKt.lambda-1.<anonymous> (CalendarEventVolatilityIndicator.kt:87)"
                )
            }
            // Passing 0 as changed gives the indicator no flags about its argument, so it decides
            // for itself whether the copied event differs.
            CalendarEventVolatilityIndicator(
                PreviewTradingCentralEconomicEvent.copy(
                    volatility = 1
                ),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    // Preview of the indicator with volatility 2
    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(1317095165, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1317095165, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarEventVolatilityIndicatorKt.lambda-2.<anonymous> (CalendarEventVolatilityIndicator.kt:99)"
                )
            }
            CalendarEventVolatilityIndicator(
                PreviewTradingCentralEconomicEvent.copy(
                    volatility = 2
                ),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    // Preview of the indicator with volatility 3
    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(1323745258, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1323745258, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarEventVolatilityIndicatorKt.lambda-3.<anonymous> (CalendarEventVolatilityIndicator.kt:111)"
                )
            }
            // This lambda matches the other two except for volatility 3 and its own key.
            CalendarEventVolatilityIndicator(
                PreviewTradingCentralEconomicEvent.copy(
                    volatility = 3
                ),
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
