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
        val logoutReason = remember { mutableIntStateOf(0) }
        val errorMessage = remember { mutableStateOf("") }
        val maxPinAttempts = remember { mutableStateOf<Int?>(null) }
        // Null until set through updateBooleanState; below, null counts the same as false.
        val isPasscodeLocked = remember { mutableStateOf<Boolean?>(null) }
        val isSlideDownAnimation = remember { mutableStateOf(false) }
        val shouldKeepSplash = remember { mutableStateOf(true) }
        // State collection from ViewModel and WebView repository
        val isLoading = activity.viewModel.state.isLoading.collectAsStateWithLifecycle()
        // Collection pauses while the activity is below the started state, so these values can lag
        // while it is in the background.
        val isLogoutCompleted = activity.viewModel.state.isLogoutCompleted.collectAsStateWithLifecycle()
        // Only a value equal to true shows the navigation host; any other value shows the
        // WebView-disabled dialog.
        val isWebViewAvailable = activity.webViewRepository.isWebViewEnabled.collectAsStateWithLifecycle()

        // Effects launched once for the lifetime of this composition
        LaunchedEffect(null) {
            // Every effect keyed on null starts once when this content enters composition and is
            // cancelled when it leaves; recomposition never restarts it.
            checkWebViewEnabled(isWebViewAvailable, activity, isUserAuthorized, isSlideDownAnimation)
        }

        LaunchedEffect(null) {
            handleAuthorization(activity, isUserAuthorized, shouldKeepSplash)
        }

        LaunchedEffect(null) {
            handleAnimation(activity, shouldKeepSplash)
        }
        LaunchedEffect(null) {
            handleWebViewState(activity, isWebViewAvailable)
        }

        LaunchedEffect(null) {
            handleIntState(activity, logoutReason)
        }
        LaunchedEffect(null) {
            updateStringState(activity, errorMessage)
        }
        LaunchedEffect(null) {
            updateIntegerState(activity, maxPinAttempts)
        }
        LaunchedEffect(null) {
            handleNavigation(activity, navController)
        }

        LaunchedEffect(null) {
            updateBooleanState(activity, isPasscodeLocked)
        }

        // Handle logout completion
        LaunchedEffect(isLogoutCompleted.value) {
            // Keyed on the collected value, so each change cancels the running observeLogout and
            // starts it again with the new value.
            observeLogout(isLogoutCompleted, activity)
        }

        // Apply dynamic system UI coloring that adjusts to current theme
        EnableForexSystemUIColoring(activity, isSystemInDarkTheme(), true)

        // Render appropriate content based on WebView availability
        if (isWebViewAvailable.value == true) {
            val isAppSettingsUnlock = isPasscodeLocked.value == true
            LauncherNavHost(
                navController = navController,
                isAuthorized = isUserAuthorized,
                isAppSettingsUnlock = isAppSettingsUnlock,
                isShare4You = activity.flavorProvider.isShare4You,
                modelVersion = activity.versionName,
                maxPinAttempts = logoutReason.intValue,
                pin = errorMessage.value,
                loading = isLoading.value,
                isSlideDownAnimation = isSlideDownAnimation.value,
                selectNumberCallback = activity::addPinNumber,
                onFingerprint = { activity.onFingerprint(context) },
                onRemoveLastPinItem = {
                    activity.viewModel.setPasscodeInput(PinPasscodeAction.RemoveLastNumber)
                },
                onClearPinAction = activity.viewModel::clearPinNumber,
                onAnimationFinished = {
                    activity.viewModel.setAnimationFinished(true)
                }
            )
        } else {
            // Shown while the WebView is unavailable; once the state becomes true, recomposition
            // replaces it with the navigation host. Dismissing closes the app.
            SimpleDialog(
                title = stringResource(id = R.string.auth_webview_disabled_title),
                message = stringResource(id = R.string.auth_webview_disabled_description),
                confirmText = stringResource(id = R.string.button_open_settings),
                onDismiss = { activity.closeApp() },
                onConfirm = { with(WebViewExt) { activity.openWebViewSettings() } },
            )
        }
    }
}
