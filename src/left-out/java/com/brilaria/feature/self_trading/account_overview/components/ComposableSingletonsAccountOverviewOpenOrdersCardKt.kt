/*
 * Offers two preview lambdas for AccountOverviewOpenOrderCard: the first passes two sample open
 * orders and an empty second list, and the second passes two empty lists. The two sample orders
 * share instrument, size and prices. They differ in profit-loss sign, the integer, the boolean
 * flags, the status text and whether a time string is present, so one preview shows both variants.
 * Each lambda is made once inside a Kotlin object and reused; it skips when nothing changed and
 * the composer can skip, and it traces its call only while tracing is active.
 */
package com.brilaria.feature.self_trading.account_overview.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.instruments.model.InstrumentIcons
import com.brilaria.core.domain.orders.model.OrderDirection
import com.brilaria.designsystem.R

// Preview lambdas; composables are called with explicit composer, changed and default flags.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$AccountOverviewOpenOrdersCardKt` {
    /**
     * Each lambda here has its own key, so its group and trace event stay apart from those of the
     * other preview in this object.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        371449810,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    371449810,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewOpenOrdersCardKt.lambda-1.<anonymous> (AccountOverviewOpenOrdersCard.kt:88)"
                )
            }
            // The first item carries a positive result and a null time string, and the second
            // carries a negative result and "05:30", so both states render in one list.
            AccountOverviewOpenOrderCard(
                null,
                listOf<OverviewOpenOrderItem>(
                    OverviewOpenOrderItem(
                        "#KO",
                        "0.01",
                        "71,850",
                        OrderDirection.BUY,
                        "71,910",
                        ProfitLossResult("+\$0.06 (0.1%)", PlState.POSITIVE),
                        2,
                        true,
                        "ALLOWED",
                        null,
                        true,
                        InstrumentIcons(R.drawable.ic_instr_ko)
                    ),
                    OverviewOpenOrderItem(
                        "#KO",
                        "0.01",
                        "71,850",
                        OrderDirection.BUY,
                        "71,910",
                        ProfitLossResult("-\$0.06 (0.1%)", PlState.NEGATIVE),
                        1,
                        false,
                        "MARKET_CLOSE",
                        "05:30",
                        false,
                        InstrumentIcons(R.drawable.ic_instr_ko)
                    )
                ),
                emptyList(),
                null,
                composer,
                384,
                9
            )
            // Trace end runs under the same check as trace start, which keeps each trace section
            // balanced.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * Covers the empty-input path of the card; the first argument and the trailing lambda argument
     * are null, as in the first preview.
     */
    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -1638962518,
        false
    ) { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1638962518,
                    changed,
                    -1,
                    "com.brilaria.feature.self_trading.account_overview.components.ComposableSingletons\$AccountOverviewOpenOrdersCardKt.lambda-2.<anonymous> (AccountOverviewOpenOrdersCard.kt:138)"
                )
            }
            // Both lists come from emptyList, so the card receives no items in either of them.
            AccountOverviewOpenOrderCard(null, emptyList(), emptyList(), null, composer, 432, 9)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as (Composer, Int) -> Unit
}
