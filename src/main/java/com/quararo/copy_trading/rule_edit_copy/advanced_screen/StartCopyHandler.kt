/*
 * Wraps the view model's start-copy action in a reusable no-argument callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class StartCopyHandler(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.onStartCopy()
}
