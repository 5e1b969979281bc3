package com.brilaria.feature.copy_trading.copy_rules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleGeneralDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleLeaderDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleSettingsDisplay

// Preview content for the copy rule details screen.
@Suppress("ktlint:standard:function-naming", "UNCHECKED_CAST")
internal object ComposableSingletonsCopyRuleDetailsScreen {
    /**
     * Built once and held in this object, so every use of lambda_1 gets the same instance.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -663853084,
            false,
            @Composable {
                // Each display starts from its empty() value and overrides only a few fields.
                // Every other field keeps whatever empty() sets.
                CopyRuleDetailsScreen(
                    state = CopyRuleDetailsViewModel.CopyRuleDetailsState(
                        settingsDisplay = DetailedCopyRuleSettingsDisplay.empty().copy(
                            tag = "Copy rule tag",
                        ),
                        generalDisplay = DetailedCopyRuleGeneralDisplay.empty().copy(
                            amount = "$ 2,000.00",
                            accountId = "123522623",
                        ),
                        leaderDisplay = DetailedCopyRuleLeaderDisplay.empty().copy(
                            name = "Leader name",
                        ),
                    ),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
