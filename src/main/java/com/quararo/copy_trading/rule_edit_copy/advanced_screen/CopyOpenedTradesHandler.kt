/*
 * Exposes the view model's opened-trades checked handler as a reusable no-argument callback
 * object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class CopyOpenedTradesHandler(private val model: CopyRuleSheetViewModel) : () -> Unit {
	override fun invoke() = model.onIsCopyOpenedTradesChecked()
}
