/*
 * Binds the view model's multiplier decrease step to a reusable no-argument callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class MultiplierDecreaseHandler(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.onMultiplierDecrease()
}
