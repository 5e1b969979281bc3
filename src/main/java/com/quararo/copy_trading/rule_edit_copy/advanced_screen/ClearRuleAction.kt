/*
 * Wraps the view model's clear call in a reusable no-argument callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class ClearRuleAction(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.clear()
}
