/*
 * Reduces each state to a pair of multiplier text and raw investment text, in that order, which
 * MultiplierErrorCollector reads as first and second.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.FlowCollector

internal class MultiplierInputPairCollector(
    private val collector: FlowCollector<Pair<String, String>>,
) : FlowCollector<CopyRuleSheetViewModel.CopyRuleSheetState> {
    override suspend fun emit(value: CopyRuleSheetViewModel.CopyRuleSheetState) {
        collector.emit(
            Pair(
                value.multiplier,
                value.investmentInput.input,
            ),
        )
    }
}
