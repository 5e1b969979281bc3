package com.brilaria.feature.copy_trading.copy_rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brilaria.core.domain.copy_rules.model.CopyRuleLeaderInfo
import com.brilaria.core.domain.copy_rules.model.CopyRuleListItem
import com.brilaria.feature.copy_trading.copy_rules.model.CopyRuleItem.Companion.toCopyRuleItemList

// Preview content for the copy rules list screen.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsCopyRulesScreen {
    /**
     * Built once and held in this object, so every use of lambda_1 gets the same instance.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -2026240278,
            false,
            @Composable {
                // The list is built from a domain CopyRuleListItem through toCopyRuleItemList
                // rather than as CopyRuleItem directly, so the item goes through that conversion.
                // A profit of 0.0 falls in the BLACK branch of assignStatColor.
                CopyRulesScreen(
                    state = CopyRulesViewModel.CopyRulesState(
                        copyRuleList =
                            listOf(
                                CopyRuleListItem.empty().copy(
                                    name = "MORE_MONEY_RULE24",
                                    profit = 0.0,
                                    currency = "$",
                                    leader =
                                        CopyRuleLeaderInfo(
                                            name = "Alex Sample",
                                            isArchived = false,
                                            isPublic = true,
                                        ),
                                ),
                            ).toCopyRuleItemList(),
                    ),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
