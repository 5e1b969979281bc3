/*
 * Hosts the copy-trading part of the app as a Compose screen, with a bottom bar, a navigation
 * host, a connection overlay and a snackbar host. The activity passes callbacks into
 * CopyTradingNavHost, and those callbacks lead back into activity methods that start other
 * activities, show dialogs or call the view model. One-off UiAction events from the view model are
 * collected once and turned into snackbars, a switch to self trading or logout navigation. A few
 * remembered flags decide whether the Trustpilot sheet and the SumSub error dialog are shown. The
 * permission launcher is registered when the activity is constructed, and onCreate turns on
 * edge-to-edge drawing and starts connection observation.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.copy_trading.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor
import com.brilaria.common.di.Trustpilot
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.common.no_connection.GlobalStateOverlay
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.common.trustpilot.TrustpilotBottomSheet
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.connection.provider.ConnectionProvider
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.kyc.repository.KycHelper
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.util.onHomePageBack
import com.brilaria.core.util.extension.OnResumeBlock
import com.brilaria.core.util.notifications.onStartupRequestNotificationPermission
import com.brilaria.core.util.notifications.openSystemNotificationSettings
import com.brilaria.designsystem.component.SumSubErrorDialog
import com.brilaria.designsystem.theme.EnableForexSystemUIColoring
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.auth.authorization.util.logOutNavigation
import com.brilaria.feature.common.sumsub.verification.SumSubVerification
import com.brilaria.feature.copy_trading.main.CopyTradingViewModel.UiAction
import com.brilaria.feature.copy_trading.main.components.ForexBottomBar
import com.brilaria.feature.copy_trading.main.navigation.CopyTradingNavHost
import com.brilaria.feature.profile.accounts.copy_my_accounts.navigation.navigateToProfileCopyMyAccounts
import com.brilaria.feature.profile.kyc.documents.KycUploadDocumentsActivity
import com.brilaria.feature.profile.verification.address.AddressVerificationActivity
import com.brilaria.feature.profile.verification_status.VerificationStatusActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Hilt injects the fields below before onCreate runs, so none of them may be read from a
 * constructor or a field initializer.
 */
@AndroidEntryPoint
class CopyTradingActivity : Hilt_CopyTradingActivity() {

    @Inject
    lateinit var connectionProvider: ConnectionProvider

    @Inject
    lateinit var instabugProvider: InstabugProvider

    @Inject
    lateinit var kycHelper: KycHelper

    @Inject
    lateinit var liveChatHelper: LiveChatHelper

    @Inject
    lateinit var rateUsRepository: RateUsRepository

    @Inject
    lateinit var statistics: StatisticsRepository

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var sumSubVerification: SumSubVerification

    @Inject
    lateinit var trustpilotAnalyticsInteractor: TrustpilotAnalyticsInteractor

    @Inject
    @Trustpilot
    lateinit var trustpilotUrl: String

    /**
     * Created lazily by viewModels() and scoped to this activity, so it keeps its state across
     * configuration changes while the Compose state above it is rebuilt.
     */
    private val vm: CopyTradingViewModel by viewModels()

