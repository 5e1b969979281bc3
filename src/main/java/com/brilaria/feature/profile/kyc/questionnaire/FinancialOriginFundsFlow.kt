package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes a Boolean flow. Each collect starts a fresh collection of the wrapped FinancialUiState
 * flow, with every state mapped through FinancialOriginFundsCollector.
 */
class FinancialOriginFundsFlow(
    private val flow: Flow<KycQuestionnaireViewModel.FinancialUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FinancialOriginFundsCollector(collector))
    }
}
