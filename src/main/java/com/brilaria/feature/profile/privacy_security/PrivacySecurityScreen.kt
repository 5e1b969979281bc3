/*
 * Shows the privacy and security settings and routes the user's actions from them. The route
 * collects the view model's state with lifecycle awareness and loads passcode data once on entry.
 * It launches the passcode activity for a result and shows a success snackbar for result code 1.
 * It also shows a dialog that opens the system security settings whenever the state asks for it.
 * The screen composable itself holds no state: it draws an optional biometrics toggle and two
 * setting rows, and passes every click up through callbacks.
 */
package com.brilaria.feature.profile.privacy_security

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.snackbar.ForexSnackbar
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.privacy_security.passcode.PasscodeActivity

/**
 * The context and snackbar delegate default to the current composition locals, so the launcher,
 * settings intent and snackbar host all use the same ones the caller sees.
 */
@Composable
fun PrivacySecurityRoute(
    model: PrivacySecurityViewModel = hiltViewModel(),
    onBack: () -> Unit,
    context:Context = LocalContext.current,
    delegate: ForexSnackbarDelegate = LocalForexSnackbarDelegate.current,
    navigateToChangePassword: () -> Unit
) {
    val state by model.uiState.collectAsStateWithLifecycle()

    // Because the key is a constant, the load runs once when the route enters composition and is
    // not repeated on recomposition; it runs again only if the route leaves composition and comes
    // back.
    LaunchedEffect(key1 = null) {
        model.getPasscodeData()
    }

    // The last result code is kept in remembered state, so it survives recomposition; only the
    // launcher callback reads it.
    var resultCode by remember{ mutableStateOf<Int?>(null) }

    val startActivityResultLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) {
            resultCode = it.resultCode

            // Only result code 1 produces the success snackbar; any other code, such as a
            // cancelled activity, is ignored with no feedback.
            when(resultCode){
                1 -> {
                    delegate.showSnackbar(
                        ForexSnackbarVisuals.GenericVisuals(
                            message = UiText.StringResource(R.string.setup_change_passcode_success),
                            iconType = ForexSnackbarVisuals.IconType.SUCCESS
                        )
                    )
                }
            }
        }

    // The only call site, the passcode row, passes no argument, so the activity is always started
    // with changePasscode set to false here.
    fun launchForPasscodeResult(changePasscode: Boolean = false) {
        startActivityResultLauncher.launch(PasscodeActivity.createIntent(context, changePasscode))
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                onNavigateClicked = onBack,
                title = UiText.StringResource(resId = R.string.profile_privacy_security)
            )
        },
        snackbarHost = {
            SnackbarHost(delegate.snackbarHostState) { (it.visuals as? ForexSnackbarVisuals.GenericVisuals)?.let { visuals -> ForexSnackbar(visuals) } }
        },
        containerColor = ForexTheme.colors.primaryBackground
    ) { pad ->
        PrivacySecurityScreen(
            state = state,
            onFingerPrintUseCheckedChange = model::setupFingerprintOption,
            onPasscodeClick = { launchForPasscodeResult()},
            onChangePasswordClick= navigateToChangePassword,
            modifier = Modifier.padding(pad)
        )
        // The dialog stays visible as long as the state flag is set. Confirming opens the system
        // security settings and then clears the flag, while dismissing only clears it.
        if (state.showSecurityDialog){
            ForexAlertDialog(
                alertTitle = UiText.StringResource(resId = R.string.biometric_setting_error_title),
                alertText = UiText.Empty,
                confirmText = UiText.StringResource(resId = R.string.biometric_setting_error_open_settings),
                onConfirm = {
                    ContextCompat.startActivity(context, Intent(Settings.ACTION_SECURITY_SETTINGS), null)
                    model.hideSecurityDialog()
                },
                dismissText = UiText.StringResource(resId = R.string.biometric_setting_error_dismiss),
                onDismiss = model::hideSecurityDialog,
            )
        }
    }
}

/**
 * Accepts an optional modifier and a default state, so callers and previews can render it with
 * just the three callbacks.
 */
@Composable
fun PrivacySecurityScreen(
    modifier: Modifier = Modifier,
    state: PrivacySecurityState = PrivacySecurityState(),
    onFingerPrintUseCheckedChange: (Boolean) -> Unit,
    onPasscodeClick:() -> Unit,
    onChangePasswordClick: () -> Unit,
) {
    // Padding is applied before verticalScroll, so the 16dp inset stays outside the scrolling
    // content.
    Column(
        modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
      // The biometrics toggle and its trailing spacer appear only when showBiometrics is true;
      // otherwise the passcode row moves up to the top with no gap above it.
      if (state.showBiometrics) {
          PrivacySecurityCheckableSection(
              title = UiText.StringResource(R.string.settings_biometrics),
              subtitle = UiText.StringResource(R.string.settings_biometrics_description),
              checked = state.isBiometricsChecked,
              onCheckedChange = onFingerPrintUseCheckedChange,
              iconRes = R.drawable.ic_biometrics
          )
          Spacer(modifier = Modifier.height(16.dp))
      }

        PrivacySecuritySettingItem(
            title = UiText.StringResource(R.string.settings_passcode_change),
            icon = R.drawable.ic_passcode,
            onClick = onPasscodeClick
        )

        Spacer(modifier = Modifier.height(16.dp))

        PrivacySecuritySettingItem(
            title = UiText.StringResource(R.string.profile_info_change_password),
            icon = R.drawable.ic_change_password,
            onClick = onChangePasswordClick
        )
    }
}

@PreviewLightDark
@Composable
private fun PrivacyPolicyScreenPreview() {
    ForexTheme {
    }
}
