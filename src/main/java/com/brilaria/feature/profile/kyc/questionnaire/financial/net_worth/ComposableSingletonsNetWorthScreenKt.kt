/*
 * Holds composable lambdas used by the net worth screen as single shared instances. Two of them
 * are lazy-list spacer items, 24dp and 16dp high. The third is preview content that draws
 * NetWorthIncomeScreen with a FinancialUiState where only netWorth is set.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsNetWorthScreenKt {
    // 24dp spacer list item
    var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }

    // 16dp spacer list item
    var lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(16.dp))
    }

    // Preview content with a preselected net worth range
    var lambda_3: @Composable () -> Unit = {
        NetWorthIncomeScreen(
            state = KycQuestionnaireViewModel.FinancialUiState(
                netWorth = FinancialRangeType.BETWEEN_1000000_5000000
            )
        )
    }
}
