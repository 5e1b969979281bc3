/*
 * Holds composable lambdas as single shared instances rather than new ones on each composition.
 * Two are fixed-height spacers for lazy list items, and one renders the investment goal screen
 * with sample data.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.InvestmentGoalType

internal object ComposableSingletonsInvestmentGoalScreen {
    /**
     * Gives a 24 dp gap, larger than the 16 dp spacer below.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(24.dp))
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }

    // Screen shown with a sample state offering two investment goals
    internal val lambda_3: @Composable () -> Unit = {
        InvestmentGoalIncomeScreen(
            state = KycQuestionnaireViewModel.FinancialUiState(
                investmentOptions = listOf(
                    InvestmentGoalType.INVESTMENT,
                    InvestmentGoalType.HEDGING
                )
            )
        )
    }
}
