/*
 * Shows the investment-goal question of the KYC questionnaire as a list of selectable options with
 * a continue button. The route reads the shared questionnaire view model's financial state and
 * wires option clicks and continue to its handlers. The screen itself holds no state: option
 * texts, which options are selected, and the button's enabled and loading flags all come from the
 * state it is given. Each tap only reports the tapped option upward, so the view model decides how
 * the selection changes.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.investment_goal

import androidx.compose.foundation.background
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.InvestmentGoalType

@Composable
internal fun InvestmentGoalIncomeRoute(
    viewModel: KycQuestionnaireViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not gathered while the screen is in
    // the background.
    val state by viewModel.financialUiState.collectAsStateWithLifecycle()
    // Method references keep the screen free of the view model, so it can be previewed or reused
    // with plain lambdas.
    InvestmentGoalIncomeScreen(
        state = state,
        onInvestmentGoalChanged = viewModel::onInvestmentGoalClicked,
        onContinue = viewModel::onInvestmentGoalContinue,
    )
}

/**
 * Every parameter has a default, so the screen can render with an empty state and no-op callbacks.
 */
@Composable
fun InvestmentGoalIncomeScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.FinancialUiState = KycQuestionnaireViewModel.FinancialUiState(),
    onInvestmentGoalChanged: (InvestmentGoalType) -> Unit = {},
    onContinue: () -> Unit = {},
) {
    Column(
        modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.kyc_investment_goals_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18,
        )
        // Weight gives the list all height left after the title and button, which keeps the button
        // pinned at the bottom while the options scroll.
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                Text(
                    text = stringResource(R.string.kyc_investment_goals_subtitle),
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    fontSize = 12.sp,
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.caption2Regular12,
                )
            }
            // Options are read by index; an option shows as selected when the state's
            // investmentGoal collection contains it.
            items(state.investmentOptions.size) {
                val item = state.investmentOptions[it]
                OptionButton(
                    text = item.text,
                    selected = item in state.investmentGoal,
                ) { onInvestmentGoalChanged(item) }
                // A spacer follows every option, including the last, before the note below.
                Spacer(modifier = Modifier.height(8.dp))
            }
            // The note about the maximum number of goals sits inside the list, so it scrolls with
            // the options.
            item {
                Text(
                    text = stringResource(R.string.kyc_investment_max_goal),
                    fontSize = 12.sp,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.caption2Regular12,
                )
            }
        }

        // Tapping is gated by the state's enabled flag, and the spinner follows its loading flag.
        ForexButton(
            onClick = onContinue,
            text = UiText.StringResource(R.string.general_continue),
            enabled = state.enabledInvestmentGoalsContinue,
            loading = state.investmentGoalsLoading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(true) {
        // Renders with the default empty state, so the preview shows no options.
        InvestmentGoalIncomeScreen()
    }
}
