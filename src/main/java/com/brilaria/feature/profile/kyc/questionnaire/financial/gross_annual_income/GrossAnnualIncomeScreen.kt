/*
 * Shows the gross annual income question of the KYC questionnaire as a scrollable list of
 * selectable range buttons. The route collects the questionnaire view model's financial state and
 * passes it, along with the view model's change handler, to a stateless screen. Tapping an option
 * sends that range back to the view model, and the selection mark updates from the next state it
 * emits.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.gross_annual_income

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material3.Text

import com.brilaria.designsystem.R
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

@Composable
fun GrossAnnualIncomeRoute(
    model: KycQuestionnaireViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the screen.
    val state: KycQuestionnaireViewModel.FinancialUiState by model.financialUiState.collectAsStateWithLifecycle()

    GrossAnnualIncomeScreen(
        state = state,
        onGrossIncomeChanged = model::onGrossIncomeChanged,
    )
}

/**
 * Takes no view model, and every parameter has a default, so previews can render it with a default
 * FinancialUiState and a no-op handler.
 */
@Composable
internal fun GrossAnnualIncomeScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.FinancialUiState = KycQuestionnaireViewModel.FinancialUiState(),
    onGrossIncomeChanged: (FinancialRangeType) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = ForexTheme.colors.primaryBackground)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.kyc_intro_financial_information_gross_annual_income),
            style = ForexTheme.typography.title2SemiBold18,
            color = ForexTheme.colors.primaryOnLight,
        )

        LazyColumn {
            item { Spacer(modifier = Modifier.height(16.dp)) }

            // Items are read by index, and a range is marked selected only when it equals
            // state.grossIncome, so no option is marked until one matches.
            items(state.rangeOptions.size) {
                val range = state.rangeOptions[it]
                val isSelected = state.grossIncome == range
                OptionButton(
                    text = range.text,
                    selected = isSelected,
                    onClick = { onGrossIncomeChanged(range) },
                )
                // This spacer sits inside each item, so every option, the last one included, is
                // followed by an 8dp gap.
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Adds 300dp of scrollable space after the final option.
            item { Spacer(modifier = Modifier.height(300.dp)) }
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview() {
    ForexTheme(true) {
        // Uses the screen's default arguments, so it shows the default state's options.
        GrossAnnualIncomeScreen()
    }
}
