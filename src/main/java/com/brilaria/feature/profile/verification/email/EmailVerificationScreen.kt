/*
 * Email-change verification flow: the route wires a Hilt view model to a stateless screen that
 * renders only from EmailVerificationState and reports edits and clicks through callbacks. The
 * route seeds the field with the incoming newEmail inside lifecycleOwner.OnCreateBlock, then
 * forwards typing to setEmail and the button to verify. Navigation is driven by the state's
 * openNextScreen flag. The route passes state.email to navigateToEmailVerificationCode and then
 * calls nextScreenOpened.
 */
package com.brilaria.feature.profile.verification.email

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme

@Composable
fun EmailVerificationRoute(
    model: EmailVerificationViewModel = hiltViewModel(),
    newEmail: String,
    onBack: () -> Unit,
    navigateToEmailVerificationCode: (String) -> Unit,
) {
    // Collection only runs while the lifecycle is at least STARTED, so state updates arriving in
    // the background are picked up on return.
    val state by model.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Seeds the view model with newEmail from the caller through setEmail, the same entry point
    // the text field uses for edits.
    lifecycleOwner.OnCreateBlock {
        model.setEmail(newEmail)
    }

    val openNextScreen = state.openNextScreen
    // Keyed on the flag, so the block restarts only when openNextScreen changes. If it stayed true
    // after navigating, the key would not change and the effect would not fire again.
    // nextScreenOpened is called right after navigating for that reason.
    LaunchedEffect(openNextScreen) {
        if (openNextScreen) {
            navigateToEmailVerificationCode(state.email)
            model.nextScreenOpened()
        }
    }

    // The back handler hides the software keyboard before calling onBack, so it does not linger
    // over the previous screen.
    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                onNavigateClicked = {
                    keyboardController?.hide()
                    onBack()
                }
            )
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) {
        // Applies the Scaffold's inner padding so the content starts below the app bar.
        EmailVerificationScreen(
            modifier = Modifier.padding(it),
            state = state,
            onEmailChange = model::setEmail,
            onVerifyClick = model::verify
        )
    }

}


@Composable
fun EmailVerificationScreen(
    modifier: Modifier = Modifier,
    state: EmailVerificationState = EmailVerificationState(),
    onEmailChange: (String) -> Unit = {},
    onVerifyClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Text(
            text = UiText.StringResource(R.string.verification_email_title).asString(),
            style = ForexTheme.typography.largeTitleSemiBold34.copy(
                color = ForexTheme.colors.primaryOnLight
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = UiText.StringResource(R.string.verification_email_subtitle).asString(),
            style = ForexTheme.typography.body1Regular14.copy(
                color = ForexTheme.colors.secondaryOnLight
            )
        )

        Spacer(modifier = Modifier.height(32.dp))

        // Input is locked while a verification is loading, and the outline switches to the error
        // style from state.error.
        ForexOutlinedInputText(
            value = state.email,
            onValueChange = onEmailChange,
            label = UiText.StringResource(R.string.auth_login_hint_email),
            enabled = !state.loading,
            isError = state.error,
            contentType = ContentType.EmailAddress
        )

        // Messages show only when the error flag is set and errorInfo is non-null. Each entry
        // renders as its own line under the field, so an empty list shows nothing.
        if (state.error) {
            state.errorInfo?.forEach { error ->
                Text(
                    text = error.asString(),
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp).fillMaxWidth(),
                    color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    style = ForexTheme.typography.caption2Regular12
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))
        // Enabled only for a non-blank email. A value of only spaces keeps the button disabled.
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            enabled = state.email.isNotBlank(),
            loading = state.loading,
            text = UiText.StringResource(R.string.verification_email_verify),
            onClick = onVerifyClick
        )
    }
}

/**
 * Renders the screen with default state and no-op callbacks at several font scales.
 */
@Composable
@PreviewFontScale
fun PreviewScreen() {
    EmailVerificationScreen()
}
