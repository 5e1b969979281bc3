/*
 * Recomputes the form's validity from each emitted state. Both the investment input and the rule
 * name input must validate.
 */
package com.quararo.copy_trading.rule_edit_copy

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ValidityCollector(
    private val viewModel: CopyRuleSheetViewModel,
) : FlowCollector<CopyRuleSheetViewModel.CopyRuleSheetState> {
    override suspend fun emit(value: CopyRuleSheetViewModel.CopyRuleSheetState) {
        val isInputValid = value.investmentInput.validationResult.isValid()
        val isRuleNameValid = value.ruleNameInput.validationResult.isValid()
        // Loading is read from the current state inside update, not from the emitted state, so
        // valid inputs while loading is true still store false.
        viewModel._uiState.update {
            it.copy(
                isValid = isInputValid && isRuleNameValid && !it.loading,
            )
        }
    }
}
