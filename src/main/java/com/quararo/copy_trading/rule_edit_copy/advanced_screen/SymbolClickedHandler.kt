/*
 * Forwards the clicked symbol's integer index unchanged to the view model through a callback
 * object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class SymbolClickedHandler(private val model: CopyRuleSheetViewModel) : (Int) -> Unit {
	override fun invoke(symbolIndex: Int) = model.onSymbolClicked(symbolIndex)
}
