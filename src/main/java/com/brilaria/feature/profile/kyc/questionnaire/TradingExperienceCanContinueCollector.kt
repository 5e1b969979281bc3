/*
 * Turns each TradingExperienceUiState it receives into the result of canContinue() and passes that
 * Boolean on to the wrapped collector.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector

class TradingExperienceCanContinueCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<KycQuestionnaireViewModel.TradingExperienceUiState> {
    override suspend fun emit(value: KycQuestionnaireViewModel.TradingExperienceUiState) {
        collector.emit(value.canContinue())
    }
}