    /**
     * Holds the subscriptions from connectionProvider and is cleared only in onDestroy.
     */
    private val disposables = CompositeDisposable()

    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the activity reaches STARTED. The result callback is empty, so the outcome of the permission
     * prompt is ignored here.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    @Composable
    override fun ActivityContent() {
        // Holder for navController, the top-level destinations and the current destination, which
        // the bottom bar and nav host share.
        val state = rememberCopyTradingMainStateState()

        EnableForexSystemUIColoring(!themeManager.isDarkTheme())

        val lifecycleOwner = LocalLifecycleOwner.current
        val coroutineScope = rememberCoroutineScope()
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        val snackbarHostState = LocalForexSnackbarDelegate.current.snackbarHostState

        val activity = LocalContext.current as? Activity
        val bottomSheetState = rememberModalBottomSheetState()
        val shouldShowBottomSheet = remember { mutableStateOf(false) }
        val showSumSubErrorDialog = remember { mutableStateOf(false) }
        // Passed into onHomePageBack as backPressedOnce, and updated only through its
        // onBackPressedOnce callback, so the value carries over between back presses.
        var homePageBackPending by remember { mutableStateOf(false) }
        val backCoroutineScope = rememberCoroutineScope()
        // Takes over system back for this whole screen, so the default finish-on-back behaviour is
        // replaced by onHomePageBack.
        BackHandler {
            onHomePageBack(
                activity = activity,
                backPressedOnce = homePageBackPending,
                scope = backCoroutineScope,
                snackbarHostState = snackbarHostState,
                onBackPressedOnce = { homePageBackPending = it }
            )
        }

        // The block launches in lifecycleScope and not in a composition scope, so the repository
        // check keeps running even if this composable leaves composition. A positive result both
        // shows the sheet and records the shown event.
        OnResumeBlock(lifecycleOwner) {
            lifecycleScope.launch {
                if (rateUsRepository.shouldShowTrustpilotReview()) {
                    shouldShowBottomSheet.value = true
                    trustpilotAnalyticsInteractor.onTrustpilotBottomSheetShown()
                }
            }
        }

        // The sheet is in composition only while this flag is true. Each of the three callbacks
        // hides it first and then clears the flag.
        if (shouldShowBottomSheet.value) {
            TrustpilotBottomSheet(
                state = bottomSheetState,
                onRateButtonClick = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        trustpilotAnalyticsInteractor.onTrustpilotRateUsPressed()
                        state.navigateToTrustpilotWebView(trustpilotUrl)
                    }.invokeOnCompletion {
                        shouldShowBottomSheet.value = false
                    }
                },
                onMaybeButtonClicked = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        trustpilotAnalyticsInteractor.onTrustpilotMaybeLaterPressed()
                        rateUsRepository.clearTrustpilot()
                    }.invokeOnCompletion {
                        shouldShowBottomSheet.value = false
                    }
                },
                onDismiss = {
                    coroutineScope.launch {
                        bottomSheetState.hide()
                        trustpilotAnalyticsInteractor.onTrustpilotMaybeLaterPressed()
                        rateUsRepository.clearTrustpilot()
                    }.invokeOnCompletion {
                        shouldShowBottomSheet.value = false
                    }
                }
            )
        }

        if (showSumSubErrorDialog.value) {
            SumSubErrorDialog(
                onDismiss = {
                    showSumSubErrorDialog.value = false
                }
            )
        }

        // Subscribe to ui effects
        val snackbarDelegate = LocalForexSnackbarDelegate.current
        // The constant key starts collection once, when this composable enters composition, and
        // recomposition never restarts it. It is cancelled only when the composable leaves
        // composition.
        LaunchedEffect(null) {
            vm.uiActions.collect { effect ->
                when (effect) {
                    is UiAction.ShowSnackbar -> {
                        snackbarDelegate.showSnackbar(effect.visuals)
                    }
                    UiAction.NavigateToSelfTrading -> {
                        startActivity(NavigationIntents.SELF_TRADING.intent)

                        // Runs straight after startActivity so that the custom enter and exit
                        // animations replace the default transition for that launch.
                        @Suppress("DEPRECATION")
                        overridePendingTransition(
                            com.brilaria.core.common.R.anim.left_to_center_alpha,
                            com.brilaria.core.common.R.anim.exit_animation
                        )
                    }
                    UiAction.NavigateToLogOut -> doLogout()
                }
            }
        }

        GlobalStateOverlay(
            isConnected = uiState.hasConnection,
        ) {
            // contentWindowInsets is set to zero so that Scaffold adds no inset padding itself.
            // Insets are handled through contentModifier instead.
            Scaffold(
                bottomBar = {
                    ForexBottomBar(
                        destinations = state.topLevelDestinations,
                        onNavigateToDestination = { state.navigateToTopLevelDestination(it) },
                        currentDestination = state.currentDestination,
                        visible = state.isTopLevelDestination
                    )
                },
                snackbarHost = {
                    SnackbarHost(LocalForexSnackbarDelegate.current.snackbarHostState)
                },
                containerColor = ForexTheme.colors.primaryBackground,
                contentWindowInsets = WindowInsets(0, 0, 0, 0),
            ) { contentPadding ->
                val contentModifier = Modifier
                    .padding(contentPadding)
                    .background(ForexTheme.colors.primaryBackground)
                    .consumeWindowInsets(contentPadding)
                    .windowInsetsPadding(WindowInsets.safeDrawing)

                // Passed to the nav host as onBack, so going back from the nav host asks the view
                // model to switch to self trading.
                val onSelfTradingClick = {
                    vm.onNavigateToSelfTrading()
                }

                val onLiveChatClick = {
                    onLiveChatOpen()
                }

                // Profile options are routed to navigateToProfileItem, and a failed SumSub
                // configuration raises the shared error dialog flag.
                val onProfileItemClick = { profileOption: ProfileOptionId ->
                    navigateToProfileItem(
                        id = profileOption,
                        navController = state.navController,
                        onShowSumSubError = {
                            showSumSubErrorDialog.value = true
                        }
                    )
                }

                // SumSub providers use the SDK route, and a false return from configureSumSub
                // shows the error dialog. Other providers go to VerificationStatusActivity when
                // the status is pending, and to AddressVerificationActivity otherwise.
                val onVerificationClick = { provider: AccountVerificationProvider, status: VerificationStatusWrapper ->
                    if (provider.isSumSub()) {
                        if (!sumSubVerification.configureSumSub(this)) {
                            showSumSubErrorDialog.value = true
                        }
                    } else
                        if (status.pending()) startActivity(
                            VerificationStatusActivity.createIntent(this)
                        )
                        else
                            startActivity(
                                AddressVerificationActivity.createIntent(this)
                            )
                }

                // Same SumSub handling as above, but non-SumSub providers always open
                // VerificationStatusActivity, whatever the status.
                val onVerificationStatusClick = { provider: AccountVerificationProvider ->
                    if (provider.isSumSub()) {
                        if (!sumSubVerification.configureSumSub(this)) {
                            showSumSubErrorDialog.value = true
                        }
                    } else
                        startActivity(
                            VerificationStatusActivity.createIntent(this)
                        )
                }

                // The download runs in lifecycleScope, so it is tied to the activity lifecycle and
                // not to composition.
                val onDownloadDocument = { it: ResponseBody ->
                    kycHelper.downloadPdf(it, lifecycleScope, this)
                }

                // Wired to the nav host's onOpenUrl parameter. The string it receives is passed to
                // KycUploadDocumentsActivity, and no browser is opened.
                val onUploadDocuments = { it: String ->
                    startActivity(
                        KycUploadDocumentsActivity
                            .createIntent(this, it)
                    )
                }

                val onOpenNotificationSettings: () -> Unit = {
                    openSystemNotificationSettings(this)
                }

                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // isEnabled is fixed at false for this host. Each lambda above is passed in
                    // here and so runs in the activity's context.
                    CopyTradingNavHost(
                        navController = state.navController,
                        onBack = onSelfTradingClick,
                        onMore = onLiveChatClick,
                        isEnabled = false,
                        onProfileOptionClick = onProfileItemClick,
                        navigateToProofOfAddress = onVerificationClick,
                        navigateToUploadId = onVerificationStatusClick,
                        onFileDownloaded = onDownloadDocument,
                        onOpenUrl = onUploadDocuments,
                        onOpenNotificationDialog = onOpenNotificationSettings,
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the window draw behind the system bars, which is why the Compose layout applies
        // safeDrawing insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        lifecycleScope.launch {
            // The block restarts each time the activity reaches RESUMED and adds a new disposable
            // to the set, and that set is cleared only in onDestroy.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                disposables.add(
                    connectionProvider.observeIsNetworkConnectedForSession(this@CopyTradingActivity)
                )
            }
        }

        // The stored flag is read here and passed in. onPermissionRequested stores true, so later
        // launches receive true for isFirstNotificationsConfigured.
        onStartupRequestNotificationPermission(
            context = this,
            isFirstNotificationsConfigured = statistics.getIsFirstNotificationsConfigured(),
            requestPermissionLauncher = requestPermissionLauncher,
            onPermissionRequested = { statistics.setIsFirstNotificationsConfigured(true) }
        )

    }

    /**
     * If live chat is ready it opens straight away. Otherwise an alert is shown, and its OK button
     * runs setUp and then recreate().
     */
    private fun onLiveChatOpen() {
        if (liveChatHelper.isLiveChatInitialised) {
            liveChatHelper.openChat()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(com.brilaria.designsystem.R.string.profile_support_is_unavailable_title))
                .setMessage(getString(com.brilaria.designsystem.R.string.profile_support_is_unavailable_description))
                .setPositiveButton(com.brilaria.designsystem.R.string.general_ok) { _, _ ->
                    liveChatHelper.setUp()
                    // recreate() destroys and rebuilds this activity, so the Compose flags above
                    // and any open sheet or dialog are reset.
                    recreate()
                }
                .show()
        }
    }

    /**
     * Handles only the six options listed below; any other ProfileOptionId reaches the else branch
     * and throws an Error.
     */
    private fun navigateToProfileItem(
        id: ProfileOptionId,
        navController: NavController,
        onShowSumSubError: () -> Unit = {}
    ) {
        when (id) {
            ProfileOptionId.SUMSUB_ACCOUNT_VERIFICATION -> {
                if (!sumSubVerification.configureSumSub(this))
                    onShowSumSubError()
                // The transition override is applied whether configureSumSub succeeds or not.
                @Suppress("DEPRECATION")
                overridePendingTransition(
                    com.brilaria.core.common.R.anim.right_to_center_alpha,
                    com.brilaria.core.common.R.anim.exit_animation
                )
            }

            ProfileOptionId.DEFAULT_ACCOUNT_VERIFICATION -> {
                startActivity(VerificationStatusActivity.createIntent(this))

                @Suppress("DEPRECATION")
                overridePendingTransition(
                    com.brilaria.core.common.R.anim.right_to_center_alpha,
                    com.brilaria.core.common.R.anim.exit_animation
                )
            }

            // Stays inside this activity's navigation graph, with no new activity and no
            // transition override.
            ProfileOptionId.MY_ACCOUNTS -> navController.navigateToProfileCopyMyAccounts()

            ProfileOptionId.REPORT_BUG -> instabugProvider.newBugReport()

            ProfileOptionId.SUGGEST_IMPROVEMENTS -> instabugProvider.newFeedback()

            // Confirming only calls vm.logout(). Leaving the screen happens when the view model
            // emits NavigateToLogOut, which is handled through doLogout.
            ProfileOptionId.LOG_OUT -> MaterialAlertDialogBuilder(this)
                .setMessage(com.brilaria.designsystem.R.string.profile_logout_message)
                .setPositiveButton(com.brilaria.designsystem.R.string.profile_logout_yes) { _, _ ->
                    vm.logout()
                }
                .setNegativeButton(com.brilaria.designsystem.R.string.profile_logout_no, null)
                .show()

            else -> throw Error("Not implemented; Must be handled higher")
        }
    }

    override fun onStart() {
        super.onStart()
        // Forwards every start, including returns from the activities launched above, to the view
        // model.
        vm.onStart()
    }

    /**
     * Returns the Job from logOutNavigation. The call site in the effect collector ignores it.
     */
    private fun doLogout(): Job = logOutNavigation()

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy(), while the subscriptions and the launcher still
        // belong to a live activity.
        disposables.clear()
        requestPermissionLauncher.unregister()

        super.onDestroy()
    }

    companion object {
        /**
         * For example, with the stack CopyTrading → A → B, calling start finishes A and B, and the
         * existing CopyTrading instance receives the intent through onNewIntent instead of being
         * created again.
         */
        fun start(context: Context) {
            context.startActivity(
                Intent(context, CopyTradingActivity::class.java).apply {
                    // Reuse an existing instance and drop the activities above it
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        }
    }
}
