/*
 * Binds the view model's multiplier increase step to a reusable no-argument callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class MultiplierIncreaseHandler(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.onMultiplierIncrease()
}
