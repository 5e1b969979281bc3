/*
 * Shows the origin-of-funds step of the KYC financial questionnaire and sends every user action
 * back to the shared questionnaire view model. The route collects the view model's financial state
 * and passes it, along with three method-reference callbacks, to a stateless screen. The screen
 * draws a title, then a scrolling list holding a subtitle, one option button per available origin,
 * a free-text "other" field and legal information, and a continue button at the bottom. Selection,
 * typed text and whether continuing is allowed all come from that state, so the screen only
 * changes when the view model emits new state.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.origin_of_funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.OriginOfFundsType

@Composable
fun OriginOfFundsIncomeRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // Lifecycle-aware collection stops while the lifecycle is below STARTED, and every emitted
    // state recomposes the screen below.
    val state by model.financialUiState.collectAsStateWithLifecycle()

    OriginOfFundsIncomeScreen(
        state = state,
        onOriginOfFundsClicked = model::onOriginOfFundsClicked,
        onOriginOtherTextChanged = model::onOriginFundsTextChanged,
        onContinueClick = model::onOriginOfFundsContinue,
    )
}

/**
 * Every parameter has a default, so the screen can render with a default-constructed state and
 * no-op callbacks, as the preview does.
 */
@Composable
fun OriginOfFundsIncomeScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.FinancialUiState = KycQuestionnaireViewModel.FinancialUiState(),
    onOriginOfFundsClicked: (OriginOfFundsType) -> Unit = {},
    onOriginOtherTextChanged: (String) -> Unit = {},
    onContinueClick: () -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.kyc_origin_of_funds_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18,
        )
        // weight(1f) gives the list only the height left over after the title and button, so the
        // list scrolls and the continue button stays pinned at the bottom.
        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            item {
                Text(
                    text = stringResource(id = R.string.kyc_origin_of_funds_subtitle),
                    modifier = Modifier
                        .padding(top = 24.dp),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.body1Medium14,
                )
            }
            // With a null key, items are identified by position. An option shows as selected when
            // originOfFunds contains it, compared by equality, so several options can appear
            // selected at once.
            items(count = state.originOfFundOptions.size, key = null) { index ->
                val item = state.originOfFundOptions[index]
                OptionButton(
                    text = item.text,
                    selected = state.originOfFunds.contains(item),
                    onClick = { onOriginOfFundsClicked(item) },
                )
                // The spacer sits inside each item, so the last option also gets an 8dp gap before
                // the "other" label.
                Spacer(modifier = Modifier.height(8.dp))
            }
            item {
                Text(
                    text = stringResource(id = R.string.kyc_origin_of_funds_option_other_label),
                    modifier = Modifier
                        .padding(top = 16.dp),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.body1Medium14,
                )
                // The field is controlled: it shows only state.originOfFundsText, so typed
                // characters appear only after the view model stores them and emits new state.
                ForexOutlinedInputText(
                    modifier = Modifier.padding(top = 8.dp),
                    value = state.originOfFundsText,
                    onValueChange = onOriginOtherTextChanged,
                )
            }
            item {
                ForexLegalInformation(
                    modifier = Modifier.padding(top = 16.dp)
                )
            }
        }
        // The screen does no validation of its own; enablement is read straight from
        // state.enabledOriginFundsContinue.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.enabledOriginFundsContinue,
            text = UiText.StringResource(resId = R.string.general_continue),
            onClick = onContinueClick,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(darkTheme = true) {
        // With SALARY in originOfFunds, the option whose item equals SALARY renders as selected
        // and the "other" field renders empty; onContinueClick keeps its no-op default.
        OriginOfFundsIncomeScreen(
            state = KycQuestionnaireViewModel.FinancialUiState(
                originOfFundsText = "",
                originOfFunds = listOf(OriginOfFundsType.SALARY)
            ),
            onOriginOfFundsClicked = {},
            onOriginOtherTextChanged = {},
        )
    }
}
