/*
 * Shows the email verification step of registration. The route collects this step's view model
 * state and takes the email from the registration view model scoped to the "reg_graph" back stack
 * entry. It passes both to a stateless screen. Every change to the entered code triggers
 * validation, and the single navigation action hands the joined code to the registration view
 * model before clearing it locally. Back presses from the system and from the scaffold both go
 * through onBackPressed, which clears the stored verification code data and then calls
 * onCodeCleared.
 */
package com.brilaria.feature.auth.registration.verification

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexLoadingIndicator
import com.brilaria.designsystem.component.VerificationField
import com.brilaria.designsystem.component.buttons.ForexTextButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.model.AuthorizationType

@Composable
fun RegistrationEmailVerificationRoute(
    controller: NavController,
    model: RegistrationVerificationViewModel = hiltViewModel(),
    onNavigateToPasswordCreation: () -> Unit = {},
    onBack: () -> Unit = {},
    onCodeCleared: () -> Unit = {},
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the same entry across recompositions, and "reg_graph" must be on the back
    // stack or getBackStackEntry throws. Scoping hiltViewModel to that entry returns the same
    // RegistrationViewModel to every caller that scopes to it, which is how the email and code are
    // shared between steps.
    val registerEntry = remember { controller.getBackStackEntry("reg_graph") }
    val registerViewModel = hiltViewModel<RegistrationViewModel>(registerEntry)

    val registrationState by registerViewModel.uiState.collectAsStateWithLifecycle()
    val email = registrationState.email
    lifecycleOwner.OnCreateBlock {
        model.setEmail(email)
    }
    // Keyed on state.code, so validation runs once on first composition and again for each new
    // code value. If the code changes mid-run, the earlier coroutine is cancelled.
    LaunchedEffect(state.code) {
        model.validateInput(AuthorizationType.REG_EMAIL)
    }

    // Handle actions (navigation).
    LaunchedEffect(null) {
        model.uiActions.collect { action ->
            when (action) {
                RegistrationVerificationViewModel.UiAction.NavigateToPasswordCreation -> {
                    // Reads uiState.value instead of the collected state so it gets the code as it
                    // stands when the action arrives. For example, digits ["4","0","1","7"] join
                    // to "4017". The code is read and stored before clearCode is called.
                    val joinedCode = model.uiState.value.code.joinToString(separator = "")
                    registerViewModel.setVerificationCodeData(joinedCode)
                    model.clearCode()
                    onNavigateToPasswordCreation()
                }
            }
        }
    }

    // onRequestCode ignores the string the screen passes and uses the email captured in this
    // route.
    RegistrationEmailVerificationScreen(
        state = state,
        newEmail = email,
        setDigit = model::changeCode,
        onRequestCode = {
            model.requestVerificationCode(AuthorizationType.REG_EMAIL, email)
        },
        onBack = onBack,
        onBackPressed = {
            registerViewModel.clearVerificationCodeData()
            onCodeCleared()
        }
    )
}

/**
 * Stateless: everything shown comes from state and newEmail, and every user action is reported
 * through the lambdas. That lets the preview render it with defaults alone.
 */
@Composable
fun RegistrationEmailVerificationScreen(
    state: RegistrationVerificationState = RegistrationVerificationState(),
    newEmail: String,
    setDigit: (Int, String) -> Unit = { _, _ -> },
    onRequestCode: (String) -> Unit = {},
    onBack: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // Intercepts system back so it runs the same clearing path as the scaffold's back button
    // instead of the default navigation pop.
    BackHandler { onBackPressed() }

    AuthorizationScaffold(
        versionName = state.versionName,
        showBackButton = true,
        showHelpButton = false,
        onHelpClicked = onBack,
        onBack = { onBackPressed() }
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.recovery_code_email_input_title),
                    style = ForexTheme.typography.largeTitleSemiBold34.copy(
                        color = ForexTheme.colors.primaryOnLight,
                    )
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ForexTheme.colors.secondaryOnLight
                            )
                        ) {
                            // The trailing space separates the subtitle from the email. The two
                            // spans differ only in colour, so the email stands out against the
                            // explanatory text.
                            append(stringResource(R.string.recovery_code_input_subtitle) + " ")
                        }
                        withStyle(
                            SpanStyle(
                                color = ForexTheme.colors.primaryOnLight
                            )
                        ) {
                            append(newEmail)
                        }
                    },
                    style = ForexTheme.typography.body1Regular14.copy()
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            VerificationField(
                code = state.code,
                setDigit = setDigit
            )
            // The error text and its trailing spacer are added only when error is non-null, so the
            // layout below shifts up when there is no error.
            state.error?.let { error ->
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = error,
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault
                    ),
                    textAlign = TextAlign.Center
                )
                // requiredHeight makes these spacers measure 16dp even when the weight would give
                // them a different height.
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
            }

            // The loading indicator sits between two spacers, and loading also disables the resend
            // button below.
            if (state.loading) {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    ForexLoadingIndicator()
                }
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
            }

            // Exactly one of the countdown and the resend button is shown. showTimer true gives
            // the countdown, and false gives the button.
            if (state.showTimer) {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = ForexTheme.colors.secondaryOnLight,
                                fontWeight = ForexTheme.typography.body1Regular14.fontWeight,
                                fontFamily = ForexTheme.typography.body1Regular14.fontFamily,
                            )
                        ) {
                            append(
                                stringResource(R.string.auth_register_email_request_code_in) + " "
                            )
                        }
                        withStyle(
                            SpanStyle(
                                color = ForexTheme.colors.primaryOnLight,
                                fontWeight = ForexTheme.typography.body1Medium14.fontWeight,
                                fontFamily = ForexTheme.typography.body1Medium14.fontFamily,
                            )
                        ) {
                            // The timer text comes already formatted from state, so this screen
                            // does no time arithmetic. It uses the medium weight of the 14sp style
                            // to stand apart from the prefix.
                            append(state.formattedTimerText)
                        }
                    },
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            } else {
                Spacer(modifier = Modifier.weight(1f).requiredHeight(16.dp))
                // Passes newEmail to onRequestCode. Because the button is disabled while
                // state.loading is true, a second request cannot be started here until loading
                // ends.
                ForexTextButton(
                    onClick = { onRequestCode(newEmail) },
                    text = UiText.StringResource(R.string.auth_register_email_resend_code),
                    enabled = state.loading.not()
                )
            }
            // Fixed bottom margin so the last element does not sit flush against the scaffold's
            // bottom edge when scrolled.
            Spacer(modifier = Modifier.height(28.dp))
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewEmailVerificationCodeScreen() {
    // Uses the default RegistrationVerificationState, so the preview shows the state with no
    // error, no loading, and whichever timer-or-button branch the default showTimer selects.
    RegistrationEmailVerificationScreen(
        newEmail = "sample@gmail.lv"
    )
}
