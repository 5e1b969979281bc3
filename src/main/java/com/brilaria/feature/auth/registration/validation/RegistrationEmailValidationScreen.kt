/*
 * Builds the email step of registration. RegistrationEmailValidationRoute connects a
 * RegistrationValidationViewModel and a RegistrationViewModel shared across the registration graph
 * to the stateless RegistrationEmailValidationScreen. The route also shows two bottom sheets.
 * Typing, the invitation-code row and the verify button call into the validation model, and its
 * uiState flows back into the screen. One-off UiActions from that model either save the email and
 * invitation code into the shared model and navigate on, or open the in-use sheet. Each sheet is
 * shown only while its local Boolean state is true, and that flag is cleared by the sheet's own
 * callbacks.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.registration.validation

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexOutlinedInputText
import com.brilaria.designsystem.component.buttons.ForexButton
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.registration.components.InUseBottomSheet
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeBottomSheet
import com.brilaria.feature.auth.registration.invitation_code.InvitationCodeRow
import com.brilaria.feature.auth.registration.vm.RegistrationViewModel
import com.brilaria.feature.auth.shared_data.components.AuthorizationScaffold
import com.brilaria.feature.auth.shared_data.model.PrefilledUsernameData

@Composable
fun RegistrationEmailValidationRoute(
    navController: NavController,
    model: RegistrationValidationViewModel = hiltViewModel(),
    onNavigateToEmailVerification: () -> Unit = {},
    onUsernamePrefilled: (PrefilledUsernameData) -> Unit = {},
    onBack: () -> Unit = {}
) {

    val lifecycleOwner = LocalLifecycleOwner.current
    // The screen state is collected only while the lifecycle is at least STARTED. As a delegated
    // property, each read of uiState returns the latest value.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    lifecycleOwner.OnCreateBlock(onCreate = model::checkForAffid)
    // The registration view model is scoped to the registration graph so it is shared between its steps
    val registrationEntry = remember { navController.getBackStackEntry("reg_graph") }
    // getBackStackEntry throws if "reg_graph" is not on the back stack, so this route must be
    // hosted inside that graph. Passing that entry makes hiltViewModel return the instance stored
    // on the graph entry rather than one scoped to this destination.
    val registrationViewModel = hiltViewModel<RegistrationViewModel>(registrationEntry)

    val inviteCodeSheetState = rememberModalBottomSheetState()
    val inUseSheetState = rememberModalBottomSheetState()
    val showInvitationSheet = remember { mutableStateOf(false) }
    var showInUseSheet = remember { mutableStateOf(false) }

    // The constant key starts the collection once, when the route enters composition.
    // Recomposition does not restart it, and leaving composition cancels it.
    LaunchedEffect(null) {
        model.uiActions.collect { action ->
            when (action) {
                RegistrationValidationViewModel.UiAction.NavigateToVerification -> {
                    // uiState is read when the action arrives, so the email and code stored are
                    // the current ones, not values captured when the effect started.
                    registrationViewModel.setEmailData(uiState.email, uiState.invitationCode)
                    onNavigateToEmailVerification()
                }
                RegistrationValidationViewModel.UiAction.OpenInUseBottomSheet -> {
                    // Setting the flag makes the InUseBottomSheet block below enter composition on
                    // the next recomposition.
                    showInUseSheet.value = true
                }
            }
        }
    }

    // The arguments are positional, in the screen's order: onEmailChange, onCodeChecked,
    // onCodeCleared, onVerifyClicked and onBack. Reordering the parameters would silently swap the
    // handlers.
    RegistrationEmailValidationScreen(
        uiState,
        model::setEmail,
        {
            // The model is notified before the invitation sheet is shown.
            model.onCheckedInviteCode()
            showInvitationSheet.value = true
        },
        model::clearInvitationCode,
        model::verifyEmail,
        {
            // Both the system back and the scaffold's back route here, so the shared model drops
            // this step's email data before navigation leaves.
            registrationViewModel.clearEmailData()
            onBack()
        }
    )

    // The sheet exists only while the flag is true. A valid code is stored before the flag is
    // cleared, and hiding the sheet clears it without storing anything.
    if (showInvitationSheet.value) {
        InvitationCodeBottomSheet(
            state = inviteCodeSheetState,
            onValidCode = { code ->
                model.setInvitationCode(code)
                showInvitationSheet.value = false
            },
            onHide = { showInvitationSheet.value = false }
        )
    }
    if (showInUseSheet.value) {
        // Log in passes the current email as the prefilled username, then closes the sheet. Cancel
        // only closes it.
        InUseBottomSheet(
            state = inUseSheetState,
            isPhone = false,
            onCancel = { showInUseSheet.value = false },
            onLogIn = {
                onUsernamePrefilled(PrefilledUsernameData(username = uiState.email))
                showInUseSheet.value = false
            },
        )
    }
}

/**
 * The screen holds no state of its own and reports every user event through its callbacks. Because
 * every parameter has a default, the preview can call it with no arguments.
 */
