/*
 * Runs the new-password step of login recovery by connecting the shared password view model to the
 * shared password screen. Before the password is submitted, the recovery identity and verification
 * code are copied from the login recovery view model into the password view model. The password
 * view model's UI state drives the screen, and its one-off actions are collected to move on.
 */
package com.brilaria.feature.auth.login.recovery.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel
import com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordScreen
import com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordViewModel

@Composable
fun LoginRecoveryPasswordRoute(
    isPhone : Boolean,
    vm: AuthorizationPasswordViewModel = hiltViewModel(),
    logVM: LoginRecoveryViewModel,
    onPasswordSubmitted: () -> Unit = {},
    onBack: () -> Unit = {}
) {
    // Both states are collected only while the lifecycle is at least STARTED.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current
    val loginState by logVM.uiState.collectAsStateWithLifecycle()

    // Pass the new password details to the model.
    lifecycle.OnCreateBlock {
        // With isPhone true, the phone number is sent as the identity; otherwise the email is
        // sent.
        vm.setNewPasswordData(
            if (isPhone) loginState.phoneNumber else loginState.email,
            loginState.verificationCode
        )
    }

    // The constant key starts this collector once per composition, so recomposition does not
    // restart it.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                // NavigateToPin is the only action handled here, and it hands control to the
                // caller.
                AuthorizationPasswordViewModel.UiAction.NavigateToPin -> onPasswordSubmitted()
            }
        }
    }

    // User input goes back to the password view model through these callbacks.
    AuthorizationPasswordScreen(
        versionName = state.versionName,
        title = UiText.StringResource(R.string.recovery_new_password_title),
        subtitle = UiText.StringResource(R.string.recovery_new_password_subtitle),
        password = state.password,
        error = state.error,
        canContinue = state.canContinue,
        isLoading = state.loading,
        onPasswordChange = vm::onPasswordChange,
        passesRule = { vm.passesRule(it) },
        onPasswordSubmitted = vm::onPasswordSubmitted,
        onBack = { onBack() }
    )
}

/**
 * These three annotations render the same preview on the phone, foldable and tablet devices.
 */
@Preview(
    name = "Phone",
    device = Devices.PHONE,
)
@Preview(
    name = "Foldable",
    device = Devices.FOLDABLE,
)
@Preview(
    name = "Tablet",
    device = Devices.TABLET,
)
@Composable
private fun RegistrationPasswordPreview() {
    // The preview calls the screen directly with fixed values, so it needs no view model or
    // injection.
    AuthorizationPasswordScreen(
        versionName = "6.6.2",
        title = UiText.DynamicString("Create new password"),
        subtitle = UiText.DynamicString("Create a new password for your account!"),
        password = "",
        canContinue = false,
        passesRule = { true }
    )
}
