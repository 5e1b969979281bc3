package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.FlowCollector

/**
 * Intermediate [FlowCollector] that transforms each [KycQuestionnaireViewModel.SignUiState]
 * emission into a [Boolean] validity flag and forwards it to [collector].
 *
 * @param collector Downstream [FlowCollector] that receives the boolean validity value.
 */
class ValidityFlowCollector<T>(private val collector: FlowCollector<Boolean>) :
    FlowCollector<T> {

    /**
     * T must be SignUiState at runtime; any other value, including null, fails the cast and throws
     * here.
     */
    override suspend fun emit(value: T) {
        // Each upstream value is a SignUiState; only its validity is forwarded.
        collector.emit((value as KycQuestionnaireViewModel.SignUiState).isValid())
    }
}
