/*
 * Builds the change-password screen in Compose, where a route binds a view model to a stateless
 * screen. State flows down as one ChangePasswordState value. User input flows up through callbacks
 * to the view model's setters and changePassword. A one-shot uiActions stream flows back to the
 * route, which either navigates away after success or hides the keyboard. Two previews render the
 * screen with sample state and with default state.
 */
package com.brilaria.feature.profile.privacy_security.change_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexPasswordField
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.shared_data.components.PasswordRequirementRow
import com.brilaria.feature.profile.privacy_security.change_password.model.PasswordValidationResult

/**
 * Gets the view model from Hilt by default, so a caller only supplies the back callback. The view
 * model owns all password logic and this function only wires it to the UI.
 */
@Composable
fun ChangePasswordRoute(
    onBack: () -> Unit,
    model: ChangePasswordViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state produced in the background
    // shows up when the screen returns.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // The constant key launches this effect once when the route enters composition and keeps it
    // alive across recompositions. Collecting uiActions here means each action is handled by a
    // single long-lived collector until the route leaves composition.
    LaunchedEffect(key1 = null, block = {
        model.uiActions.collect {
            when (it) {
                // A successful change leaves the screen through the same onBack callback the app
                // bar uses.
                ChangePasswordViewModel.UiAction.OnPasswordChanged -> onBack()
                // The controller can be null when no software keyboard is available, in which case
                // the hide request is skipped.
                ChangePasswordViewModel.UiAction.CloseKeyboard -> keyboardController?.hide()
            }
        }
    })

    Scaffold(
        modifier = Modifier,
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack,
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { paddingValues ->
        ChangePasswordScreen(
            modifier = Modifier.padding(paddingValues),
            localFocusManager = focusManager,
            keyboardController = keyboardController,
            state = uiState,
            onOldPasswordChange = model::setOldPassword,
            onNewPasswordChange = model::setNewPassword,
            onChangeClick = model::changePassword,
        )
    }
}

/**
 * Stateless: every value comes from state and every change goes out through a callback. Only the
 * focus manager and keyboard controller lack defaults, so previews can call it with just those
 * two.
 */
@Composable
fun ChangePasswordScreen(
    modifier: Modifier = Modifier,
    localFocusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    state: ChangePasswordState = ChangePasswordState(),
    onOldPasswordChange: (String) -> Unit = { },
    onNewPasswordChange: (String) -> Unit = { },
    onChangeClick: () -> Unit = { },
) {
    // fillMaxHeight, together with the weighted Spacer below, pins the button to the bottom of the
    // available height.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = stringResource(R.string.menu_change_password),
            color = ForexTheme.colors.primaryOnLight,
            style = ForexTheme.typography.largeTitleSemiBold34
        )

        // The current-password field uses the Next IME action, which moves focus down to the
        // new-password field instead of submitting.
        ForexPasswordField(
            modifier = Modifier.padding(top = 24.dp),
            password = state.oldPassword,
            label = UiText.StringResource(R.string.placeholder_current_password),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(
                onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                }
            ),
            isError = state.isOldPasswordError,
            supportingText = state.oldSupportingText,
            onValueChange = onOldPasswordChange
        )

        // The Done action only clears focus and hides the keyboard. Submitting still requires the
        // button, which stays gated by canContinue.
        ForexPasswordField(
            modifier = Modifier.padding(top = 16.dp),
            password = state.newPassword,
            label = UiText.StringResource(R.string.placeholder_enter_new_password),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    localFocusManager.clearFocus()
                    keyboardController?.hide()
                }
            ),
            isError = state.isNewPasswordError,
            supportingText = state.newSupportingText,
            onValueChange = onNewPasswordChange,
        )

        // Only the OTHER error type shows this general message. Field-specific problems reach the
        // fields through their isError and supportingText values. A null error renders as an empty
        // line rather than being omitted.
        if (state.errorType == PasswordErrorType.OTHER) {
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
                    .fillMaxWidth(),
                text = state.error ?: "",
                color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                style = ForexTheme.typography.caption2Regular12
            )
        }

        // The checklist appears only when showRules is set. Each row reads one flag of
        // newPasswordValidationResult, so the rows reflect whatever validation the state already
        // holds.
        if (state.showRules) {
            PasswordRequirementRow(
                modifier = Modifier.padding(top = 8.dp),
                isDone = state.newPasswordValidationResult.hasLength,
                requirementTextId = R.string.auth_register_create_password_requirements_length
            )
            PasswordRequirementRow(
                modifier = Modifier.padding(top = 2.dp),
                isDone = state.newPasswordValidationResult.hasUpperLowerCase,
                requirementTextId = R.string.auth_register_create_password_requirements_letter
            )
            PasswordRequirementRow(
                modifier = Modifier.padding(top = 2.dp),
                isDone = state.newPasswordValidationResult.hasNumber,
                requirementTextId = R.string.auth_register_create_password_requirements_number
            )
        }

        // The weight takes all height left over after the content above, so the button sits at the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))

        // The button is enabled only while canContinue is true and shows a loading indicator while
        // isLoading is true. Each tap calls onChangeClick with no arguments, so the view model
        // submits the passwords it already holds.
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp),
            enabled = state.canContinue,
            loading = state.isLoading,
            text = UiText.StringResource(R.string.button_change),
            onClick = onChangeClick,
        )
    }
}

/**
 * Sample state with requirement flags set directly rather than computed from the password text. It
 * shows two requirements met and the number requirement unmet.
 */
@Preview
@Composable
private fun RegistrationPasswordPreview() {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val state = ChangePasswordState(
        oldPassword = "aaa",
        newPassword = "aaA5",
        newPasswordValidationResult = PasswordValidationResult(
            hasLength = true,
            hasUpperLowerCase = true,
            hasNumber = false
        )
    )
    ChangePasswordScreen(
        modifier = Modifier,
        localFocusManager = focusManager,
        keyboardController = keyboardController,
        state = state,
    )
}

/**
 * Renders the screen with a fully default ChangePasswordState inside ForexTheme called with true.
 */
@PreviewLightDark
@Composable
private fun RegistrationPasswordPreviewDark() {
    ForexTheme(true) {
        ChangePasswordScreen(
            localFocusManager = LocalFocusManager.current,
            keyboardController = LocalSoftwareKeyboardController.current,
        )
    }
}
