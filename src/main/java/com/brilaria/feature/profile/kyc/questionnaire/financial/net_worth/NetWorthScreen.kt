/*
 * Shows the net-worth question of the KYC financial questionnaire. The route collects the shared
 * view model's financial UI state and hands it, with the view model's net-worth handler, to a
 * stateless screen. The screen shows a heading and then a lazy list: intro text, one option button
 * per range option, and a closing info text. A tap only reports the chosen range upward, so the
 * highlighted option changes only after the view model updates the state and the flow emits again.
 */
package com.brilaria.feature.profile.kyc.questionnaire.financial.net_worth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.financial.model.FinancialRangeType

@Composable
fun NetWorthIncomeRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by model.financialUiState.collectAsStateWithLifecycle()

    // Defaults on the screen's parameters let it render without a view model, as the preview does.
    NetWorthIncomeScreen(
        state = state,
        onNetWorthChanged = model::onNetWorthChanged,
    )
}

@Composable
fun NetWorthIncomeScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.FinancialUiState = KycQuestionnaireViewModel.FinancialUiState(),
    onNetWorthChanged: (FinancialRangeType) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.kyc_intro_financial_information_net_worth),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18,
        )

        LazyColumn {
            item {
                Text(
                    text = stringResource(R.string.net_worth_screen_net_worth_text),
                    color = ForexTheme.colors.primaryOnLight,
                    style = ForexTheme.typography.title3Medium16,
                )

                Spacer(Modifier.height(16.dp))
            }
            // Options are read by index from the current state, so the list follows whatever order
            // rangeOptions has.
            items(
                count = state.rangeOptions.size,
            ) { index ->
                val net = state.rangeOptions[index]
                OptionButton(
                    text = net.text,
                    selected = net == state.netWorth,
                    onClick = { onNetWorthChanged(net) },
                )
                // The spacer also follows the last option, which separates it from the info text
                // below.
                Spacer(Modifier.height(8.dp))
            }
            item {
                Text(
                    text = stringResource(R.string.financial_information_tell_us_annual_income_information_info),
                    color = ForexTheme.colors.secondaryOnLight,
                    style = ForexTheme.typography.title3Medium16,
                )
            }
        }
    }
}

@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun Preview() {
    ForexTheme(true) {
        // Renders with the default FinancialUiState and a no-op callback.
        NetWorthIncomeScreen()
    }
}
