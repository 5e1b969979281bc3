package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes a Boolean flow. Each collect starts a fresh collection of the wrapped
 * TradingExperienceUiState flow, with every state mapped through
 * TradingExperienceCanContinueCollector.
 */
class TradingExperienceCanContinueFlow(
    private val flow: Flow<KycQuestionnaireViewModel.TradingExperienceUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TradingExperienceCanContinueCollector(collector))
    }
}
