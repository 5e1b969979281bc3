/*
 * Shows the beneficial-owner step of the KYC questionnaire as a scrollable list of single-choice
 * option buttons under a title. The route collects the questionnaire view model's
 * beneficialOwnerUiState and passes it to a stateless screen, with the view model's selection
 * handler as the click callback. A click only reports the chosen BeneficialOwnerType upward. The
 * highlight moves only after the view model emits a new state whose selectedOption matches that
 * option.
 */
package com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel
import com.brilaria.feature.profile.kyc.questionnaire.beneficial_owner.model.BeneficialOwnerType
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton

@Composable
fun BeneficialOwnerRoute(
    model: KycQuestionnaireViewModel = hiltViewModel<KycQuestionnaireViewModel>()
) {
    // Collection pauses while the lifecycle is below STARTED, so no state is gathered when the
    // screen is not visible.
    val state by model.beneficialOwnerUiState.collectAsStateWithLifecycle()
    BeneficialOwnerScreen(
        state = state,
        onOptionSelected = model::onBeneficialOwnerOptionSelected
    )
}

@Composable
fun BeneficialOwnerScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.BeneficialOwnerUiState = KycQuestionnaireViewModel.BeneficialOwnerUiState(),
    onOptionSelected: (BeneficialOwnerType) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .background(color = ForexTheme.colors.primaryBackground)
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.kyc_beneficial_owner_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )
        Spacer(modifier = Modifier.height(24.dp))
        // An 8dp spacer follows every option, including the last one. An empty itemOptions list
        // leaves only the title and the 24dp gap.
        state.itemOptions.forEach {
            OptionButton(
                text = it.text,
                selected = (it == state.selectedOption),
                onClick = { onOptionSelected(it) }
            )
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(true) {
        // Uses the default state and a no-op callback, so the preview renders without a view
        // model.
        BeneficialOwnerScreen()
    }
}
