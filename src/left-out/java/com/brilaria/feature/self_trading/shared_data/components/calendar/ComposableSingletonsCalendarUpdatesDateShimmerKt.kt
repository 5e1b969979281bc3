/*
 * Keeps four composable lambdas, each drawing one of FirstVariant, SecondVariant, ThirdVariant and
 * FourthVariant with no arguments besides the composer. Every lambda is created once as a field of
 * this object and then reused as the same instance, which gives Compose a stable value to pass
 * around. Each follows the same order: check whether it may skip, optionally open a trace event
 * under its own key, draw its variant, then close the trace. The four differ only in key and in
 * which variant they draw, and they share no state.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$CalendarUpdatesDateShimmerKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(207927971, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            // Skipping jumps past the whole group, so the variant is not drawn and no trace event
            // is opened. This happens only when changed and 3 equals 2 while the composer is
            // skipping.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    207927971, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesDateShimmerKt.lambda-1.<anonymous> (CalendarUpdatesDateShimmer.kt:277)"
                )
            }
            // The 0 passed as changed carries no flags, so FirstVariant decides on its own whether
            // it can skip.
            FirstVariant(composer, 0)
            // This end call pairs with the start above, and both are guarded by the same check, so
            // no event is left open.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(516946289, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    516946289, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesDateShimmerKt.lambda-2.<anonymous> (CalendarUpdatesDateShimmer.kt:285)"
                )
            }
            SecondVariant(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(932462298, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    932462298, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesDateShimmerKt.lambda-3.<anonymous> (CalendarUpdatesDateShimmer.kt:293)"
                )
            }
            ThirdVariant(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

    internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(177770007, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    177770007, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesDateShimmerKt.lambda-4.<anonymous> (CalendarUpdatesDateShimmer.kt:301)"
                )
            }
            FourthVariant(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

}
