/*
 * Shows the phone-number step of password recovery and connects it to two view models. The route
 * seeds the validation view model with an optional starting phone and country, shows a full-screen
 * loader while country data loads, and otherwise renders a stateless screen that passes edits and
 * taps back up. One-off actions from the validation model either hide the keyboard or copy the
 * entered number into the recovery model and then navigate on. A country picker bottom sheet opens
 * on a local flag and writes the chosen country back into the validation model.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.login.recovery.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryValidationViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.PasswordRecoveryState
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.components.PhoneNumberPicker

/**
 * Stateful entry point. The validation view model comes from Hilt, while the recovery view model
 * must be passed in by the caller because it has no default.
 */
@Composable
fun LoginRecoveryPhoneRoute(
    initialPhone: String? = null,
    initialCountry: CountryCode? = null,
    vm: LoginRecoveryValidationViewModel = hiltViewModel(),
    logVM: LoginRecoveryViewModel,
    onNavigateToVerification: () -> Unit = {},
    onPhoneCleared: () -> Unit = {}
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest
    // emitted state once it resumes.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the model is seeded once each time the route enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        vm.setInitPhoneData(
            phone = initialPhone,
            country = initialCountry
        )
    }
    // With skipPartiallyExpanded set to true, the sheet opens straight to its full height instead
    // of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This flag uses plain remember, so it survives recomposition but not a configuration change.
    var isCountryPickerSheetVisible by remember { mutableStateOf(false) }

    // The constant key starts a single collector that lives as long as the route stays in
    // composition.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                // The keyboard controller can be null when no software keyboard is available, so
                // the safe call skips hiding it in that case.
                LoginRecoveryValidationViewModel.UiAction.CloseKeyboard -> keyboardController?.hide()
                LoginRecoveryValidationViewModel.UiAction.NavigateToVerification -> {
                    // The number is read through the state delegate when the action arrives, so it
                    // reflects the model's latest emission. It is stored before the navigation
                    // callback runs, so the recovery model already holds it when the caller
                    // reacts.
                    logVM.setPhoneData(
                        phoneNumber = state.phoneNumber
                    )
                    onNavigateToVerification()
                }
            }
        }
    }

    // Only the loading indicator is drawn while countries load, so the form and its callbacks
    // cannot be used before country data exists.
    if (state.isCountryLoading) {
        ForexFullScreenLoadingIndicator()
    } else {
        // Going back first clears the phone data in the recovery model and only then calls
        // onPhoneCleared.
        LoginRecoveryPhoneScreen(
            state = state,
            onPhoneCountryPickerClicked = {
                isCountryPickerSheetVisible = true
            },
            onPhoneChange = { vm.setPhone(it) },
            onVerifyClicked = { vm.verifyPhoneNumber() },
            onBackClicked = {
                logVM.clearPhoneData()
                onPhoneCleared()
            }
        )
    }

    // The sheet closes in two ways: when the user dismisses it, or when a country is picked.
    if (isCountryPickerSheetVisible) {
        ForexBottomSheet(
            modifier = Modifier.navigationBarsPadding(),
            sheetState = sheetState,
            onDismissRequest = {
                isCountryPickerSheetVisible = false
            },
            true
        ) {
            // The current country ISO is passed as selectedCountryId so the picker can mark it. A
            // click updates the model and hides the sheet in one step.
            SingleCountryPickerScreen(
                modifier = Modifier,
                selectedCountryId = state.countryISO,
                withPhoneCode = true,
                onCountryClick = { country ->
                    vm.setCountryPhoneCode(
                        country
                    )
                    isCountryPickerSheetVisible = false
                }
            )
        }
    }
}

/**
 * Stateless UI whose parameters all have defaults, so it can be rendered without a view model, as
 * the preview below does.
 */
@Composable
fun LoginRecoveryPhoneScreen(
    state: PasswordRecoveryState = PasswordRecoveryState(),
    onPhoneCountryPickerClicked: () -> Unit = {},
    onPhoneChange: (String) -> Unit = {},
    onVerifyClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    // System back is sent to the same callback as the toolbar back arrow, so both paths clear the
    // stored phone data.
    BackHandler { onBackClicked() }
    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = { onBackClicked() }
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(R.string.title_password_recovery),
                style = ForexTheme.typography.largeTitleSemiBold34,
                color = ForexTheme.colors.primaryOnLight
            )
            // Subtitle
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.recovery_subtitle_phone),
                style = ForexTheme.typography.body1Regular14,
                color = ForexTheme.colors.secondaryOnLight
            )
            // Phone
            PhoneNumberPicker(
                modifier = Modifier.padding(top = 24.dp),
                phone = state.phone,
                enabled = !state.loading,
                countryCode = state.countryCode,
                countryFlag = state.countryFlag,
                maxLength = state.maxPhoneNumberLength,
                isError = state.inputInvalid,
                errorMessage = state.inputError?.asString(),
                options = KeyboardOptions(keyboardType = KeyboardType.Phone),
                onCountryClick = onPhoneCountryPickerClicked,
                onPhoneChange = onPhoneChange,
            )
            // This weighted spacer takes the column's leftover height and pushes the button to the
            // bottom. The phone field is disabled while loading, and the button is enabled only
            // when canProceed is true.
            Spacer(Modifier.weight(1f))
            // Verify button
            ForexButton(
                modifier = Modifier
                    .padding(top = 20.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = state.canProceed,
                loading = state.loading,
                text = UiText.StringResource(R.string.recovery_button_recover),
                onClick = onVerifyClicked
            )
        }
    }
}

/**
 * Renders the screen in a design-time preview on a Pixel 9 Pro frame with a white background.
 */
@Preview(
    name = "Google Pixel 9 Pro",
    device = Devices.PIXEL_9_PRO,
    showSystemUi = false,
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun LoginRecoveryPhonePreview() {
    // Every value here comes from the default PasswordRecoveryState, and the callbacks do nothing.
    LoginRecoveryPhoneScreen()
}
