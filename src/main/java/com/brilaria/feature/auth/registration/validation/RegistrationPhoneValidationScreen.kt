/*
 * Lets a user enter and submit a phone number during registration.
 * RegistrationPhoneValidationRoute reads state and one-shot actions from
 * RegistrationValidationViewModel and passes them to the stateless
 * RegistrationPhoneValidationScreen. It also shows a country picker, an invitation-code sheet and
 * an "in use" sheet, each controlled by a local visibility flag. Phone data reaches the shared
 * RegistrationViewModel, scoped to the "reg_graph" back stack entry, only when the validation view
 * model emits NavigateToVerification. Pressing back clears that shared data.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.validation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.components.InUseBottomSheet
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeBottomSheet
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeRow
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.components.PhoneNumberPicker
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

@Composable
fun RegistrationPhoneValidationRoute(
    navController: NavController,
    viewModel: RegistrationValidationViewModel = hiltViewModel(),
    onNavigateToPhoneVerification: () -> Unit = {},
    onNavigateToSignIn: (PrefilledUsernameData) -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    val lifecycle = LocalLifecycleOwner.current
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Asks the view model to load its initial phone data through the lifecycle's OnCreateBlock
    // extension rather than on every recomposition.
    lifecycle.OnCreateBlock {
        viewModel.setInitPhoneData()
    }

    // getBackStackEntry throws if "reg_graph" is not on the back stack, so this route must be
    // inside that navigation graph. remember keeps the same entry across recompositions, so
    // hiltViewModel returns the instance shared by every screen in the graph.
    val navRegBackStackEntry =
        remember { navController.getBackStackEntry("reg_graph") }
    val sharedViewModel: RegistrationViewModel = hiltViewModel(navRegBackStackEntry)

    // The country list opens fully expanded, while the other two sheets may rest half open.
    val countryPickerSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val invitationCodeSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val inUseSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // These flags use plain remember, so an open sheet is not restored after a configuration
    // change.
    var isCountryPickerSheetVisible by remember { mutableStateOf(false) }
    var isInvitationCodeSheetVisible by remember { mutableStateOf(false) }
    var isInUseSheetVisible by remember { mutableStateOf(false) }

    // The constant key starts the collector once when the route enters composition and cancels it
    // when the route leaves. Inside the lambda, uiState is read through its State delegate, so
    // each action sees the current values rather than those from launch time.
    LaunchedEffect(null) {
        viewModel.uiActions.collect { uiAction ->
            when (uiAction) {
                RegistrationValidationViewModel.UiAction.NavigateToVerification -> {
                    // The phone data is copied into the shared view model before navigating, so
                    // the verification screen can read it. A null countryISO is stored as an empty
                    // string.
                    sharedViewModel.setPhoneData(
                        countryCode = uiState.countryCode,
                        countryId = uiState.countryId,
                        countryISO = uiState.countryISO.orEmpty(),
                        phoneNumber = uiState.phone,
                        invitationCode = uiState.invitationCode
                    )
                    onNavigateToPhoneVerification()
                }
                RegistrationValidationViewModel.UiAction.OpenInUseBottomSheet -> {
                    isInUseSheetVisible = true
                }
            }
        }
    }

    // While countries are loading, the form is replaced by a full-screen spinner. The sheets below
    // are composed outside this branch and do not depend on it.
    if (uiState.isCountryLoading) {
        ForexFullScreenLoadingIndicator()
    } else {
        RegistrationPhoneValidationScreen(
            state = uiState,
            onPhoneCountryPickerClicked = { isCountryPickerSheetVisible = true },
            onPhoneChange = viewModel::setPhone,
            onCodeChecked = {
                viewModel.onCheckedInviteCode()
                isInvitationCodeSheetVisible = true
            },
            onCodeCleared = viewModel::clearInvitationCode,
            onVerifyClicked = viewModel::verifyPhoneNumber,
            onBackClick = { sharedViewModel.clearPhoneData(); onBackClick() }
        )
    }

    if (isCountryPickerSheetVisible) {
        ForexBottomSheet(
            modifier = Modifier.navigationBarsPadding(),
            sheetState = countryPickerSheetState,
            onDismissRequest = { isCountryPickerSheetVisible = false },
            showDragHandle = true
        ) {
            // Picking a country updates the phone code in the view model and closes the sheet in
            // the same click.
            SingleCountryPickerScreen(
                modifier = Modifier,
                selectedCountryId = uiState.countryISO,
                withPhoneCode = true,
                onCountryClick = {
                    viewModel.setCountryPhoneCode(it)
                    isCountryPickerSheetVisible = false
                }
            )
        }
    }

    if (isInvitationCodeSheetVisible) {
        // Only the code passed to onValidCode is stored. Hiding the sheet leaves the current
        // invitation code as it is.
        InvitationCodeBottomSheet(
            state = invitationCodeSheetState,
            onValidCode = {
                viewModel.setInvitationCode(it)
                isInvitationCodeSheetVisible = false
            },
            onHide = {
                isInvitationCodeSheetVisible = false
            }
        )
    }

    if (isInUseSheetVisible) {
        // Log in sends the entered country id and phone number to sign-in so they can be
        // prefilled, then closes the sheet.
        InUseBottomSheet(
            state = inUseSheetState,
            isPhone = true,
            onCancel = { isInUseSheetVisible = false },
            onLogIn = {
                onNavigateToSignIn(PrefilledUsernameData(uiState.countryId, uiState.phone))
                isInUseSheetVisible = false
            }
        )
    }
}

/**
 * Stateless form: every parameter has a default, so the preview can call it with no arguments, and
 * every user action is sent out through a callback.
 */
