package com.brilaria.feature.launcher

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.core.util.webview.WebViewExt
import com.brilaria.designsystem.R
import com.brilaria.designsystem.component.SimpleDialog
import com.brilaria.designsystem.theme.EnableForexSystemUIColoring
import com.brilaria.feature.launcher.component.rememberLauncherMainState
import com.brilaria.feature.launcher.navigation.LauncherNavHost
import com.brilaria.feature.launcher.passcode.PinPasscodeAction

/**
 * Composable content for the LinkingLauncherActivity that handles:
 * - Authorization checks and navigation
 * - WebView availability state management
 * - Logout flow and system UI coloring
 * - WebView disabled dialog display
 */
class LinkingLauncherActivityContent(
    private val activity: LinkingLauncherActivity,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val navController = rememberLauncherMainState().navController
        val context = LocalContext.current

        // Check user authorization status once at composition
        val isUserAuthorized = remember { activity.authRepository.isUserAuthorized() }

        // Held with remember so the values survive recomposition; each begins from the initial
        // value given here and is passed to the effects below.
        val passcodeLength = remember { mutableIntStateOf(0) }
        val errorMessage = remember { mutableStateOf("") }
        val attemptsLeft = remember { mutableStateOf<Int?>(null) }
        val showProgress = remember { mutableStateOf(false) }
        val updateInProgress = remember { mutableStateOf(false) }
        // Cleared by whichever collector opens the login screen first, so it opens only once.
        val canProceedToLogin = remember { mutableStateOf(true) }
        // State collection from ViewModel and WebView repository
        val isLoading = activity.viewModel.state.isLoading.collectAsStateWithLifecycle()
        // Collection pauses while the activity is below the started state, so these values can lag
        // while it is in the background.
        val isLogoutCompleted = activity.viewModel.state.isLogoutCompleted.collectAsStateWithLifecycle()
        // Only a value equal to true shows the navigation host; any other value shows the
        // WebView-disabled dialog.
        val isWebViewAvailable = activity.webViewRepository.isWebViewEnabled.collectAsStateWithLifecycle()

        // Effects launched once for the lifetime of this composition
        // Keyed on the WebView state, so the update and relogin collectors start again once the
        // WebView becomes available; they do nothing while it is not.
        LaunchedEffect(isWebViewAvailable.value) {
            collectUpdateStatus(isWebViewAvailable, activity, isUserAuthorized, updateInProgress)
        }

        LaunchedEffect(null) {
            // Every effect keyed on null starts once when this content enters composition and is
            // cancelled when it leaves; recomposition never restarts it.
            activity.collectCanProceed(isUserAuthorized, canProceedToLogin)
        }

        LaunchedEffect(null) {
            activity.collectLoginResult(canProceedToLogin)
        }
        LaunchedEffect(isWebViewAvailable.value) {
            activity.collectReloginNavigation(isWebViewAvailable)
        }

        LaunchedEffect(null) {
            activity.collectPasscodeLength(passcodeLength)
        }
        LaunchedEffect(null) {
            activity.collectAttemptErrorText(errorMessage)
        }
        LaunchedEffect(null) {
            activity.viewModel.state.attemptsLeft.collect(AttemptsLeftCollector(activity, attemptsLeft))
        }
        LaunchedEffect(null) {
            activity.collectReauthenticationProtection(navController)
        }

        LaunchedEffect(null) {
            activity.collectProgress(showProgress)
        }

        // Handle logout completion
        LaunchedEffect(isLogoutCompleted.value) {
            // Keyed on the collected value, so each change runs logOutIfCompleted again with the
            // new value.
            logOutIfCompleted(isLogoutCompleted, activity)
        }

        // Apply dynamic system UI coloring that adjusts to current theme
        activity.EnableForexSystemUIColoring(!isSystemInDarkTheme(), true)

        // Render appropriate content based on WebView availability
        if (isWebViewAvailable.value == true) {
            LauncherNavHost(
                navController = navController,
                showSimplifiedSplash = isUserAuthorized,
                showProgress = showProgress.value,
                isShare4You = activity.flavorProvider.isShare4You,
                versionNumber = activity.versionName,
                passcodeLength = passcodeLength.intValue,
                errorText = errorMessage.value,
                isLoading = isLoading.value,
                updateInProgress = updateInProgress.value,
                onNumberClick = activity::addPinNumber,
                onFingerprint = { activity.onFingerprint(context) },
                onEraseNumber = {
                    activity.viewModel.setPasscodeInput(PinPasscodeAction.RemoveLastNumber)
                },
                onLogOut = LinkingLauncherLogoutAction(activity.viewModel),
                onAnimationFinished = {
                    activity.viewModel.setAnimationFinished(true)
                }
            )
        } else {
            // Shown while the WebView is unavailable; once the state becomes true, recomposition
            // replaces it with the navigation host. Dismissing closes the app.
            SimpleDialog(
                title = stringResource(id = R.string.auth_webview_disabled_title),
                text = stringResource(id = R.string.auth_webview_disabled_description),
                primaryButtonText = stringResource(id = R.string.button_open_settings),
                onDismiss = { activity.closeApp() },
                onPrimaryClick = { with(WebViewExt) { activity.openWebViewSettings() } },
            )
        }
    }
}
