/*
 * Renders the trading-experience step of the KYC questionnaire as four two-option questions
 * followed by a Continue button. TradingExperienceRoute gets the KycQuestionnaireViewModel through
 * Hilt, collects its trading-experience state and passes the view model's handlers down as method
 * references. TradingExperienceScreen holds no state of its own: it reads the state object and
 * sends each choice back up through a callback, so a selection appears on screen only after the
 * view model publishes new state. Its defaulted parameters let the preview build it without a view
 * model.
 */
package com.brilaria.feature.profile.kyc.questionnaire.trading_experience

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.trading_experience.components.ExperienceItem

/**
 * Binds the screen to the view model; the default hiltViewModel() resolves the instance from the
 * current ViewModelStoreOwner, and a caller can pass a different one instead.
 */
@Composable
fun TradingExperienceRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen shows the latest value again when it returns to the foreground.
    val state by model.tradingExperienceUiState.collectAsStateWithLifecycle()
    TradingExperienceScreen(
        state = state,
        onUsedTradingInstrumentsChanged = model::onUsedTradingInstrumentsChanged,
        onAssessRisksChanged = model::onAssessRisksChanged,
        onHasPreviousExperienceChanged = model::onHasPreviousExperienceChanged,
        onExpectedTradesLessThan10Changed = model::onExpectedTradesLessThan10Changed,
        onContinue = model::onTradingExperienceContinue
    )

}

/**
 * Every parameter has a default, so the screen can be built with an empty TradingExperienceUiState
 * and no-op callbacks.
 */
@Composable
fun TradingExperienceScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.TradingExperienceUiState = KycQuestionnaireViewModel.TradingExperienceUiState(),
    onUsedTradingInstrumentsChanged: (Boolean) -> Unit = {},
    onAssessRisksChanged: (Boolean) -> Unit = {},
    onHasPreviousExperienceChanged: (Boolean) -> Unit = {},
    onExpectedTradesLessThan10Changed: (Boolean) -> Unit = {},
    onContinue: () -> Unit = {}
) {
    // The order of the modifiers matters: the background fills the whole area before the padding
    // insets the content, and the scroll lets the content reach the button on short screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.kyc_trading_experience_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )
        Spacer(modifier = Modifier.height(24.dp))

        // The selectedYes and onSelect pair ties each item to one Boolean field of the state and
        // to the callback that changes it.
        ExperienceItem(
            question = UiText.StringResource(R.string.kyc_trading_experience_instruments),
            option1 = UiText.StringResource(R.string.general_yes),
            option2 = UiText.StringResource(R.string.general_no),
            selectedYes = state.usedTradingInstruments,
            onSelect = onUsedTradingInstrumentsChanged
        )
        Spacer(modifier = Modifier.height(24.dp))

        ExperienceItem(
            question = UiText.StringResource(R.string.kyc_trading_experience_risks),
            option1 = UiText.StringResource(R.string.general_yes),
            option2 = UiText.StringResource(R.string.general_no),
            selectedYes = state.assessRisks,
            onSelect = onAssessRisksChanged
        )
        Spacer(modifier = Modifier.height(24.dp))

        ExperienceItem(
            question = UiText.StringResource(R.string.kyc_trading_experience_professional_qualification),
            option1 = UiText.StringResource(R.string.general_yes),
            option2 = UiText.StringResource(R.string.general_no),
            selectedYes = state.hasPreviousExperience,
            onSelect = onHasPreviousExperienceChanged
        )
        Spacer(modifier = Modifier.height(24.dp))

        // Here the two options are trade-count choices rather than yes and no, but the answer is
        // still stored in the single expectedTradesLessThan10 Boolean.
        ExperienceItem(
            question = UiText.StringResource(R.string.kyc_trading_experience_expected),
            option1 = UiText.StringResource(R.string.kyc_trading_experience_option_less_than_10),
            option2 = UiText.StringResource(R.string.kyc_trading_experience_option_more_than_10),
            selectedYes = state.expectedTradesLessThan10,
            onSelect = onExpectedTradesLessThan10Changed
        )

        Spacer(modifier = Modifier.weight(1f))

        // The button is enabled and shows loading from flags that the view model computes, so this
        // screen never decides for itself whether the answers are complete.
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = state.canContinue,
            loading = state.loading,
            text = UiText.StringResource(R.string.general_continue),
            onClick = onContinue
        )
    }
}

/**
 * Renders the screen with default state and empty callbacks inside ForexTheme, with the theme's
 * first argument set to true.
 */
@Composable
@Preview
private fun Preview() {
    ForexTheme(true) {
        TradingExperienceScreen()
    }
}
