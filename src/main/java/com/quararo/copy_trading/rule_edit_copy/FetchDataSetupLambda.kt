/*
 * Wraps the view model's setup as a suspending function of a leader and an account list, so
 * fetched data can be passed wherever such a function is expected.
 */
package com.quararo.copy_trading.rule_edit_copy

import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.model.Leader

internal class FetchDataSetupLambda(
    private val viewModel: CopyRuleSheetViewModel,
) : suspend (Leader, List<ApplicableAccount>) -> Unit {
    override suspend fun invoke(
        leader: Leader,
        ruleAccounts: List<ApplicableAccount>,
    ) {
        viewModel.setup(
            leader,
            ruleAccounts,
        )
    }
}
