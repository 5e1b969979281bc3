/*
 * Holds composable lambdas as singleton values so each instance can be reused instead of being
 * built again. Two lambdas add 24 dp spacers to lazy list items. The third renders
 * OriginOfFundsIncomeScreen with a fixed state.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

object ComposableSingletonsOriginOfFundsScreenKt {
    /**
     * Each spacer lambda is stored in a val, so the same instance is reused whenever it is called.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    /**
     * Only netWorth is set on the state, so every other FinancialUiState field keeps its default
     * value.
     */
    internal val lambda_3: @Composable () -> Unit = {
        OriginOfFundsIncomeScreen(
            state = KycQuestionnaireViewModel.FinancialUiState(
                netWorth = FinancialRangeType.BETWEEN_1000000_5000000
            )
        )
    }
}
