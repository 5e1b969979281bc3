package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the full [KycQuestionnaireViewModel.SignUiState] to a boolean [isValid] flag.
 *
 * [ValidityFlow] wraps [upstream] and intercepts each emission via
 * [ValidityFlowCollector], which transforms it to `isValid()` before forwarding
 * to the downstream collector.
 *
 * @param upstream The source flow of [KycQuestionnaireViewModel.SignUiState] emissions.
 */
class ValidityFlow(private val upstream: Flow<KycQuestionnaireViewModel.SignUiState>) : Flow<Boolean> {

    /**
     * Each collection subscribes to upstream anew and emits one Boolean per state, so equal
     * consecutive flags are still emitted.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Delegate collection to upstream, teed through ValidityFlowCollector
        // which converts each SignUiState -> Boolean before emitting downstream
        upstream.collect(ValidityFlowCollector(collector))
    }
}
