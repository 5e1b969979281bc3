/*
 * Hands the selected input to the view model's show-input-sheet handler through a reusable
 * one-argument callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class ShowInputSheetHandler(private val model: CopyRuleSheetViewModel) :
	(CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput) -> Unit {
	override fun invoke(input: CopyRuleSheetViewModel.CopyRuleSheetState.SelectedInput) = model.onShowInputSheet(input)
}
