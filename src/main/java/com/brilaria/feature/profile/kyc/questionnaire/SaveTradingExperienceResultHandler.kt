package com.brilaria.feature.profile.kyc.questionnaire

import kotlinx.coroutines.flow.update

/**
 * Error handler for saving the trading experience.
 * Resets `loading = false` via [KycQuestionnaireViewModel._tradingExperienceUiState].
 *
 * @param viewModel The [KycQuestionnaireViewModel] whose trading-experience UI state is updated.
 */
internal class SaveTradingExperienceResultHandler(private val viewModel: KycQuestionnaireViewModel) : (Exception, Void?) -> Unit {
    override fun invoke(error: Exception, result: Void?) {
        // Same reset as the other save handlers: trading-experience fields stay as entered, and
        // the exception itself is never read.
        viewModel._tradingExperienceUiState.update { it.copy(loading = false) }
    }

}
