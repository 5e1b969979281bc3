/*
 * Wires the shared password-entry screen into the registration flow with registration-specific
 * text. The route reads the password view model's UI state and, on submit, copies the typed
 * password into a registration view model scoped to the "reg_graph" back stack entry, so later
 * screens in that graph can read it. Going back clears that stored password first.
 */
package com.brilaria.feature.auth.registration.password

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.model.PasswordValidationRules
import com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordScreen
import com.brilaria.feature.auth.shared_data.password.AuthorizationPasswordViewModel

@Composable
fun RegistrationPasswordRoute(
    navController: NavController,
    model: AuthorizationPasswordViewModel = hiltViewModel(),
    onContinue: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Callbacks below read state.value when invoked, so they always see the latest password rather
    // than the value at composition.
    val state = model.uiState.collectAsStateWithLifecycle()

    // Registration view model scoped to the registration graph, shared between its screens
    val entry = remember { navController.getBackStackEntry("reg_graph") }
    // getBackStackEntry throws if "reg_graph" is not on the back stack, so this route must sit
    // inside that graph.
    val regSharedVm: RegistrationViewModel = hiltViewModel(entry)

    AuthorizationPasswordScreen(
        versionName = state.value.versionName,
        title = UiText.StringResource(R.string.auth_register_create_password_title),
        subtitle = UiText.StringResource(R.string.auth_register_create_password_subtitle),
        password = state.value.password,
        canContinue = state.value.canContinue,
        isLoading = state.value.loading,
        onPasswordChange = remember(model) { model::onPasswordChange },
        passesRule = remember(model) { model::passesRule },
        onPasswordSubmitted = remember(regSharedVm, model, onContinue, state) {
            {
                // The password is stored in the shared view model before registration starts and
                // before onContinue navigates away, so the next screen finds it already set.
                regSharedVm.setPasswordData(state.value.password)
                model.onRegisterPressedCreatePassword()
                onContinue()
            }
        },
        onBack = remember(regSharedVm, onBack) {
            {
                // Cleared before leaving so the shared view model keeps no password from an
                // abandoned step.
                regSharedVm.clearPasswordData()
                onBack()
            }
        },
    )
}

@Preview(showBackground = true, name = "")
@Composable
private fun RegistrationPasswordPreview() {
    // Returns true for every rule, so the preview shows all rules as met.
    val noOp = remember { { _: PasswordValidationRules -> true } }
    AuthorizationPasswordScreen(
        versionName = "6.6.2",
        title = UiText.StringResource(R.string.auth_register_create_password_title),
        subtitle = UiText.StringResource(R.string.auth_register_create_password_subtitle),
        password = "",
        canContinue = false,
        passesRule = noOp,
    )
}
