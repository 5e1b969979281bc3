/*
 * Drives the phone-number verification step of registration: the route connects the verification
 * view model, the shared registration view model and Google's SMS User Consent API to a stateless
 * screen. The phone number comes from the registration view model scoped to the "reg_graph" back
 * stack entry and is passed to the verification model. An incoming SMS triggers a consent dialog,
 * and the last word of the message fills the code field. Every code change is validated, and the
 * password-creation action copies the code into the shared registration model before navigating.
 * The screen shows the title, the number, the digit field, an error, a loading indicator, and
 * either a countdown or a resend button.
 */
package com.brilaria.feature.auth.registration.verification

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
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
import com.brilaria.feature.profile.verification.phone.SystemBroadcastReceiver

@Composable
fun RegistrationPhoneVerificationRoute(
    navController: NavController,
    model: RegistrationVerificationViewModel = hiltViewModel(),
    onNavigateToPasswordCreation: () -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    val state by model.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Looking up the graph entry once inside remember means every screen in "reg_graph" gets the
    // same RegistrationViewModel, so the number entered earlier is visible here; getBackStackEntry
    // throws if that route is not on the back stack.
    val regEntry = remember { navController.getBackStackEntry("reg_graph") }
    val registrationViewModel = hiltViewModel<RegistrationViewModel>(regEntry)
    val regState by registrationViewModel.uiState.collectAsStateWithLifecycle()

    // Country code and local number are joined with one space, e.g. "+1" and "5550100" give "+1
    // 5550100"; the same string is shown, stored in the model and sent when a code is requested.
    val fullNumber = "${regState.countryCode} ${regState.phoneNumber}"

    /**
     * Make an SMS Retriever client to receive messages via the user's devices
     */
    val context = LocalContext.current
    // Kept in remember so recomposition does not create a new SmsRetriever client each time.
    val client = remember { SmsRetriever.getClient(context) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { activityResult ->
        val data = activityResult.data
        // Only an accepted consent with data fills the code; a declined or cancelled dialog leaves
        // the current digits untouched.
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            // The code is taken as the last space-separated word: "Your code is 4821" splits into
            // four words, reversed the first is "4821"; a null message yields an empty string.
            val otp = message?.split(" ")
                ?.reversed()
                ?.get(0) ?: ""
            model.onOTPAutofill(otp)
        }
    }

    // Receives the retriever broadcast; only the SUCCESS status is handled, so any other status
    // code (such as a timeout) is silently ignored.
    SystemBroadcastReceiver(systemAction = SmsRetriever.SMS_RETRIEVED_ACTION) { intent ->
        val extras = intent?.extras
        val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
        when (smsRetrieverStatus.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // From Android 13 the typed getParcelable overload is used; older versions fall
                // back to the deprecated untyped call.
                val consentIntent: Intent? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getParcelable(
                        SmsRetriever.EXTRA_CONSENT_INTENT,
                        Intent::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                }
                if (consentIntent != null) {
                    // Shows the system consent dialog; its outcome arrives in the launcher
                    // callback above, which extracts the code.
                    launcher.launch(consentIntent)
                }
            }
        }
    }
    /**
     * Starts the sms request task
     */
    LaunchedEffect(Unit) {
        // Starts a single consent listening session when the route enters composition; passing
        // null accepts a message from any sender, and without this call the broadcast above is
        // never sent.
        client.startSmsUserConsent(null)
    }

    /**
     * Passes the user phone number from the backstack entry to the view model
     */
    lifecycleOwner.OnCreateBlock {
        model.setPhone(fullNumber)
    }

    /**
     * Validates the inputted code and correctness
     */
    LaunchedEffect(state.code) {
        // Runs on first composition and again whenever the code changes, so each typed or
        // autofilled digit triggers validation.
        model.validateInput(authorizationType = AuthorizationType.REG_PHONE)
    }

    // A constant key starts collection once, and it stays active as long as the route is composed.
    LaunchedEffect(key1 = null) {
        model.uiActions.collect { action ->
            when (action) {
                RegistrationVerificationViewModel.UiAction.NavigateToPasswordCreation -> {
                    // Reads the model's current state rather than the collected snapshot to get
                    // the latest digits, e.g. ["4","8","2","1"] becomes "4821"; this must happen
                    // before clearCode, or an empty code would be stored.
                    registrationViewModel.setVerificationCodeData(verificationCode = model.uiState.value.code.joinToString(""))
                    model.clearCode()
                    onNavigateToPasswordCreation()
                }
            }
        }
    }
    // The resend callback ignores the string the screen passes and always requests for fullNumber;
    // back presses first clear the stored verification code in the shared model, then delegate.
    RegistrationPhoneVerificationScreen(
        uiState = state,
        newPhone = fullNumber,
        setDigit = model::changeCode,
        onRequestCode = { model.requestVerificationCode(AuthorizationType.REG_PHONE, username = fullNumber) },
        onNavigateBack = onNavigateBack,
        onBackPressed = {
            registrationViewModel.clearVerificationCodeData()
            onBackPressed()
        },
    )
}

