/*
 * Holds fixed composable lambdas that draw the overview tab with hard-coded sample state, alone
 * and inside LeaderOverviewScreen. lambda_1 and lambda_3 build identical OverviewTabState values
 * and pass them to OverviewTab. lambda_2 and lambda_4 hand those lambdas to the screen's content
 * slot. Because each lambda reads its partner property when it runs, the order in which the
 * properties are declared does not matter.
 */
package com.brilaria.feature.copy_trading.leaders.leader_overview.tabs.overview

import androidx.compose.runtime.Composable
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.leaders.leader_overview.LeaderOverviewScreen

internal object ComposableSingletonsOverviewTabKt {
    /**
     * Most fields are preformatted display strings, but gainValue is a raw float, and accountAge
     * and gainText are UiText values.
     */
    val lambda_1: @Composable () -> Unit = {
        OverviewTab(
            uiState = OverviewTabViewModel.OverviewTabState(
                followerCount = "223",
                leaderDescription = "Join with bigger equity if you want to earn more. Be with me for at least 30 days and please don\u2019t judge my performance on 2-3 wrong trades... Be patient, patience is gold!",
                gainValue = 1.23f,
                profitableTrades = "69%",
                investmentAmountText = "6 months",
                commission = "$8 per lot",
                expectedProfit = "$ 2840",
                gainText = UiText.DynamicString("gain"),
                accountAge = UiText.DynamicString("222 days"),
                equity = "$ 1,400,133.18",
                gain = "131%"
            )
        )
    }

    /**
     * Shows the sample tab inside the full leader overview screen instead of on its own.
     */
    val lambda_2: @Composable () -> Unit = {
        LeaderOverviewScreen(
            content = lambda_1
        )
    }

    /**
     * Repeats lambda_1's state, so any change to the sample data has to be made in both places.
     */
    val lambda_3: @Composable () -> Unit = {
        OverviewTab(
            uiState = OverviewTabViewModel.OverviewTabState(
                followerCount = "223",
                leaderDescription = "Join with bigger equity if you want to earn more. Be with me for at least 30 days and please don\u2019t judge my performance on 2-3 wrong trades... Be patient, patience is gold!",
                gainValue = 1.23f,
                profitableTrades = "69%",
                investmentAmountText = "6 months",
                commission = "$8 per lot",
                expectedProfit = "$ 2840",
                gainText = UiText.DynamicString("gain"),
                accountAge = UiText.DynamicString("222 days"),
                equity = "$ 1,400,133.18",
                gain = "131%"
            )
        )
    }

    /**
     * Wraps lambda_3 in the screen, the same way lambda_2 wraps lambda_1.
     */
    val lambda_4: @Composable () -> Unit = {
        LeaderOverviewScreen(
            content = lambda_3
        )
    }
}
