/*
 * Renders the signing step of a KYC questionnaire in Jetpack Compose. SignRoute reads the sign
 * state from the shared KycQuestionnaireViewModel and passes it, with the view model's change
 * handlers, into the stateless SignScreen. Pressing the finalise button only opens a confirmation
 * dialog. The view model's onFinalise runs from that dialog's confirm action. Because SignScreen
 * keeps no state of its own, it can be previewed with its defaults.
 */
package com.brilaria.feature.profile.kyc.questionnaire.sign

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.ForexSwitch
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.questionnaire.KycQuestionnaireViewModel

@Composable
fun SignRoute(
    model: KycQuestionnaireViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops observing in the background.
    val state by model.signUiState.collectAsStateWithLifecycle()
    // Dialog visibility is local UI state, not view model state, and remember does not save it
    // across configuration changes.
    var showDialog by remember { mutableStateOf(false) }

    // The button's onFinalise does not call the view model; it only raises the confirmation dialog
    // below.
    SignScreen(
        state = state,
        onSignedChanged = model::onSignChanged,
        onFullNameChanged = model::onSignNameChanged,
        onFinalise = { showDialog = true },
    )

    if (showDialog) {
        // Dismissing only hides the dialog, which returns the user to the form. Confirming hands
        // off to the view model's finalise logic.
        ForexAlertDialog(
            alertText = UiText.StringResource(R.string.kyc_sign_finalise_popup_message),
            dismissText = UiText.StringResource(R.string.kyc_sign_stay),
            onDismiss = { showDialog = false },
            confirmText = UiText.StringResource(R.string.kyc_sign_finalise),
            onConfirm = model::onFinalise
        )
    }
}

@Composable
fun SignScreen(
    modifier: Modifier = Modifier,
    state: KycQuestionnaireViewModel.SignUiState = KycQuestionnaireViewModel.SignUiState(),
    onSignedChanged: (Boolean) -> Unit = {},
    onFullNameChanged: (String) -> Unit = {},
    onFinalise: () -> Unit = {}
) {
    // Padding is applied before verticalScroll, so the 16 dp inset stays fixed around the
    // scrolling content rather than scrolling with it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ForexTheme.colors.primaryBackground)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.kyc_sign_title),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.title2SemiBold18
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight gives the description all the width the switch does not need, which keeps the
            // switch pinned to the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.kyc_sign_description),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.body1Regular14
            )
            // The switch is controlled. Its position comes only from state.signed, so a toggle
            // shows only after the view model updates the state.
            ForexSwitch(
                modifier = Modifier.padding(start = 16.dp),
                checked = state.signed,
                onCheckedChange = onSignedChanged
            )
        }

        // This input is also controlled. Typed text appears only once onFullNameChanged feeds it
        // back through state.fullName.
        ForexOutlinedInputText(
            modifier = Modifier.padding(top = 16.dp),
            value = state.fullName,
            onValueChange = onFullNameChanged,
            placeholder = UiText.StringResource(R.string.placeholder_enter_fullname)
        )

        Spacer(modifier = Modifier.weight(1f))

        // Whether the button is enabled and whether it shows a loading indicator both come from
        // the view model state, so the screen itself applies no validation.
        ForexButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = state.canFinalise,
            loading = state.loading,
            text = UiText.StringResource(R.string.kyc_sign_finalise),
            onClick = onFinalise
        )
    }
}

@Preview
@Composable
private fun Preview() {
    ForexTheme(true) {
        // With no arguments, SignScreen renders a default SignUiState and no-op callbacks.
        SignScreen()
    }
}
