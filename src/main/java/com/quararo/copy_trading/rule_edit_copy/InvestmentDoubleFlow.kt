/*
 * Presents a state flow as a flow of parsed investment amounts. Each collection collects the
 * source once, and InvestmentDoubleCollector converts each state.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class InvestmentDoubleFlow(
    private val flow: Flow<CopyRuleSheetViewModel.CopyRuleSheetState>,
) : Flow<Double?> {
    override suspend fun collect(collector: FlowCollector<Double?>) {
        flow.collect(
            InvestmentDoubleCollector(collector),
        )
    }
}
