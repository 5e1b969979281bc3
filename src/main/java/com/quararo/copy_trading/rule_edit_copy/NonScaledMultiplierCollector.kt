package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.FlowCollector

internal class NonScaledMultiplierCollector(
    private val collector: FlowCollector<Double?>,
    private val viewModel: CopyRuleSheetViewModel,
) : FlowCollector<Double?> {
    override suspend fun emit(value: Double?) {
        // A null value throws before the scale check, even when it would be dropped.
        value!!
        // Values pass through only while the rule has no scale set
        if ((viewModel.copyRule.scale == null)) {
            collector.emit(value)
        }
    }
}
