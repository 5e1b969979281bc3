/*
 * Implements the email-and-password login screen. A stateful route binds LoginValidationViewModel
 * to a stateless layout: the view model's uiState is collected and passed down, and field edits,
 * country selection and the login click go back up as view model calls. One-off events from
 * vm.uiActions are collected in a single effect and become navigation to the PIN step, hiding the
 * keyboard, or opening the login-problem dialog. The initial email is given to the view model
 * through the lifecycle owner's create block, not on every recomposition.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.login.validation

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.FocusableFrame
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.ForexPasswordField
import com.brilaria.designsystem.component.SimpleDialog
import com.brilaria.designsystem.component.input.ForexThemePreviews
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold

/**
 * Builds the view model from Hilt by default and wires navigation callbacks; initEmail may be null
 * and is forwarded to setInitEmail unchanged.
 */
@Composable
internal fun LoginEmailValidationRoute(
    vm: LoginValidationViewModel = hiltViewModel(),
    initEmail: String?,
    onSendLogs: (String) -> Unit = {},
    onContactSupport: () -> Unit = {},
    onNavigateToPin: () -> Unit = {},
    onForgotPassword: (String) -> Unit = {},
    onNavigateToRegister: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Used only to scope the initial-email hand-off to the lifecycle's create block.
    val lifecycleOwner = LocalLifecycleOwner.current

    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Collection pauses while the lifecycle is below STARTED, so the UI does not receive updates
    // in the background.
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // With skipPartiallyExpanded set to true, the country sheet opens fully expanded instead of
    // stopping at half height.
    val bottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Decides whether the country picker sheet is composed at all. Dismissing the sheet or picking
    // a country sets it back to false.
    var isCountryPickerSheetVisible by remember { mutableStateOf(false) }

    // Only the OnLoginProblem action sets this to true, and each dialog button and dismissal
    // resets it to false.
    var showLoginProblemDialog by remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The safe cast yields null when the context is not an Activity. remember keeps the result
    // across recompositions.
    val activity = remember { context as? Activity }

    // Keyed on activity, so this runs once per activity. Passing false lets content draw behind
    // the system bars, which is why the sheet adds navigationBarsPadding.
    LaunchedEffect(activity) {
        activity?.let { WindowCompat.setDecorFitsSystemWindows(it.window, false) }
    }
    // The activity may be null here, and the result is nullable. Later code compares it with ==
    // true, so null counts as a closed keyboard.
    val isKeyboardOpen by isKeyboardShownAsState(activity)

    if (showLoginProblemDialog) {
        // Each action closes the dialog after running its callback. The logs text is read from the
        // view model at click time, so it reflects the state when the button is pressed.
        SimpleDialog(
            title = stringResource(R.string.auth_login_problem_title),
            text = stringResource(R.string.auth_login_problem_subtitle),
            primaryButtonText = stringResource(R.string.auth_login_problem_help),
            secondaryButtonText = stringResource(R.string.auth_login_problem_send_logs),
            dismissButtonText = stringResource(R.string.general_cancel),
            onDismiss = { showLoginProblemDialog = false },
            onPrimaryClick = {
                onContactSupport()
                showLoginProblemDialog = false
            },
            onSecondaryClick = {
                onSendLogs(vm.getLogsEmailText())
                showLoginProblemDialog = false
            }
        )
    }

    lifecycleOwner.OnCreateBlock {
        // Receives the navigation argument as is, including null.
        vm.setInitEmail(initEmail)
    }

    // The null key starts this effect once when the route enters composition, and recomposition
    // never restarts it. collect suspends for as long as the route stays composed, so every action
    // emitted in that time is handled here.
    LaunchedEffect(null) {
        vm.uiActions.collect {
            when (it) {
                is LoginValidationViewModel.UiAction.NavigateToPin -> onNavigateToPin()
                is LoginValidationViewModel.UiAction.CloseKeyboard -> softwareKeyboardController?.hide()
                // Only flips local state. The dialog above appears on the next recomposition.
                LoginValidationViewModel.UiAction.OnLoginProblem -> showLoginProblemDialog = true
            }
        }
    }
    // Overload resolution picks the private layout function because of the named uiState and focus
    // parameters. The view model methods are passed as references, so the layout never holds the
    // view model.
    LoginEmailValidationRoute(
        uiState = uiState,
        onEmailChange = vm::onEmailChange,
        onPasswordChange = vm::onPasswordChange,
        getErrorText = vm::getErrorText,
        onLoginClicked = vm::onValidateEmail,
        onForgotPassword = onForgotPassword,
        onNavigateToRegister = onNavigateToRegister,
        onBack = onBack,
        localFocusManager = focusManager,
        keyboardController = softwareKeyboardController,
        isKeyboardOpen = isKeyboardOpen
    )
    if (isCountryPickerSheetVisible) {
        ForexBottomSheet(
            modifier = Modifier.navigationBarsPadding(),
            sheetState = bottomSheetState,
            onDismissRequest = { isCountryPickerSheetVisible = false },
            true
        ) {
            // The current countryISO marks the selection. A click forwards the country to the view
            // model and closes the sheet in the same handler.
            SingleCountryPickerScreen(
                modifier = Modifier,
                selectedCountryId = uiState.countryISO,
                onCountryClick = {
                    vm.onCountryPhoneCodeChange(it)
                    isCountryPickerSheetVisible = false
                }
            )
        }
    }
}


