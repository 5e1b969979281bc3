/*
 * Renders the account-recovery step where the user types the verification code sent to a phone
 * number or email, and connects it to two view models. LoginRecoveryVerificationRoute reads the
 * contact from LoginRecoveryViewModel, gives it to LoginRecoveryVerificationViewModel, and passes
 * that model's state and handlers into the stateless LoginRecoveryVerificationScreen. Each digit
 * the user types goes to changeCode, and each change of the code starts validateInput again. When
 * the verification model emits NavigateToPasswordCreation, the route clears the code, passes a
 * code string to the recovery model and navigates on. Going back clears the code stored in the
 * recovery model first.
 */
package com.brilaria.feature.auth.login.recovery.screens

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.VerificationField
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryVerificationViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.LoginRecoveryViewModel
import com.brilaria.feature.auth.login.recovery.viewmodels.RegistrationVerificationState
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold

/**
 * A stateless screen that draws only what it is given and reports user input through the lambdas.
 * Every handler and uiState have defaults, so the previews can call it with just username and
 * isPhone.
 */
@Composable
fun LoginRecoveryVerificationScreen(
    uiState: RegistrationVerificationState = RegistrationVerificationState(),
    username: String,
    isPhone: Boolean,
    setDigit: (Int, String) -> Unit = { _, _ -> },
    onRequestCode: () -> Unit = {},
    onClose: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Sends the system back gesture to the same onBack as the scaffold's back action, so both
    // paths run the route's cleanup before leaving.
    BackHandler { onBack() }
    // The help button calls onClose, so in this screen help closes the flow rather than opening a
    // separate help page.
    AuthorizationScaffold(
        uiState.versionName,
        showHelpButton = true,
        onHelpClicked = onClose,
        onBack = { onBack() },
    ) {
        // The column scrolls vertically so the content stays reachable on short screens or with a
        // large font scale.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // isPhone picks only the title wording; the field and buttons below are the same
                // for phone and email.
                Text(
                    text =
                        if (isPhone) {
                            stringResource(R.string.recovery_code_phone_input_title)
                        } else {
                            stringResource(R.string.recovery_code_email_input_title)
                        },
                    style = ForexTheme.typography.largeTitleSemiBold34.copy(color = ForexTheme.colors.primaryOnLight),
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The subtitle has two spans: the secondary-coloured prompt with a trailing space,
                // then the username in the primary colour so the contact stands out.
                val subtitle =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    color = ForexTheme.colors.secondaryOnLight,
                                ),
                        ) {
                            append(stringResource(R.string.recovery_code_input_subtitle) + " ")
                        }
                        withStyle(
                            style =
                                SpanStyle(
                                    color = ForexTheme.colors.primaryOnLight,
                                ),
                        ) {
                            append(username)
                        }
                    }
                Text(
                    text = subtitle,
                    style =
                        ForexTheme.typography.body1Regular14.copy(),
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            // setDigit receives an Int and a String, and the route binds it to changeCode;
            // uiState.code supplies the digits to display.
            VerificationField(
                code = uiState.code,
                setDigit = setDigit,
            )

            // The error line and the spacer after it appear only while error is non-null. The null
            // check also lets the value be passed straight to Text.
            if (uiState.error != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = uiState.error,
                    style =
                        ForexTheme.typography.caption2Regular12.copy(
                            color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                        ),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
            }

            // While loading is true, the indicator sits between two weighted spacers. The resend
            // button below is disabled during that time.
            if (uiState.loading) {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ForexLoadingIndicator()
                }
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
            }

            // The countdown and the resend button are mutually exclusive: the user sees the
            // remaining time while showTimer is true, and can ask for a new code only once it is
            // false.
            if (uiState.showTimer) {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                // The countdown text uses two weights: the prompt in the regular 14 style's weight
                // and family, then formattedTimerText in the medium weight with the primary
                // colour.
                val timerText =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    color = ForexTheme.colors.secondaryOnLight,
                                    fontWeight = ForexTheme.typography.body1Regular14.fontWeight,
                                    fontFamily = ForexTheme.typography.body1Regular14.fontFamily,
                                ),
                        ) {
                            append(stringResource(R.string.auth_register_email_request_code_in) + " ")
                        }
                        withStyle(
                            style =
                                SpanStyle(
                                    color = ForexTheme.colors.primaryOnLight,
                                    fontWeight = ForexTheme.typography.body1Medium14.fontWeight,
                                    fontFamily = ForexTheme.typography.body1Medium14.fontFamily,
                                ),
                        ) {
                            append(uiState.formattedTimerText)
                        }
                    }
                // The annotated string's spans carry no size, so fontSize and lineHeight are set
                // here to match the 14sp body text.
                Text(
                    text = timerText,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            } else {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                ForexTextButton(
                    text = UiText.StringResource(R.string.auth_register_email_resend_code),
                    onClick = onRequestCode,
                    enabled = !uiState.loading,
                )
            }

            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

