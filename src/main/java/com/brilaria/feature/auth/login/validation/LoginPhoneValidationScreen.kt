/*
 * Builds the phone-and-password login screen and wires it to LoginValidationViewModel. The route
 * collects the view model's UI state and sends the prefilled username data to it once. It also
 * listens for one-shot actions: these hide the keyboard, move on to the PIN step or open the
 * login-problem dialog. The route keeps two local flags, one for that dialog and one for the
 * country picker bottom sheet, and passes every user input to the view model as method references.
 * The stateless screen composable only places the form inside the shared authorization scaffold.
 * While the country is still loading, a full-screen indicator takes the place of the form.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.login.validation

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.SimpleDialog
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

@Composable
fun LoginPhoneValidationRoute(
    model: LoginValidationViewModel = hiltViewModel(),
    data: PrefilledUsernameData?,
    onSendLogs: (String) -> Unit = {},
    onHelp: () -> Unit = {},
    onForgotPassword: (String, CountryCode?) -> Unit = { _, _ -> },
    onNavigateToPin: () -> Unit = {},
    onNavigateToRegister: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val countryBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both flags use plain remember, so they survive recomposition but reset to false when the
    // route is recreated, for example after a configuration change.
    var isCountryPickerSheetVisible by remember { mutableStateOf<Boolean>(false) }
    var showLoginProblemDialog by remember { mutableStateOf<Boolean>(false) }
    val context = LocalContext.current
    // The safe cast yields null when the composition's context is not an Activity, as in previews.
    // In that case the edge-to-edge call below is skipped and the keyboard detection receives
    // null.
    val activity = remember { context as? Activity }
    LaunchedEffect(activity) {
        // Let the content draw behind the system bars
        activity?.let { WindowCompat.setDecorFitsSystemWindows(it.window, false) }
    }
    // The result reaches the screen as a nullable Boolean, and the screen passes it through to the
    // form content as isKeyboardOpen.
    val isKeyboardVisible by isKeyboardShownAsState(activity)

    // Each button runs its callback and then clears the flag, so the dialog closes after any
    // choice, including cancel.
    if(showLoginProblemDialog){
        SimpleDialog(
            title = stringResource(com.brilaria.designsystem.R.string.auth_login_problem_title),
            text = stringResource(com.brilaria.designsystem.R.string.auth_login_problem_subtitle),
            primaryButtonText = stringResource(com.brilaria.designsystem.R.string.auth_login_problem_help),
            secondaryButtonText = stringResource(com.brilaria.designsystem.R.string.auth_login_problem_send_logs),
            dismissButtonText = stringResource(com.brilaria.designsystem.R.string.general_cancel),
            onDismiss = { showLoginProblemDialog = false },
            onPrimaryClick = {
                onHelp.invoke()
                showLoginProblemDialog = false
            },
            onSecondaryClick = {
                onSendLogs.invoke(model.getLogsEmailText())
                showLoginProblemDialog = false
            },
        )
    }

    // Keyed on Unit, so the prefilled data goes to the view model once, when the route enters
    // composition, and not on each recomposition.
    LaunchedEffect(Unit) {
        model.setInitPhoneData(data)
    }
    // The constant key starts a single collector for as long as the route stays in composition. It
    // is cancelled when the route leaves.
    LaunchedEffect(null) {
        model.uiActions.collect { action ->
            when (action) {
                is LoginValidationViewModel.UiAction.NavigateToPin -> {
                    // The keyboard is hidden before navigating, so it does not stay open over the
                    // PIN screen.
                    softwareKeyboardController?.hide()
                    onNavigateToPin()
                }
                is LoginValidationViewModel.UiAction.OnLoginProblem -> showLoginProblemDialog = true
                is LoginValidationViewModel.UiAction.CloseKeyboard -> softwareKeyboardController?.hide()
            }
        }
    }


    // The whole form is swapped out while loading, so no inputs can be edited until the country
    // data is ready.
    if (uiState.isCountryLoading) {
        ForexFullScreenLoadingIndicator()
    } else {
        LoginPhoneValidationScreen(
            state = uiState,
            focusManager = focusManager,
            softwareKeyboardController = softwareKeyboardController,
            isKeyboardVisible = isKeyboardVisible,
            onCountryPickerClick = { isCountryPickerSheetVisible = true },
            onPhoneNumberChange = model::onPhoneChange,
            onPasswordChange = model::onPasswordChange,
            onForgotPassword = onForgotPassword,
            getErrorText = model::getErrorText,
            onButtonClick = model::onValidatePhoneNumber,
            onNavigateToRegister = onNavigateToRegister,
            onBack = onBack
        )
    }

    // Dismissing the sheet resets the flag. Picking a country first updates the view model's phone
    // code and then closes the sheet.
    if (isCountryPickerSheetVisible) {
        ForexBottomSheet(
            Modifier.navigationBarsPadding(),
            countryBottomSheetState,
            { isCountryPickerSheetVisible = false },
            true,
            content = {
                SingleCountryPickerScreen(
                    modifier = Modifier,
                    selectedCountryId = uiState.countryISO,
                    withPhoneCode = true,
                    onCountryClick = { country ->
                        model.onCountryPhoneCodeChange(country)
                        isCountryPickerSheetVisible = false
                    },
                )
            }
        )
    }
}


@Composable
fun LoginPhoneValidationScreen(
    state: LoginValidationState = LoginValidationState(),
    focusManager: FocusManager,
    softwareKeyboardController: SoftwareKeyboardController?,
    isKeyboardVisible: Boolean?,
    onCountryPickerClick: () -> Unit = {},
    onPhoneNumberChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onForgotPassword: (String, CountryCode?) -> Unit = { _, _ -> },
    getErrorText: (LoginValidationErrorType) -> UiText?,
    onButtonClick: () -> Unit = {},
    onNavigateToRegister: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Remembered so the same requester instance is handed to the content on every recomposition.
    val focusRequester = remember { FocusRequester() }
    BackHandler(enabled = false) { onBack() }

    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = { onBack() },
    ) {
        // The content function returns a composable lambda, and the trailing parentheses invoke it
        // at once inside the scaffold's content slot.
        LoginPhoneValidationContent(
            focusableFrameRequester = focusRequester,
            uiState = state,
            localFocusManager = focusManager,
            onPhoneCountryPickerClicked = onCountryPickerClick,
            onPhoneChange = onPhoneNumberChange,
            keyboardController = softwareKeyboardController,
            onPasswordChange = onPasswordChange,
            getErrorText = getErrorText,
            onForgotPassword = onForgotPassword,
            onLoginClicked = onButtonClick,
            isKeyboardOpen = isKeyboardVisible,
            onNavigateToRegister = onNavigateToRegister,
        )()
    }
}

/**
 * The preview uses the default empty state, no keyboard controller and an error lookup that always
 * returns null, so no error text is rendered.
 */
@Preview(showBackground = true, showSystemUi = true, device = Devices.NEXUS_6, locale = "en")
@Composable
private fun LoginPhoneValidationScreenPreview() {
    val focusManager = LocalFocusManager.current
    LoginPhoneValidationScreen(
        focusManager = focusManager,
        isKeyboardVisible = false,
        getErrorText = { null },
        softwareKeyboardController = null,
    )
}
