/*
 * Filters a Double flow through NonScaledMultiplierCollector. The rule's scale is read again at
 * each emission, so setting a scale later blocks every value after that.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NonScaledMultiplierFlow(
    private val flow: Flow<Double?>,
    private val viewModel: CopyRuleSheetViewModel,
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(
            NonScaledMultiplierCollector(
                collector,
                viewModel,
            ),
        )
    }
}
