/*
 * Collects the view model's UI actions and turns each snackbar action into a snackbar shown
 * through the delegate.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel
import com.brilaria.common.snackbar.ForexSnackbarDelegate

import kotlinx.coroutines.flow.FlowCollector

class SnackbarCollector(val snackbarDelegate: ForexSnackbarDelegate) :
	FlowCollector<CopyRuleSheetViewModel.UiAction> {
	override suspend fun emit(value: CopyRuleSheetViewModel.UiAction) {
		when (value) {
			is CopyRuleSheetViewModel.UiAction.ShowSnackbar -> {
				// Passes the action's visuals through unchanged, so the view model decides the
				// message and its styling.
				snackbarDelegate.showSnackbar(value.visuals)
			}
		}
	}
}
