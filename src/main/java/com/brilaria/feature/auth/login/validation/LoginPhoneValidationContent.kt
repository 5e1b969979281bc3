/*
 * Builds the phone-and-password login screen as a composable lambda that the caller invokes later.
 * The screen reads everything from one LoginValidationState and reports every user action through
 * callbacks, so it holds no state of its own apart from the scroll position. The top area scrolls
 * and takes the spare height, and the login button and registration row stay pinned below it. The
 * keyboard actions move focus from the phone field to the password field and then onto a
 * FocusableFrame. Calling requestFocus on that frame only works once the frame has been composed
 * with the same requester.
 */
package com.brilaria.feature.auth.login.validation

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brilaria.core.domain.country.model.CountryCode
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.FocusableFrame
import com.brilaria.designsystem.component.ForexPasswordField
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.shared_data.components.PhoneNumberPicker

/**
 * The function returns a lambda instead of emitting UI, so every uiState read happens when the
 * lambda is invoked. Passing a new uiState means calling this function again to get a new lambda.
 * A null isKeyboardOpen is treated the same as false.
 */
@Composable
internal fun LoginPhoneValidationContent(
    uiState: LoginValidationState,
    localFocusManager: FocusManager,
    focusableFrameRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    isKeyboardOpen: Boolean?,
    getErrorText: (errorType: LoginValidationErrorType) -> UiText?,
    onPasswordChange: (String) -> Unit,
    onForgotPassword: (phone: String, countryCode: CountryCode?) -> Unit,
    onLoginClicked: () -> Unit,
    onPhoneCountryPickerClicked: () -> Unit,
    onPhoneChange: (String) -> Unit,
    onNavigateToRegister: () -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because of weight(1f), this column gets whatever height the bottom column leaves. It
        // scrolls instead of pushing the login button off screen when the keyboard shrinks the
        // window.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.auth_login_email_title),
                style = ForexTheme.typography.largeTitleSemiBold34,
                color = ForexTheme.colors.primaryOnLight,
                modifier =
                    Modifier
                        .padding(
                            top = 4.dp,
                        ),
            )

            Text(
                text = stringResource(R.string.auth_login_phone_subtitle),
                style = ForexTheme.typography.body1Regular14,
                color = ForexTheme.colors.secondaryOnLight,
                modifier =
                    Modifier
                        .padding(
                            top = 12.dp,
                        ),
            )

            // The picker, like the password field, is disabled while isLoading is true, so the
            // input cannot change during a login request. The error outline is shown only when the
            // error type counts as a phone error.
            PhoneNumberPicker(
                modifier =
                    Modifier
                        .padding(
                            top = 24.dp,
                        ),
                countryCode = uiState.countryCode,
                countryFlag = uiState.countryFlag,
                phone = uiState.phone,
                maxLength = uiState.maxPhoneNumberLength,
                enabled = !uiState.isLoading,
                isError = LoginValidationErrorType.isPhone(uiState.loginValidationErrorType),
                type = ContentType.PhoneNumber,
                options =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Next,
                    ),
                actions =
                    KeyboardActions(
                        onNext = {
                            localFocusManager.moveFocus(FocusDirection.Down)
                        },
                    ),
                onCountryClick = onPhoneCountryPickerClicked,
                onPhoneChange = onPhoneChange,
            )

            // Done moves focus onto the FocusableFrame, which takes focus away from the text
            // field, and then hides the soft keyboard. The keyboard controller can be null, in
            // which case only the focus moves.
            ForexPasswordField(
                modifier =
                    Modifier
                        .padding(
                            top = 16.dp,
                        ),
                password = uiState.password,
                label = UiText.StringResource(R.string.password),
                keyboardOptions =
                    KeyboardOptions(
                        keyboardType = KeyboardType.Password,
                        imeAction = ImeAction.Done,
                    ),
                keyboardActions =
                    KeyboardActions(
                        onDone = {
                            focusableFrameRequester.requestFocus()
                            keyboardController?.hide()
                        },
                    ),
                enabled = !uiState.isLoading,
                onValueChange = onPasswordChange,
                autofillContentType = ContentType.Password,
            )

            // This message is only for errors that are neither phone errors nor field-specific. It
            // always asks getErrorText for OTHER, whatever the stored error type is.
            if (LoginValidationErrorType.isOther(uiState.loginValidationErrorType)) {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 13.dp, top = 8.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // When getErrorText has no text for OTHER, this shows an empty string. The Box
                    // keeps its padding, so the gap still appears.
                    Text(
                        text = getErrorText(LoginValidationErrorType.OTHER)?.asString() ?: "",
                        style =
                            ForexTheme.typography.caption2Regular12
                                .copy(
                                    color = ForexTheme.colors.dangerousPrimaryButtonPressed,
                                ),
                    )
                }
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // The current phone and countryData are read from uiState when the button is
                // tapped. The number the user typed is passed to the forgot-password flow, and the
                // country may be null.
                ForexTextButton(
                    text = UiText.StringResource(R.string.button_forgot_password),
                    onClick = {
                        onForgotPassword(uiState.phone, uiState.countryData)
                    },
                )
            }
        }

        // animateContentSize animates the height change of this bottom block. It grows or shrinks
        // when RegistrationRow hides or shows as the keyboard opens or closes.
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The enabled state comes only from canProceed. The isLoading flag only drives the
            // spinner, so the state must keep canProceed false while loading if repeat taps should
            // be blocked.
            ForexButton(
                modifier =
                    Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                enabled = uiState.canProceed,
                loading = uiState.isLoading,
                text = UiText.StringResource(R.string.auth_login_email_title),
                onClick = onLoginClicked,
            )
            // The row is hidden only when isKeyboardOpen is exactly true. Both false and null
            // leave it visible.
            RegistrationRow(
                registrationHidden = isKeyboardOpen == true,
                onCancelClick = onNavigateToRegister,
            )
        }

        // This frame is the target of focusableFrameRequester. It has to stay in the composition,
        // or the requestFocus call in the password field's Done action has nothing to focus.
        FocusableFrame(
            focusRequester = focusableFrameRequester,
        )
    }
}
