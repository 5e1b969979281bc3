/*
 * Runs the authorization flow as a Compose screen: it builds the navigation host, turns the view
 * model's one-shot actions into navigation, dialogs or activity launches, and tracks the current
 * auth destination to pick the system bar icon colour. User callbacks from AuthorizationNavHost go
 * into the view model as interaction events, the chosen authorization type and the fingerprint
 * outcome, and results come back through uiActions. The composition state is shared: a destination
 * listener writes authDestinationType and the system UI colouring reads it, while two boolean
 * flags control the help sheet and the fingerprint error dialog. The FCM token is requested on
 * creation and again after logout.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.brilaria.feature.auth.authorization

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilaria.common.di.VersionName
import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.common.no_connection.GlobalStateOverlay
import com.brilaria.core.common.R as CommonR
import com.brilaria.core.domain.authorization.repository.AuthRepository
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.messaging.MessagingHelper
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.util.CountryIsoCodeUtil
import com.brilaria.core.util.sendEmailLogs
import com.brilaria.designsystem.R.string
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.SimpleDialog
import com.brilaria.designsystem.theme.EnableForexSystemUIColoring
import com.brilaria.feature.auth.authorization.AuthorizationViewModel.UiAction
import com.brilaria.feature.auth.authorization.components.NeedHelpBottomSheet
import com.brilaria.feature.auth.authorization.navigation.AuthDestinationType
import com.brilaria.feature.auth.authorization.navigation.AuthorizationNavHost
import com.brilaria.feature.auth.authorization.util.authenticateWithBiometrics
import com.brilaria.feature.auth.login.navigation.trading_method.navigateToTradingMethod
import com.brilaria.feature.auth.login.navigation.validation.navigateToLoginEmailValidation
import com.brilaria.feature.auth.login.navigation.validation.navigateToLoginPhoneValidation
import com.brilaria.feature.auth.shared_data.model.AuthorizationType
import com.brilaria.feature.auth.shared_data.model.InteractionEventType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the fields below before ActivityContent runs, so every lateinit field is ready when
 * composition starts.
 */
@AndroidEntryPoint
internal class AuthorizationActivity : Hilt_AuthorizationActivity() {
    /**
     * Passed to both the help sheet and the navigation host.
     */
    @Inject
    @VersionName
    lateinit var versionName: String

    /**
     * Stores the fingerprint preference on each login attempt and sets the authorized status
     * before navigating to trading methods.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var themeManager: ThemeManager

    /**
     * Queried only through canUseBiometrics.
     */
    @Inject
    lateinit var biometricManager: BiometricManager

    /**
     * Holds the cached FCM token that requestFcmToken checks before fetching a new one.
     */
    @Inject
    lateinit var messagingHelper: MessagingHelper

    @Inject
    lateinit var statistics: StatisticsRepository

    @Inject
    lateinit var flavorProvider: FlavorProvider

    @Inject
    lateinit var liveChatHelper: LiveChatHelper

    @Inject
    lateinit var countryIsoCodeUtil: CountryIsoCodeUtil

    /**
     * Scoped to this activity, so UI state and pending actions survive recomposition.
     */
    private val vm: AuthorizationViewModel by viewModels()

