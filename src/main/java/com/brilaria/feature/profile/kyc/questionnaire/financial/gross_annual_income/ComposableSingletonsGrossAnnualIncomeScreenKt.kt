/*
 * Holds ready-made composable lambdas for the gross annual income screen: two vertical spacers of
 * 24dp and 16dp for use as lazy list items, and one that renders GrossAnnualIncomeScreen with a
 * FinancialUiState whose grossIncome is BETWEEN_1000000_5000000.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

internal val lambda_1: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

internal val lambda_2: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

/**
 * Only grossIncome is passed, so every other FinancialUiState field takes its default value.
 */
internal val lambda_3: @Composable () -> Unit = { GrossAnnualIncomeScreen(
            state = KycQuestionnaireViewModel.FinancialUiState(grossIncome = FinancialRangeType.BETWEEN_1000000_5000000),
        ) }
