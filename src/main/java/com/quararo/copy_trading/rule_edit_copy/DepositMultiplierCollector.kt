/*
 * Turns each emitted deposit change into a new multiplier through the view model's rule validator,
 * clamps it to the range 1.0 to 1000.0, and stores it as text in the UI state.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class DepositMultiplierCollector(
    private val viewModel: CopyRuleSheetViewModel,
) : FlowCollector<Double?> {
    override suspend fun emit(depositChange: Double?) {
        viewModel._uiState.update {
            it.copy(
                multiplier =
                    viewModel
                        .copyRuleValidator
                        .getMultiplierOnDepositChange(depositChange!!)
                        .coerceAtLeast(1.0)
                        .coerceAtMost(1000.0)
                        .toString(),
            )
        }
    }
}