/**
 * Stateless layout that reads only uiState and callbacks, so the preview can render it without a
 * view model. getErrorText has no default and must be supplied.
 */
@Composable
private fun LoginEmailValidationRoute(
    uiState: LoginValidationState = LoginValidationState(),

    localFocusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardOpen: Boolean?,

    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onForgotPassword: (String) -> Unit = {},
    getErrorText: (LoginValidationErrorType) -> UiText?,
    onLoginClicked: () -> Unit = {},
    onNavigateToRegister: () -> Unit = {},
    onBack: () -> Unit = {},

) {
    // Remembered so the same requester survives recomposition. It is attached to FocusableFrame at
    // the bottom and used by the password field's Done action.
    val focusableFrameRequester = remember {
        FocusRequester()
    }

    BackHandler(enabled = false) {
        onBack()
    }

    AuthorizationScaffold(
        versionName = uiState.versionName,
        onBack = {
            onBack()
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // weight(1f) gives the form everything left over after the bottom button block, and
            // vertical scrolling keeps the fields reachable when that space shrinks.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.auth_login_email_title),
                    style = ForexTheme.typography.largeTitleSemiBold34,
                    color = ForexTheme.colors.primaryOnLight,
                    modifier = Modifier.padding(top = 4.dp)
                )
                Text(
                    text = stringResource(id = R.string.auth_login_email_subtitle),
                    style = ForexTheme.typography.body1Regular14,
                    color = ForexTheme.colors.secondaryOnLight,
                    modifier = Modifier.padding(top = 12.dp)
                )
                ForexOutlinedInputText(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .height(64.dp),
                    value = uiState.email,
                    label = UiText.StringResource(R.string.placeholder_email),
                    onValueChange = onEmailChange,
                    isError = LoginValidationErrorType.isEmail(uiState.loginValidationErrorType),
                    enabled = !uiState.isLoading,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions(onNext = { localFocusManager.moveFocus(FocusDirection.Down) }),
                    contentType = ContentType.EmailAddress,
                )
                ForexPasswordField(
                    modifier = Modifier
                        .padding(top = 16.dp),
                    password = uiState.password,
                    label = UiText.StringResource(R.string.password),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        focusableFrameRequester.requestFocus()
                        keyboardController?.hide()
                    }),
                    onValueChange = onPasswordChange,
                    autofillContentType = ContentType.Password
                )
                // The error line is drawn only when showError is set. The text falls back to an
                // empty string when the error type is null or getErrorText returns null.
                if (uiState.showError) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp, top = 8.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = uiState.loginValidationErrorType?.let(getErrorText)
                                ?.asString() ?: "",
                            style = ForexTheme.typography.caption2Regular12.copy(
                                color = ForexTheme.colors.dangerousPrimaryButtonDefault
                            )
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    ForexTextButton(
                        onClick = { onForgotPassword(uiState.email) },
                        text = UiText.StringResource(R.string.button_forgot_password),
                    )
                }
            }
            Column(
                modifier = Modifier.animateContentSize()
            ) {
                ForexButton(
                    onClick = onLoginClicked,
                    enabled = uiState.canProceed,
                    loading = uiState.isLoading,
                    text = UiText.StringResource(R.string.auth_login_email_title),
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                )
                RegistrationRow(
                    isKeyboardOpen == true,
                    onCancelClick = onNavigateToRegister
                )
            }
            // Placed last so it can take focus without scrolling the form.
            FocusableFrame(focusRequester = focusableFrameRequester)
        }
    }
}

/**
 * Renders the layout with default state. keyboardController is null, so hide() is skipped through
 * the safe call, and getErrorText returns null, so any error line is empty.
 */
@Composable
@ForexThemePreviews
private fun LoginEmailValidationScreenPreview() {
    LoginEmailValidationRoute(
        localFocusManager = LocalFocusManager.current,
        keyboardController = null,
        isKeyboardOpen = false,
        getErrorText = { null }
    )
}
