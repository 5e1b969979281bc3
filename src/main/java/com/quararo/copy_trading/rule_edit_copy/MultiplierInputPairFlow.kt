/*
 * Wraps a state flow so that collectors receive multiplier and investment text pairs, which
 * MultiplierInputPairCollector builds from each state of the source.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MultiplierInputPairFlow(
    private val flow: Flow<CopyRuleSheetViewModel.CopyRuleSheetState>,
) : Flow<Pair<String, String>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String>>) {
        flow.collect(
            MultiplierInputPairCollector(collector),
        )
    }
}
