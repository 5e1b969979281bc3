/*
 * Runs the email step of password recovery: a route composable binds a validation ViewModel to a
 * stateless screen, and a preview renders that screen with defaults. The route feeds an optional
 * starting email into the ViewModel, collects its one-off actions to hide the keyboard or
 * navigate, and copies the confirmed email into the shared LoginRecoveryViewModel before leaving.
 * The screen only draws PasswordRecoveryState and reports input, verify clicks and back presses
 * upward.
 */
package com.brilaria.feature.auth.login.recovery.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryValidationViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryValidationViewModel.UiAction
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.PasswordRecoveryState
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold

/**
 * Stateful entry point: vm comes from Hilt by default, while logVM is passed in so that later
 * recovery screens can read the email stored in it.
 */
@Composable
fun LoginRecoveryEmailRoute(
    initialEmail: String? = null,
    vm: LoginRecoveryValidationViewModel = hiltViewModel(),
    logVM: LoginRecoveryViewModel,
    onNavigateToVerification: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on initialEmail, so this runs again only when that argument changes; a null value
    // leaves the ViewModel's email as it is.
    LaunchedEffect(initialEmail) {
        if (initialEmail != null) {
            vm.setEmail(initialEmail)
        }
    }

    // The constant key starts one collector for as long as this route stays in composition, so it
    // is not restarted on recomposition.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                UiAction.NavigateToVerification -> {
                    // uiState is read through its State delegate when the action arrives, so the
                    // email passed on is the latest one; it is stored before navigating so the
                    // next screen already has it.
                    logVM.setEmailData(uiState.email)
                    onNavigateToVerification()
                }
                // The keyboard controller can be null, and then nothing is hidden.
                UiAction.CloseKeyboard -> keyboardController?.hide()
            }
        }
    }

    // Back clears the stored email first, so a later recovery attempt does not reuse it.
    LoginRecoveryEmailScreen(
        state = uiState,
        onEmailChange = vm::setEmail,
        onVerifyClicked = vm::verifyEmail,
        onBack = {
            logVM.clearEmailData()
            onBack()
        }
    )
}

/**
 * Stateless: every value comes from state and every event goes to a callback, which is why the
 * preview can call it with no arguments.
 */
@Composable
fun LoginRecoveryEmailScreen (
    state: PasswordRecoveryState = PasswordRecoveryState(),
    onEmailChange: (String) -> Unit = {},
    onVerifyClicked: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Sends system back through the same onBack as the toolbar back, so both paths run the route's
    // cleanup.
    BackHandler { onBack() }
    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = { onBack() },
    ) {
        Column (
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // title
            Text(
                text = stringResource(R.string.title_password_recovery),
                modifier = Modifier
                    .padding(top = 4.dp),
                style = ForexTheme.typography.largeTitleSemiBold34,
                color = ForexTheme.colors.primaryOnLight,
            )

            Text(
                text = stringResource(R.string.recovery_subtitle_email),
                modifier = Modifier
                    .padding(top = 12.dp),
                style = ForexTheme.typography.body1Regular14,
                color = ForexTheme.colors.secondaryOnLight,
            )

            // email
            ForexOutlinedInputText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(64.dp),
                value = state.email,
                onValueChange = onEmailChange,
                label = UiText.StringResource(R.string.placeholder_email),
                isError = state.inputError != null,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email
                ),
                enabled = !state.loading,
                contentType = ContentType.EmailAddress
            )
            // The message is shown only when inputError is non-null, the same condition that marks
            // the field as in error.
            state.inputError?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.dp, top = 8.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = it.asString(),
                        style = ForexTheme.typography.caption2Regular12.copy(
                            color = ForexTheme.colors.dangerousPrimaryButtonDefault
                        )
                    )
                }
            }
            // Weight 1f gives this spacer all height the Column has left, which places the button
            // after the free space.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // Disabled until canProceed is true; the result of a click comes back as a UiAction
            // and not as a return value.
            ForexButton(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = state.canProceed,
                loading = state.loading,
                text = UiText.StringResource(R.string.recovery_button_recover),
                onClick = onVerifyClicked,
            )
        }
    }
}

/**
 * Draws the screen with a default PasswordRecoveryState and no-op callbacks.
 */
@Composable
private fun LoginRecoveryEmailPreview() {
    LoginRecoveryEmailScreen()
}
