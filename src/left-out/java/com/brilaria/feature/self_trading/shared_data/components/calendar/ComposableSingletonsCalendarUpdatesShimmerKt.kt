/*
 * Keeps one composable lambda, created once and reused, that draws CalendarUpdatesShimmer with no
 * explicit arguments. When the low two bits of changed equal 2 and the composer is skipping, the
 * group is skipped. Otherwise the shimmer is drawn inside an optional trace event.
 */
package com.brilaria.feature.self_trading.shared_data.components.calendar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ClassName", "UNCHECKED_CAST")
internal object `ComposableSingletons$CalendarUpdatesShimmerKt` {
    internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1036863334, false) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1036863334, changed, -1,
                    "com.brilaria.feature.self_trading.shared_data.components.calendar.ComposableSingletons\$CalendarUpdatesShimmerKt.lambda-1.<anonymous> (CalendarUpdatesShimmer.kt:137)"
                )
            }
            // Modifier uses its default (mask 1)
            CalendarUpdatesShimmer(null, composer, 0, 1)
            // The trace event opened above is closed only when tracing is active, so the start and
            // end calls stay paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>

}
