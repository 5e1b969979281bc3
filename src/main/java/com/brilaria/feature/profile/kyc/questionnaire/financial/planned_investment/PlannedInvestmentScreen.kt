/*
 * Shows the planned-investment question of the financial questionnaire as a title above a
 * scrollable list of range options, with one option marked as selected. The route reads the shared
 * view model's financial state and passes option clicks back to it, so the selection shown always
 * comes from that returned state. The screen itself holds no state and has defaults for every
 * parameter, which lets the preview draw it without a view model.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.planned_investment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel.FinancialUiState
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType
import androidx.compose.foundation.layout.Spacer

@Composable
fun PlannedInvestmentIncomeRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state triggers
    // recomposition.
    val state by model.financialUiState.collectAsStateWithLifecycle()
    PlannedInvestmentIncomeScreen(
        uiState = state,
        onPlannedInvestmentChanged = model::onPlannedInvestmentChanged
    )
}

@Composable
fun PlannedInvestmentIncomeScreen(
    modifier: Modifier = Modifier,
    uiState: FinancialUiState = FinancialUiState(),
    onPlannedInvestmentChanged: (FinancialRangeType) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(
                R.string.kyc_intro_financial_information_planned_investment
            ),
            style = ForexTheme.typography.title2SemiBold18,
            color = ForexTheme.colors.primaryOnLight,
        )
        LazyColumn {
            item {
                Spacer(Modifier.height(16.dp))
            }
            // Options appear in the order of rangeOptions.
            items(uiState.rangeOptions.size) { index ->
                val option = uiState.rangeOptions[index]
                // An option is highlighted only when it equals plannedInvestment, so none is
                // highlighted if the stored value matches no option. Clicking just reports the
                // option, and the highlight changes only once the view model emits updated state.
                OptionButton(
                    text = option.text,
                    selected = option == uiState.plannedInvestment,
                    onClick = { onPlannedInvestmentChanged(option) },
                )
                // This gap also follows the last option, so the space after it is 8 + 16 = 24dp.
                Spacer(Modifier.height(8.dp))
            }
            item {
                Spacer(Modifier.height(16.dp))
            }
        }

    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(darkTheme = true) {
        // Uses the default FinancialUiState.
        PlannedInvestmentIncomeScreen()
    }
}