/**
 * Stateless rendering of the verification step; every user action leaves through the lambda
 * parameters, so it can be previewed with defaults.
 */
@Composable
fun RegistrationPhoneVerificationScreen(
    uiState: RegistrationVerificationState = RegistrationVerificationState(),
    newPhone: String,
    setDigit: (Int, String) -> Unit = { _, _ -> },
    onRequestCode: (String) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // Routes the system back gesture through the same onBackPressed path as the scaffold's back
    // arrow.
    BackHandler { onBackPressed() }
    // The help button is wired to onNavigateBack, while back navigation uses onBackPressed.
    AuthorizationScaffold(
        versionName = uiState.versionName,
        showHelpButton = true,
        onHelpClicked = onNavigateBack,
        onBack = { onBackPressed() },
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(
                    rememberScrollState(),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(4.dp))
            Column(
                Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.recovery_code_phone_input_title),
                    style = ForexTheme.typography.largeTitleSemiBold34.copy(
                        color = ForexTheme
                            .colors.primaryOnLight,
                    ),
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = ForexTheme.colors.secondaryOnLight)) {
                            // The grey subtitle and the number in the primary colour form one
                            // text, separated by the appended space.
                            append(stringResource(id = R.string.recovery_code_input_subtitle) + " ")
                        }
                        withStyle(SpanStyle(color = ForexTheme.colors.primaryOnLight)) {
                            append(newPhone)
                        }
                    },
                    style = ForexTheme.typography.body1Regular14,
                )
            }
            Spacer(Modifier.height(24.dp))
            VerificationField(
                code = uiState.code,
                setDigit = setDigit,
            )
            // The error line appears only when the state holds a non-null message, followed by a
            // flexible spacer of at least 16dp.
            uiState.error?.let {
                Spacer(Modifier.height(8.dp))
                Text(
                    text = it,
                    style = ForexTheme.typography.caption2Regular12.copy(
                        color = ForexTheme.colors.dangerousPrimaryButtonDefault,
                    ),
                    textAlign = TextAlign.Center,
                )
                // Weighted spacers share leftover height, and requiredHeight keeps each at exactly
                // 16dp of measured height regardless of constraints.
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(16.dp),
                )
            }
            // While loading, the indicator sits between two flexible spacers so it stays apart
            // from the field and the bottom content.
            if (uiState.loading) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(16.dp),
                )
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ForexLoadingIndicator()
                }
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(16.dp),
                )
            }
            // Countdown and resend button are mutually exclusive: the button only appears once
            // showTimer is false.
            if (uiState.showTimer) {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(16.dp),
                )
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = ForexTheme.colors.secondaryOnLight,
                                fontWeight = ForexTheme.typography.body1Regular14.fontWeight,
                                fontFamily = ForexTheme.typography.body1Regular14.fontFamily,
                            ),
                        ) {
                            append(
                                stringResource(R.string.auth_register_email_request_code_in) + " ",
                            )
                        }
                        withStyle(
                            style = SpanStyle(
                                color = ForexTheme.colors.primaryOnLight,
                                fontWeight = ForexTheme.typography.body1Medium14.fontWeight,
                                fontFamily = ForexTheme.typography.body1Medium14.fontFamily,
                            ),
                        ) {
                            // The remaining time is drawn in the primary colour with medium
                            // weight, after the grey prefix and its trailing space.
                            append(uiState.formattedTimerText)
                        }
                    },
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .weight(1f)
                        .requiredHeight(16.dp),
                )
                // Resend is disabled while a request is loading, so repeated taps cannot start
                // overlapping requests.
                ForexTextButton(
                    text = UiText.StringResource(resId = R.string.auth_register_email_resend_code),
                    onClick = { onRequestCode(newPhone) },
                    enabled = !uiState.loading,
                )
            }
            // Fixed bottom margin below whichever of countdown or resend button is shown.
            Spacer(Modifier.height(28.dp))
        }
    }
}

@Composable
private fun PreviewPhoneVerificationCodeScreen() {
    // Preview with a sample number; all other parameters use their defaults, so no timer, error or
    // loading state is shown.
    RegistrationPhoneVerificationScreen(newPhone = "+37120020202020")
}