@Composable
fun RegistrationPhoneValidationScreen(
    state: ValidationState = ValidationState(),
    onPhoneCountryPickerClicked: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onCodeChecked: () -> Unit = {},
    onCodeCleared: () -> Unit = {},
    onVerifyClicked: () -> Unit = {},
    onBackClick: () -> Unit = {}
) {
    // Sends system back through the same onBackClick as the toolbar back button, so both paths
    // clear the shared phone data in the route.
    BackHandler(onBack = { onBackClick() })
    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = { onBackClick() }
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(R.string.auth_register_email_title),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.largeTitleSemiBold34,
                modifier = Modifier.padding(top = 4.dp)
            )
            Text(
                text = stringResource(R.string.auth_register_phone_subtitle),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.body1Regular14,
                modifier = Modifier.padding(top = 12.dp)
            )
            // The field is disabled while a request is loading. An error message is shown only
            // when inputError is non-null.
            PhoneNumberPicker(
                modifier = Modifier.padding(top = 24.dp),
                countryCode = state.countryCode,
                countryFlag = state.countryFlag,
                phone = state.phone,
                maxLength = state.maxPhoneNumberLength,
                enabled = !state.loading,
                isError = state.inputInvalid,
                errorMessage = state.inputError?.asString(),
                options = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onCountryClick = onPhoneCountryPickerClicked,
                onPhoneChange = onPhoneChange
            )
            // A null or empty invitation code shows the row as unchecked. Any other value shows it
            // as checked with that code.
            InvitationCodeRow(
                modifier = Modifier.padding(top = 20.dp),
                isChecked = !state.invitationCode.isNullOrEmpty(),
                code = state.invitationCode,
                onCodeChecked = onCodeChecked,
                onCodeCleared = onCodeCleared
            )
            // Fills the remaining height so the button sits at the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            // The button is enabled only when state.canProceed is true, and its loading display
            // follows the same loading flag that disables the phone field.
            ForexButton(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                text = UiText
                    .StringResource(R.string.auth_register_by_sms_button),
                enabled = state.canProceed,
                loading = state.loading,
                onClick = onVerifyClicked
            )
        }
    }
}

/**
 * Renders the form with a default ValidationState and callbacks that do nothing.
 */
@Composable
private fun RegistrationPhoneScreenPreview() {
    ForexTheme(true) {
        RegistrationPhoneValidationScreen()
    }
}
