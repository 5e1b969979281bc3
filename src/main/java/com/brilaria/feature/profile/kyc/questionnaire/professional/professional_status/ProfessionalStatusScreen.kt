/*
 * Shows the professional-status step of the KYC questionnaire as a title followed by one option
 * button per status. ProfessionalStatusRoute collects the view model's professionalStatusUiState
 * and hands it to the stateless ProfessionalStatusScreen. State flows down and taps flow back to
 * onProfessionalStatusClicked. The screen keeps no selection of its own.
 */
package com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.brilaria.feature.profile.kyc.questionnaire.components.OptionButton
import com.brilaria.feature.profile.kyc.questionnaire.professional.professional_status.model.ProfessionalStatusType

@Composable
fun ProfessionalStatusRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // Collection follows the lifecycle, and each new state recomposes the screen.
    val professionalStatusUiState by model.professionalStatusUiState.collectAsStateWithLifecycle()

    ProfessionalStatusScreen(
        state = professionalStatusUiState,
        onStatusSelected = model::onProfessionalStatusClicked
    )
}

@Composable
fun ProfessionalStatusScreen(
    modifier: Modifier = Modifier,
    onStatusSelected: (ProfessionalStatusType) -> Unit = {},
    state: KycQuestionnaireViewModel.ProfessionalStatusUiState = KycQuestionnaireViewModel.ProfessionalStatusUiState(),
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.kyc_intro_professional_status_title),
            modifier = Modifier.padding(16.dp),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )

        state.professionalStatuses.forEach { status ->
            OptionButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = status.text,
                selected = status == state.selectedProfessionalStatus,
                onClick = { onStatusSelected(status) }
            )

            // The spacer follows every option, including the last, which leaves an 8dp trailing
            // gap.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    ForexTheme {
        // It renders only what the default ui state holds, and taps do nothing.
        ProfessionalStatusScreen()
    }
}
