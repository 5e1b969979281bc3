/*
 * Maps each view-model UI action on the email login screen to a screen effect. CloseKeyboard hides
 * the keyboard only when a controller exists, NavigateToPin calls the navigation callback, and
 * OnLoginProblem raises the dialog flag held in Compose state.
 */
package com.brilaria.feature.auth.login.validation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.flow.FlowCollector

internal class LoginEmailValidationUiActionCollector(
    private val keyboardController: SoftwareKeyboardController?,
    private val onNavigateToPin: () -> Unit,
    private val showLoginProblemDialog: MutableState<Boolean>
) : FlowCollector<LoginValidationViewModel.UiAction> {

    override suspend fun emit(value: LoginValidationViewModel.UiAction) {
        when (value) {
            LoginValidationViewModel.UiAction.CloseKeyboard -> keyboardController?.hide()
            LoginValidationViewModel.UiAction.NavigateToPin -> onNavigateToPin()
            // This only ever sets the flag to true. Whatever shows the dialog has to clear it.
            LoginValidationViewModel.UiAction.OnLoginProblem -> showLoginProblemDialog.value = true
        }
    }

}
