/*
 * Turns each ProfessionalStatusUiState it receives into the result of canContinue() and passes
 * that Boolean on to the wrapped collector.
 */
package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector

class ProfessionalCanContinueCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<KycQuestionnaireViewModel.ProfessionalStatusUiState> {
    override suspend fun emit(value: KycQuestionnaireViewModel.ProfessionalStatusUiState) {
        collector.emit(value.canContinue())
    }
}
