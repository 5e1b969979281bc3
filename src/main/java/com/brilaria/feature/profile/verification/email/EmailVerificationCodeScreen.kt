/*
 * Shows the email verification code step. A route composable collects the view model's UI state,
 * passes the new address to the view model and wraps a stateless screen in a Scaffold whose app
 * bar calls onBack. The screen draws its titles, the digit field, a help link, an optional error,
 * a loading indicator and either a countdown or a resend button, all read from that state. Digit
 * edits flow back through changeCode. Two keyed effects react to state: one navigates once success
 * is true, the other calls verifyCode once the code is complete and nothing is pending.
 */
package com.brilaria.feature.profile.verification.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.VerificationField
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun EmailVerificationCodeRoute(
    model: EmailVerificationCodeViewModel = hiltViewModel(),
    onBack: () -> Unit,
    newEmail: String,
    navigateOnSuccess: () -> Unit,
    navigateToVerificationHelpScreen: () -> Unit
) {
    // collectAsStateWithLifecycle gathers state updates only while the lifecycle is at least
    // started, so a backgrounded screen does not keep collecting.
    val state by model.uiState.collectAsStateWithLifecycle()
    // newEmail reaches the view model through the OnCreateBlock helper on the current lifecycle
    // owner instead of a direct call in the composable body.
    LocalLifecycleOwner.current.OnCreateBlock { model.setEmail(newEmail) }

    // Keyed on success, so the effect restarts only when that flag changes and navigation runs
    // once per switch to true, not on each recomposition.
    LaunchedEffect(state.success) {
        if (state.success) {
            navigateOnSuccess()
        }
    }
    // Submit automatically once all six digits are entered
    LaunchedEffect(state.code) {
        // Example: ["1","2","3","4","5",""] holds an empty entry, so nothing is sent, while
        // ["1","2","3","4","5","6"] with loading false and no error calls verifyCode. A pending
        // request or a shown error also blocks the call.
        if (!state.code.contains("") &&
            !state.code.contains(" ") &&
            !state.loading && state.error == null &&
            state.code.size == 6
        ) {
            model.verifyCode()
        }
    }

    Scaffold(
        containerColor = ForexTheme.colors.primaryBackground,
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack
            )
        }
    ) { paddingValues ->
        EmailVerificationCodeScreen(
            modifier = Modifier.padding(paddingValues),
            state = state,
            newEmail = newEmail,
            onCodeChange = model::changeCode,
            onResend = model::requestCode,
            onHelp = navigateToVerificationHelpScreen
        )
    }
}

/**
 * The screen holds no state and only draws what it is given, so the defaults let it render with no
 * view model, as the preview does.
 */
@Composable
fun EmailVerificationCodeScreen(
    modifier: Modifier = Modifier,
    state: EmailVerificationCodeState = EmailVerificationCodeState(),
    newEmail: String,
    onCodeChange: (Int, String) -> Unit = { _, _ -> },
    onResend: (String) -> Unit = {},
    onHelp: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(40.dp))

        Text(
            text = UiText.StringResource(R.string.verification_email_code_title).asString(),
            style = ForexTheme.typography.title1Medium28.copy(color = ForexTheme.colors.primaryOnLight),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = UiText.StringResource(R.string.verification_email_code_subtitle, newEmail).asString(),
            style = ForexTheme.typography.caption1Regular14.copy(color = ForexTheme.colors.secondaryOnLight),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(48.dp))

        // The field receives the whole code list and reports each edit as an index plus a digit,
        // which the route forwards to changeCode.
        VerificationField(
            code = state.code,
            setDigit = onCodeChange
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = UiText.StringResource(R.string.verification_email_code_help_hint).asString(),
            style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.secondaryOnLight),
            textAlign = TextAlign.Center
        )

        ForexTextButton(
            onClick = onHelp,
            text = UiText.StringResource(R.string.verification_go_to_help)
        )

        // The spacer sits inside the let, so no gap is left when there is no error.
        state.error?.let {
            Spacer(Modifier.height(16.dp))

            Text(
                text = it,
                style = ForexTheme.typography.caption2Regular12.copy(ForexTheme.colors.dangerousPrimaryButtonDefault),
                textAlign = TextAlign.Center
            )
        }

        if (state.loading) {
            Spacer(Modifier.height(16.dp))
            ForexLoadingIndicator()
        }

        Spacer(Modifier.weight(1f).requiredHeight(16.dp))

        // While showTimer is true, the countdown replaces the resend button, with the label and
        // formattedTimerText joined by a space.
        if (state.showTimer) {
            Text(
                text = UiText.StringResource(R.string.auth_register_email_request_code_in).asString() + " ${state.formattedTimerText}",
                style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
            )
        } else {
            // Resend sends newEmail to requestCode and is disabled while a request is loading, so
            // taps cannot stack requests.
            ForexTextButton(
                onClick = { onResend(newEmail) },
                text = UiText.StringResource(R.string.auth_register_email_resend_code),
                enabled = !state.loading
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Renders the screen with the default state and no-op callbacks.
 */
@Preview
@Composable
private fun PreviewEmailVerificationCodeScreen() {
    EmailVerificationCodeScreen(
        newEmail = "test.user@mail.example"
    )
}
