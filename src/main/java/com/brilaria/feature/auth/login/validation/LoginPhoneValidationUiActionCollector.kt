/*
 * Handles the same UI actions for the phone login screen, the same way as the email collector. It
 * hides the keyboard if a controller is present, navigates through the callback, or flags the
 * login-problem dialog.
 */
package com.brilaria.feature.auth.login.validation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

internal class LoginPhoneValidationUiActionCollector(
    private val keyboardController: SoftwareKeyboardController?,
    private val onNavigateToPin: () -> Unit,
    private val showLoginProblemDialog: MutableState<Boolean>
) : FlowCollector<LoginValidationViewModel.UiAction> {

    override suspend fun emit(value: LoginValidationViewModel.UiAction) {
        when (value) {
            LoginValidationViewModel.UiAction.CloseKeyboard -> keyboardController?.hide()
            LoginValidationViewModel.UiAction.NavigateToPin -> onNavigateToPin()
            // The flag is never reset here, so a second problem only shows up again after it has
            // been cleared elsewhere.
            LoginValidationViewModel.UiAction.OnLoginProblem -> showLoginProblemDialog.value = true
        }
    }

}
