/*
 * Maps each state to its investment input text parsed as a Double, so "12.5" gives 12.5 and "abc"
 * gives null.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.FlowCollector

internal class InvestmentDoubleCollector(
    private val collector: FlowCollector<Double?>,
) : FlowCollector<CopyRuleSheetViewModel.CopyRuleSheetState> {
    override suspend fun emit(value: CopyRuleSheetViewModel.CopyRuleSheetState) {
        collector.emit(value.investmentInput.input.toDoubleOrNull())
    }
}
