/*
 * Places a text button in a row; pressing it clears the rule through the view model.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

@Composable
fun RowScope.RuleEditAppBarAction(model: CopyRuleSheetViewModel) {
	// Keyed on model, so the same callback object survives recomposition and is rebuilt only when
	// a different model arrives.
	val clear = remember(model) { ClearRuleAction(model) }
	TextButton(
		onClick = clear,
		content = ComposableSingletonsCopyRuleAdvancedScreenKt.lambda1
	)
}
