/*
 * Builds one fixed CopyRuleDetailsState from the empty settings, general and leader displays, with
 * a few fields overridden, and renders CopyRuleDetailsScreen with it. The composable lambda is
 * created once and kept in this object, so every use shares the same instance.
 */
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
     * The lambda is created under a fixed integer key with tracking set to false, then cast to a
     * plain function taking a Composer and an Int.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -663853084,
            false,
            @Composable {
                // Fields not set through copy keep their empty() values, so only the rule name,
                // equity, follower account and leader name show sample text.
                CopyRuleDetailsScreen(
                    state = CopyRuleDetailsViewModel.CopyRuleDetailsState(
                        settings = DetailedCopyRuleSettingsDisplay.empty().copy(
                            name = "Copy rule tag",
                        ),
                        general = DetailedCopyRuleGeneralDisplay.empty().copy(
                            equity = "$ 2,000.00",
                            followerAccountId = "123522623",
                        ),
                        leader = DetailedCopyRuleLeaderDisplay.empty().copy(
                            name = "Leader name",
                        ),
                    ),
                )
            },
        ) as Function2<Composer, Int, Unit>
}
