/*
 * Renders the phone-number step of profile verification and hands the full number to
 * navigateToPhoneVerificationCode once the ViewModel's state asks for it. PhoneVerificationRoute
 * does the wiring: it reads PhoneVerificationViewModel's uiState, seeds the number from newPhone,
 * and forwards edits, country choices and the verify tap to the ViewModel. It also owns a
 * country-picker bottom sheet whose visibility lives only in local Compose state.
 * PhoneVerificationScreen is stateless, drawing everything from a PhoneVerificationState and
 * reporting input through callbacks, so the preview can render it with defaults alone.
 */
package com.brilaria.feature.profile.verification.phone

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quararo.common.country_picker.SingleCountryPickerScreen
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.model.ColorVariant
import com.brilaria.designsystem.component.input.ForexPickerInputField
import com.brilaria.designsystem.component.sheet.ForexBottomSheet
import com.brilaria.designsystem.theme.ForexTheme

/**
 * Stateful entry point. Navigation is driven by the state's openNextScreen flag, not by the button
 * handler, so it fires from an effect after the ViewModel sets that flag.
 */
@Composable
fun PhoneVerificationRoute(
    onBack: () -> Unit,
    model: PhoneVerificationViewModel = hiltViewModel(),
    newPhone: String,
    navigateToPhoneVerificationCode: (phone: String) -> Unit
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val owner = LocalLifecycleOwner.current
    // Skipping the partial state makes the sheet open fully expanded in one step.
    val countryPickerSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Plain remember, not rememberSaveable, so an open sheet is not restored after the activity is
    // recreated.
    var isCountryPickerSheetVisible by remember { mutableStateOf(false) }
    owner.OnCreateBlock {
        // Seeding only when the phone is still empty keeps a number the user already typed from
        // being replaced by newPhone.
        if (uiState.phone.isEmpty())
            model.setInitPhoneData(newPhone)
    }

    // Keyed on the flag, so the effect reruns only when openNextScreen changes value, not on every
    // state update.
    LaunchedEffect(uiState.openNextScreen) {
        if (uiState.openNextScreen) {
            navigateToPhoneVerificationCode(uiState.fullPhoneNumber)
            // Reports to the ViewModel after navigation has been requested with the full number.
            model.nextScreenOpened()
        }
    }

    // onVerify calls nextScreenOpened before verify, the same call this effect makes after
    // navigating.
    Scaffold(
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack
            )
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { padding ->
        PhoneVerificationScreen(
            modifier = Modifier.padding(padding),
            state = uiState,
            onPhoneChange = model::setPhone,
            onVerify = {
                model.nextScreenOpened()
                model.verify()
            },
            onCountryClick = { isCountryPickerSheetVisible = true }
        )

        // The sheet is composed only while the flag is true; dismissing it or picking a country
        // sets the flag back to false.
        if (isCountryPickerSheetVisible) {
            ForexBottomSheet(
                sheetState = countryPickerSheetState,
                onDismissRequest = { isCountryPickerSheetVisible = false },
                showDragHandle = true,
            ) {
                // The picker is told the current countryCode, while the field beside the phone
                // input shows phoneCountryCode; a choice goes to setCountryPhoneCode and closes
                // the sheet.
                SingleCountryPickerScreen(
                    modifier = Modifier,
                    selectedCountryId = uiState.countryCode,
                    withPhoneCode = true,
                    onCountryClick = {
                        model.setCountryPhoneCode(it)
                        isCountryPickerSheetVisible = false
                    }
                )
            }
        }
    }
}

/**
 * Every parameter has a default, which is what lets the preview call it with no arguments.
 */
@Composable
fun PhoneVerificationScreen(
    modifier: Modifier = Modifier,
    state: PhoneVerificationState = PhoneVerificationState(),
    onPhoneChange: (String) -> Unit = {},
    onVerify: () -> Unit = {},
    onCountryClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = UiText.StringResource(R.string.verification_phone_title).asString(),
            style = ForexTheme.typography.largeTitleSemiBold34.copy(color = ForexTheme.colors.primaryOnLight)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = UiText.StringResource(R.string.verification_phone_subtitle).asString(),
            style = ForexTheme.typography.body1Regular14.copy(color = ForexTheme.colors.secondaryOnLight)
        )
        Spacer(modifier = Modifier.height(32.dp))
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // onValueChange is a no-op, so the field cannot be typed into; its value changes only
            // through the country sheet opened by onClick.
            ForexPickerInputField(
                value = state.phoneCountryCode,
                onClick = onCountryClick,
                onValueChange = { },
                trailingIcon = {
                    Icon(
                        imageVector = Icons.Filled.ArrowDropDown,
                        contentDescription = null
                    )
                },
                leadingIcon = {
                    if (state.countryFlag != null) {
                        // The flag is drawn only when the state carries a flag resource; otherwise
                        // the field has no leading icon.
                        Image(
                            painter = painterResource(state.countryFlag!!),
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .padding(start = 16.dp)
                                .size(24.dp)
                                .clip(CircleShape)
                                .border(1.dp, ForexTheme.colors.dividerOnBackgroundPrimary, CircleShape)
                        )
                    }
                }
            )
            Spacer(modifier = Modifier.width(8.dp))
            // With maxPhoneNumberLength 10, a 10-character value rejects an 11th character, but if
            // the value is already 12 characters long, deleting down to 11 is accepted because it
            // is shorter.
            ForexOutlinedInputText(
                value = state.phone,
                onValueChange = {
                    // Shorter input is always accepted so an over-long number can still be edited down
                    if (it.length <= state.maxPhoneNumberLength || it.length < state.phone.length) {
                        onPhoneChange(it)
                    }
                },
                isError = state.error,
                enabled = !state.loading,
                placeholder = UiText.StringResource(R.string.verification_phone_hint),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                contentType = ContentType.PhoneNumber,
            )
        }
        // The message row exists only in the error state, so the button moves down when an error
        // appears.
        if (state.error) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 13.dp, top = 8.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // A specific errorInfo from the state wins; without one, the generic
                // invalid-number text is shown.
                Text(
                    text = state.errorInfo ?: stringResource(R.string.verification_phone_invalid_number),
                    style = ForexTheme.typography.caption2Regular12.copy(color = ForexTheme.colors.dangerousPrimaryButtonDefault)
                )
            }
        }
        // Takes all leftover height in the column, pushing the button to the bottom of the screen.
        Spacer(Modifier.weight(1f))
        // Enabling comes from canProceed alone, and the loading flag drives the button's busy
        // look.
        ForexButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            text = UiText.StringResource(R.string.auth_register_by_sms_button),
            enabled = state.canProceed,
            loading = state.loading,
            variant = ColorVariant.SECONDARY,
            onClick = onVerify
        )
    }
}

/**
 * Preview with a default PhoneVerificationState and no-op callbacks.
 */
@Preview
@Composable
private fun PreviewPhoneVerificationScreen() {
    PhoneVerificationScreen()
}
