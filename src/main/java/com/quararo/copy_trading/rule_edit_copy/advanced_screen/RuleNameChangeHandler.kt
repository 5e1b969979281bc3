/*
 * Passes each rule-name edit straight to the view model through a one-argument string callback
 * object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class RuleNameChangeHandler(private val model: CopyRuleSheetViewModel) : (String) -> Unit {
	override fun invoke(name: String) = model.onRuleNameChange(name)
}
