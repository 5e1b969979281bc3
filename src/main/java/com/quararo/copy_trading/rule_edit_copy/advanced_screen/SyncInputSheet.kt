@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

// Shows or hides the input sheet to match the current UI state.
suspend fun syncInputSheet(
	inputBottomState: SheetState,
	uiState: State<CopyRuleSheetViewModel.CopyRuleSheetState>
) {
	// Reads uiState once per call, so the caller must call again whenever showSheet changes; show
	// and hide suspend.
	if (uiState.value.inputSheetState.showSheet) {
		inputBottomState.show()
	} else {
		inputBottomState.hide()
	}
}
