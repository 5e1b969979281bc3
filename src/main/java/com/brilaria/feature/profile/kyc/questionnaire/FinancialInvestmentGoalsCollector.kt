/*
 * Turns each FinancialUiState it receives into the result of investmentGoalsValid() and passes
 * that Boolean on to the wrapped collector.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector

class FinancialInvestmentGoalsCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<KycQuestionnaireViewModel.FinancialUiState> {
    override suspend fun emit(value: KycQuestionnaireViewModel.FinancialUiState) {
        collector.emit(value.investmentGoalsValid())
    }
}