/**
 * This is the stateful entry point. It gets the verification model through Hilt, but it must be
 * given the shared recovery model, which holds the contact and receives the code.
 */
@Composable
fun LoginRecoveryVerificationRoute(
    vm: LoginRecoveryVerificationViewModel = hiltViewModel(),
    logVM: LoginRecoveryViewModel,
    isPhone: Boolean,
    onNavigateToPasswordCreation: () -> Unit = {},
    onClose: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Both states are collected with lifecycle awareness, so updates stop while the screen is
    // below the started state.
    val state by vm.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current

    val loginState by logVM.uiState.collectAsStateWithLifecycle()
    // The value comes from email when isPhone is false, despite the name; it is used both as the
    // username sent to vm and as the contact shown in the subtitle.
    val phoneNumber =
        if (isPhone) {
            loginState.phoneNumber
        } else {
            loginState.email
        }

    // Hands the contact to the verification model in the block given to OnCreateBlock on the
    // current lifecycle owner, not on every recomposition.
    lifecycleOwner.OnCreateBlock {
        vm.setUsername(phoneNumber)
    }

    // Re-validate whenever the entered code changes
    LaunchedEffect(state.code) {
        vm.validateInput()
    }

    // The constant null key means this collector starts once when the route enters composition and
    // is cancelled only when the route leaves it.
    LaunchedEffect(null) {
        vm.uiActions.collect { action ->
            when (action) {
                LoginRecoveryVerificationViewModel.UiAction.NavigateToPasswordCreation -> {
                    vm.clearCode()
                    // joinToString with an empty separator merges the digits into one string, so a
                    // code of 1, 2, 3 and 4 becomes "1234".
                    logVM.setVerificationCode(state.code.joinToString(""))
                    onNavigateToPasswordCreation()
                }
            }
        }
    }

    // The back lambda clears the verification code in the recovery model before calling the
    // caller's onBack. Because BackHandler and the scaffold both call it, either way of going back
    // clears that code.
    LoginRecoveryVerificationScreen(
        uiState = state,
        username = phoneNumber,
        isPhone = isPhone,
        setDigit = vm::changeCode,
        onRequestCode = vm::requestVerificationCode,
        onClose = onClose,
        onBack = {
            logVM.clearVerificationCode()
            onBack()
        },
    )
}

/**
 * The light preview uses the default RegistrationVerificationState and a sample phone number, so
 * it shows the phone title.
 */
@Preview(showBackground = true, device = Devices.DEFAULT)
@Composable
private fun LoginRecoveryVerificationPreview() {
    LoginRecoveryVerificationScreen(
        username = "+15550100123",
        isPhone = true,
    )
}

@Preview(showBackground = true, device = Devices.DEFAULT, apiLevel = 35, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun LoginRecoveryVerificationPreviewDark() {
    // The dark preview wraps the light preview in ForexTheme with its first argument set to true,
    // alongside the night uiMode flag.
    ForexTheme(true) {
        LoginRecoveryVerificationPreview()
    }
}