@Composable
fun RegistrationEmailValidationScreen(
    state: ValidationState = ValidationState(),
    onEmailChange: (String) -> Unit = {},
    onCodeChecked: () -> Unit = {},
    onCodeCleared: () -> Unit = {},
    onVerifyClicked: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Always enabled, so the system back gesture is taken over here and reaches the same onBack as
    // the scaffold's back control.
    BackHandler(enabled = true, onBack = onBack)

    AuthorizationScaffold(
        versionName = state.versionName,
        onBack = onBack
    ) {

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = stringResource(id = R.string.auth_register_email_title),
                color = ForexTheme.colors.primaryOnLight,
                style = ForexTheme.typography.largeTitleSemiBold34
            )

            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(id = R.string.auth_register_email_subtitle),
                color = ForexTheme.colors.secondaryOnLight,
                style = ForexTheme.typography.body1Regular14
            )

            // The field is disabled while a request is loading and shows its error styling
            // whenever inputError is non-null.
            ForexOutlinedInputText(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .height(64.dp),
                value = state.email,
                onValueChange = onEmailChange,
                label = UiText.StringResource(R.string.placeholder_email),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                enabled = !state.loading,
                isError = state.inputError != null
            )
            // The error caption is composed only when inputError exists, so a valid email adds no
            // extra space under the field.
            state.inputError?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 13.dp, top = 8.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    Text(
                        text = it.asString(),
                        style = ForexTheme.typography.caption2Regular12.copy(
                            color = ForexTheme.colors.dangerousPrimaryButtonDefault
                        )
                    )
                }
            }
            InvitationCodeRow(
                modifier = Modifier.padding(top = 20.dp),
                isChecked = !state.invitationCode.isNullOrEmpty(),
                code = state.invitationCode,
                onCodeChecked = onCodeChecked,
                onCodeCleared = onCodeCleared
            )

            // With weight 1f the spacer takes the Column's leftover height, which pushes the
            // button to the bottom.
            Spacer(Modifier.weight(1f))
            // canProceed from the state gates the click, and loading switches the button into its
            // loading look while verification runs.
            ForexButton(modifier = Modifier
                .padding(top = 20.dp, bottom = 16.dp)
                .fillMaxWidth(),
                enabled = state.canProceed,
                loading = state.loading,
                text = UiText.StringResource(R.string.auth_register_email_button),
                onClick = onVerifyClicked
            )
        }
    }
}

@Composable
@Preview(
    name = "ForexThemeLight", group = "Forex Colors",
    uiMode = UI_MODE_NIGHT_NO
)
@Preview(
    name = "ForexThemeDark", group = "Forex Colors", backgroundColor = 0x181A20,
    uiMode = UI_MODE_NIGHT_YES
)
/**
 * Renders the screen with default state under both the light and dark preview configurations
 * declared above.
 */
private fun RegistrationEmailScreenPreview() {
    RegistrationEmailValidationScreen()
}