    @Composable
    override fun ActivityContent() {
        // Supplies the navController that the route effects, the destination listener and the
        // navigation host all share.
        val authMainState = rememberAuthorizationMainState()
        val scope = rememberCoroutineScope()

        // Starts as AUTHORIZATION and is rewritten only by the destination listener below.
        val authDestinationType = remember {
            mutableStateOf(AuthDestinationType.AUTHORIZATION)
        }

        // Icons are dark only when the theme is light and the destination is not AUTHORIZATION;
        // for example, a light theme on VALIDATION gives isBlackIcon = !(false || false) = true.
        EnableForexSystemUIColoring(
            isBlackIcon = !(themeManager.isDarkTheme() || authDestinationType.value.isAuthorization()),
        )

        val owner = LocalLifecycleOwner.current
        val navController = authMainState.navController

        // Re-read on each recomposition, but only the LaunchedEffect(Unit) below uses it, so only
        // the value at first composition takes effect.
        val startFromRoute = intent.getStringExtra(START_FROM_ROUTE)

        val uiState by vm.uiState.collectAsStateWithLifecycle()

        val needHelpBottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The sheet stays composed while this flag is true; onDismiss clears it in
        // invokeOnCompletion, so the hide animation finishes before the sheet leaves composition.
        val isNeedHelpBottomSheetOpen = remember { mutableStateOf(false) }
        if (isNeedHelpBottomSheetOpen.value) {
            NeedHelpBottomSheet(
                state = needHelpBottomSheetState,
                appVersion = versionName,
                navigateToLiveChat = { onLiveChatOpen() },
                onDismiss = {
                    scope.launch { needHelpBottomSheetState.hide() }
                        .invokeOnCompletion { isNeedHelpBottomSheetOpen.value = false }
                },
            )
        }

        // Computed once per composition, so a later change in biometric enrolment is not seen
        // until the composition is rebuilt.
        val canUseBiometrics = remember { canUseBiometrics() }

        // These strings are resolved here because stringResource is composable and the login
        // callback that uses them is not.
        val fingerPrintTitle = stringResource(string.setup_allow_use_biometric_fingerprint)
        val fingerPrintDesc: String = UiText.StringResource(
            string.setup_allow_use_biometric_identification_description,
            stringResource(string.setup_allow_use_biometric_fingerprint)
        ).asString()
        val fingerPrintNegativeAction = stringResource(id = string.button_cancel)

        // Confirming and dismissing both close the dialog and call onFingerprintResolved, so the
        // flow continues whichever way the user leaves it.
        val isFingerPrintErrorBottomSheetOpen = remember { mutableStateOf(false) }
        if (isFingerPrintErrorBottomSheetOpen.value) {
            SimpleDialog(
                title = stringResource(id = string.auth_fingerprint_error_title),
                text = stringResource(id = string.auth_fingerprint_error_subtitle),
                primaryButtonText = stringResource(id = string.accounts_add_to_favourites_promo_button_text),
                onPrimaryClick = {
                    isFingerPrintErrorBottomSheetOpen.value = false
                    vm.onFingerprintResolved()
                },
                onDismiss = {
                    isFingerPrintErrorBottomSheetOpen.value = false
                    vm.onFingerprintResolved()
                },
            )
        }

        // Navigates once on first composition; a null or unrecognised extra leaves the navigation
        // host on its own start destination.
        LaunchedEffect(Unit) {
            when (startFromRoute) {
                "auth_route" -> {
                    navController.navigate(route = "auth_route")
                }

                "log_method_route" -> {
                    navController.navigate(route = "log_method_route")
                }

                else -> {
                    // do nothing
                }
            }
        }

        // Collects actions for as long as this composition lives, and runs each action on the
        // composition's coroutine.
        LaunchedEffect(Unit) {
            vm.uiActions.collect { action ->
                when (action) {
                    UiAction.OpenFingerprintErrorBottomSheet -> {
                        isFingerPrintErrorBottomSheetOpen.value = true
                    }

                    // The authorized status is saved before the trading-method screen opens.
                    UiAction.NavigateToTradingMethods -> {
                        authRepository.setAuthorizationStatus(true)
                        navController.navigateToTradingMethod()
                    }

                    UiAction.NavigateToSelfTrading -> {
                        navigateToSelfTrading()
                    }

                    UiAction.NavigateToCopyTrading -> {
                        navigateToCopyTrading()
                    }

                    // popUpTo without inclusive keeps auth_route and drops everything above it,
                    // and launchSingleTop stops a second auth_route copy from being pushed.
                    UiAction.NavigateToLogOut -> {
                        navController.navigate(route = "auth_route") {
                            popUpTo("auth_route")
                            launchSingleTop = true
                        }
                        // Fetches a token only if none is cached.
                        requestFcmToken()
                    }
                }
            }
        }

        // Keyed on owner and navController, so a new listener is added only when either changes,
        // and onDispose removes the old one to avoid duplicate callbacks.
        DisposableEffect(owner, navController) {
            val listener =
                NavController.OnDestinationChangedListener { _, destination, _ ->
                    when {
                        destination.route == AuthDestinationType.AUTHORIZATION.route -> {
                            authDestinationType.value = AuthDestinationType.AUTHORIZATION
                        }

                        destination.route == AuthDestinationType.VALIDATION.route -> {
                            authDestinationType.value = AuthDestinationType.VALIDATION
                        }

                        // Uses substring matching, so any route that contains the VERIFICATION
                        // route maps to VERIFICATION; it is checked only after the exact
                        // AUTHORIZATION and VALIDATION matches fail.
                        destination.route?.contains(AuthDestinationType.VERIFICATION.route) == true -> {
                            authDestinationType.value = AuthDestinationType.VERIFICATION
                        }

                        destination.route == AuthDestinationType.PASSWORD.route -> {
                            authDestinationType.value = AuthDestinationType.PASSWORD
                        }

                        // Compared against a literal route string rather than an
                        // AuthDestinationType route.
                        destination.route == "passcode_route" -> {
                            authDestinationType.value = AuthDestinationType.PASSCODE
                        }

                        else -> {
                            // Every unmatched route, including a null route, falls back to OTHER.
                            authDestinationType.value = AuthDestinationType.OTHER
                        }
                    }
                }

            navController.addOnDestinationChangedListener(listener)

            return@DisposableEffect onDispose {
                navController.removeOnDestinationChangedListener(listener)
            }
        }

        // Shows the connectivity overlay according to uiState.hasConnection and wraps all auth
        // content in it.
        GlobalStateOverlay(
            isConnected = uiState.hasConnection,
        ) {
            val isUserInChina = countryIsoCodeUtil.isUserInChina

            AuthorizationNavHost(
                versionName = versionName,
                isUserInChina = isUserInChina,
                isShare4You = flavorProvider.isShare4You,
                navController = navController,
                onNeedHelpClick = { authorizationType ->
                    isNeedHelpBottomSheetOpen.value = true

                    if (AuthorizationType.isLoginPhone(authorizationType)) {
                        // Phone login reports a login help event; every other authorization type
                        // reports a registration help event.
                        vm.onInteractionEvent(InteractionEventType.LOGIN_PRESSED_HELP)
                    } else {
                        vm.onInteractionEvent(InteractionEventType.REGISTER_PRESSED_NEED_HELP)
                    }
                },
                onAnyMethodLogin = { authorizationType ->
                    vm.setAuthorizationType(authorizationType)

                    when {
                        // The authorization type is stored first, so the view model has it whether
                        // the fingerprint outcome arrives here or later from the error dialog.
                        canUseBiometrics -> {
                            // On success the fingerprint preference is saved as true and the flow
                            // resolves; on error it is saved as false and the view model is
                            // notified instead.
                            authenticateWithBiometrics(
                                title = fingerPrintTitle,
                                description = fingerPrintDesc,
                                cancelText = fingerPrintNegativeAction,
                                onSuccess = {
                                    authRepository.setUseFingerprint(true)
                                    vm.onFingerprintResolved()
                                },
                                onError = { _ ->
                                    authRepository.setUseFingerprint(false)
                                    vm.onFingerprintError()
                                }
                            )
                        }
                        else -> {
                            // Without strong biometrics the prompt is skipped entirely,
                            // fingerprint use is turned off, and the flow resolves at once.
                            authRepository.setUseFingerprint(false)
                            vm.onFingerprintResolved()
                        }
                    }

                },
                onStartTradingClick = vm::onTradingMethodAction,
                onSendLogs = { error ->
                    sendEmailLogs(
                        context = this@AuthorizationActivity,
                        recipient = getString(R.string.support_email),
                        error = error
                    )

                    vm.onInteractionEvent(InteractionEventType.LOGIN_PRESSED_SEND_LOGS)
                },
                onInteractionEvent = { eventType ->
                    vm.onInteractionEvent(eventType)
                },
                onLeadRegistrationFree = { prefillData ->
                    when (prefillData.countryId == null) {
                        // A null countryId sends the user to email validation with the username
                        // only.
                        true -> {
                            navController.navigateToLoginEmailValidation(
                                username = prefillData.username,
                            )
                        }

                        // A non-null countryId sends the user to phone validation with both the
                        // country and the username.
                        false -> {
                            navController.navigateToLoginPhoneValidation(
                                countryId = prefillData.countryId,
                                username = prefillData.username
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Opens live chat if it is initialised; otherwise it shows a dialog whose OK button sets the
     * chat up and then recreates the activity so the screen is rebuilt.
     */
    private fun onLiveChatOpen() {
        if (liveChatHelper.isLiveChatInitialised) {
            liveChatHelper.openChat()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(string.profile_support_is_unavailable_title))
                .setMessage(getString(string.profile_support_is_unavailable_description))
                .setPositiveButton(string.general_ok) { _, _ ->
                    liveChatHelper.setUp()
                    recreate()
                }
                .show()
        }
    }

    /**
     * Returns true only for BIOMETRIC_SUCCESS with BIOMETRIC_STRONG; any other status, such as no
     * enrolled biometrics or missing hardware, gives false.
     */
    private fun canUseBiometrics(): Boolean {
        return biometricManager.canAuthenticate(
            BIOMETRIC_STRONG
        ) == BiometricManager.BIOMETRIC_SUCCESS
    }

    /**
     * Starts the self-trading activity with a left-side enter transition; copy trading uses the
     * right-side transition instead.
     */
    private fun navigateToSelfTrading() {
        startActivity(NavigationIntents.SELF_TRADING.intent)

        overridePendingTransition(CommonR.anim.left_to_center_alpha, CommonR.anim.exit_animation)
    }

    private fun navigateToCopyTrading() {
        startActivity(NavigationIntents.COPY_TRADING.intent)

        overridePendingTransition(CommonR.anim.right_to_center_alpha, CommonR.anim.exit_animation)
    }

    /**
     * A non-null token means no fetch is started, so repeated calls on creation and logout do not
     * fetch twice.
     */
    private fun requestFcmToken() {
        if (messagingHelper.fcmToken.value == null) {
            messagingHelper.retrieveFcmToken()
        }
    }

    /**
     * Requests the token on every creation, including recreation after the live chat setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestFcmToken()
    }

    companion object {
        /**
         * Extra key read in ActivityContent, where "auth_route" and "log_method_route" are its
         * only handled values; newIntent does not set it.
         */
        const val START_FROM_ROUTE = "start_from_route"

        fun newIntent(context: Context): Intent {
            return Intent(context, AuthorizationActivity::class.java)
        }
    }
}
