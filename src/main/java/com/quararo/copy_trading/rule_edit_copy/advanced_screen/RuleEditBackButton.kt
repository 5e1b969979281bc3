/*
 * Renders an icon button whose press calls the caller's back callback directly, with shared icon
 * content.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun RuleEditBackButton(
	onBackPressed: () -> Unit
) {
	IconButton(
		onClick = onBackPressed,
		content = ComposableSingletonsCopyRuleAdvancedScreenKt.lambda2
	)
}
