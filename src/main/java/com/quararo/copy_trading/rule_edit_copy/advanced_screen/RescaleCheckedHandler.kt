/*
 * Exposes the view model's rescale checked-change handler as a reusable no-argument callback
 * object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class RescaleCheckedHandler(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.onIsRescaleCheckedChanged()
}
