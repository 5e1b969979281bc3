/*
 * Forwards each edited investment string unchanged to the view model through a one-argument
 * callback object.
 */
package com.quararo.copy_trading.rule_edit_copy.advanced_screen

import com.quararo.copy_trading.rule_edit_copy.CopyRuleSheetViewModel

internal class InvestmentChangeHandler(private val model: CopyRuleSheetViewModel) : (String) -> Unit {
	override fun invoke(investment: String) = model.onInvestmentChange(investment)
}
