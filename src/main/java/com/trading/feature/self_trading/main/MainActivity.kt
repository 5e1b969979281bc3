/*
 * Hosts the self-trading main screen as a Hilt-injected Compose activity that links injected
 * services to MainViewModel and routes user actions to verification, support, review and logout
 * flows. ActivityContent reads uiState and several view model flows, then draws an error dialog, a
 * Trustpilot bottom sheet and SelfTradingMainContent inside a connectivity overlay. onCreate
 * starts network observation, asks the view model for documents and user, and may request
 * notification permission. onStart schedules the historical data worker, and onResume forwards to
 * the view model. The public helpers onLiveChatOpen, launchVerification and navigateToProfileItem
 * start flows that need this activity as a Context.
 */
package com.trading.feature.self_trading.main

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.viewModels
import androidx.navigation.NavController
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.brilaria.analytics.analytics.interactors.trustpilot.TrustpilotAnalyticsInteractor
import com.brilaria.common.di.Trustpilot
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.common.no_connection.GlobalStateOverlay
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.common.trustpilot.TrustpilotBottomSheet
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.connection.provider.ConnectionProvider
import com.brilaria.core.domain.historical.service.HistoricalDataService
import com.brilaria.core.domain.instabug.provider.InstabugProvider
import com.brilaria.core.domain.kyc.repository.KycHelper
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.rate_us.repository.RateUsRepository
import com.brilaria.core.domain.statistics.repository.StatisticsRepository
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.utils.SocketServiceDependable
import com.brilaria.core.util.onHomePageBack
import com.brilaria.core.util.notifications.onStartupRequestNotificationPermission
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.theme.EnableForexSystemUIColoring
import com.brilaria.feature.auth.authorization.util.logOutNavigation
import com.brilaria.feature.common.sumsub.verification.SumSubVerification
import com.brilaria.feature.profile.accounts.my_accounts.navigation.navigateToProfileSelfMyAccounts
import com.brilaria.feature.profile.verification_status.VerificationStatusActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hilt fills every lateinit field during super.onCreate, so none of them may be read before that
 * call returns.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), SocketServiceDependable {
    @Inject
    lateinit var connectionProvider: ConnectionProvider

    @Inject
    lateinit var historicalDataService: HistoricalDataService

    @Inject
    lateinit var statistics: StatisticsRepository

    @Inject
    lateinit var instabugProvider: InstabugProvider

    @Inject
    lateinit var kycHelper: KycHelper

    @Inject
    lateinit var liveChatHelper: LiveChatHelper

    @Inject
    lateinit var rateUsRepository: RateUsRepository

    @Inject
    lateinit var sumSubVerification: SumSubVerification

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var trustpilotAnalyticsInteractor: TrustpilotAnalyticsInteractor

    /**
     * The qualifier picks which String binding is injected here.
     */
    @Inject
    @Trustpilot
    lateinit var trustpilotUrl: String

    /**
     * Holds the Rx subscriptions created while resumed; onDestroy calls clear, which disposes them
     * but leaves the container usable.
     */
    var disposables = CompositeDisposable()

    private val vm: MainViewModel by viewModels()

    /**
     * Registered as a property initializer so the launcher exists before the activity reaches
     * STARTED, which the Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        }

    @Inject
    lateinit var notificator: Notificator

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ActivityContent() {
        // The same state holder goes to SelfTradingMainContent and to the Trustpilot rate action,
        // so both work on one navigation state.
        val state = rememberSelfTradingMainStateState()
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        val coroutineScope = rememberCoroutineScope()
        val snackbarHostState = LocalForexSnackbarDelegate.current.snackbarHostState
        val activity = LocalContext.current as? Activity
        val overlayVisible = remember {
            mutableStateOf(false)
        }
        // Passed to the content as its own exit flag; it is separate from
        // homePageBackAppExitEnabled, which only this activity's BackHandler reads.
        val needToCloseApp = remember {
            mutableStateOf(false)
        }
        val rateUsBottomSheetState = rememberModalBottomSheetState()
        val needShowTrustpilotBottomSheet = remember {
            mutableStateOf(false)
        }
        // Remembers whether back was already pressed once; onHomePageBack reports the next value
        // through its callback, which stores it here.
        val homePageBackAppExitEnabled = remember {
            mutableStateOf(false)
        }

        // Status bar icons are dark on a light theme and light on a dark theme.
        EnableForexSystemUIColoring(
            isBlackIcon = !themeManager.isDarkTheme()
        )

        // Intercepts every system back press in this composition, so leaving the app is decided
        // only by onHomePageBack.
        BackHandler {
            onHomePageBack(
                activity = activity,
                backPressedOnce = homePageBackAppExitEnabled.value,
                scope = coroutineScope,
                snackbarHostState = snackbarHostState
            ) { newState ->
                homePageBackAppExitEnabled.value = newState
            }
        }

        val snackbarDelegate = LocalForexSnackbarDelegate.current

        // Each collection gets its own block because collect suspends for as long as the flow
        // runs, so a second collect in the same block would never start.
        RepeatOnStart {
            notificator.notificationQueue.collect(SnackbarNotificationCollector(snackbarDelegate))
        }

        RepeatOnStart {
            // Every emission starts a review request; the emitted value itself is ignored.
            vm.state.showInAppReview.collect {
                showInAppReview(coroutineScope)
            }
        }

        RepeatOnStart {
            vm.state.showTrustpilotReview.collect {
                // The sheet's visibility follows the emitted boolean, so an emitted false also
                // removes it.
                needShowTrustpilotBottomSheet.value = it
            }
        }

        // The dialog stays in the composition until vm.onErrorDialogDismiss changes uiState.
        if (uiState.showErrorDialog) {
            ForexDialog(
                title = UiText.StringResource(R.string.title_error),
                description = UiText.StringResource(R.string.general_error_message_default),
                confirmButtonText = UiText.StringResource(R.string.retry),
                onConfirm = { vm.onErrorDialogDismiss() }
            )
        }

        // Each sheet action first hides the sheet in a coroutine; invokeOnCompletion then drops
        // the flag even if that coroutine is cancelled, so the sheet cannot remain composed after
        // an action.
        if (needShowTrustpilotBottomSheet.value) {
            TrustpilotBottomSheet(
                state = rateUsBottomSheetState,
                onDismiss = {
                    coroutineScope.launch {
                        hideTrustpilotSheetAndClearAgain(rateUsBottomSheetState)
                    }.invokeOnCompletion { needShowTrustpilotBottomSheet.value = false }
                },
                onRateButtonClick = {
                    coroutineScope.launch {
                        hideTrustpilotSheetAndNavigate(rateUsBottomSheetState, state)
                    }.invokeOnCompletion { needShowTrustpilotBottomSheet.value = false }
                },
                onMaybeButtonClicked = {
                    coroutineScope.launch {
                        hideTrustpilotSheetAndClear(rateUsBottomSheetState)
                    }.invokeOnCompletion { needShowTrustpilotBottomSheet.value = false }
                }
            )
        }

        // A constant key starts this collector once per entry into composition and keeps it
        // running across recompositions; unlike the RepeatOnStart blocks, it keeps collecting
        // while the activity is stopped.
        LaunchedEffect(null) {
            vm.uiActions.collect(UiActionCollector(snackbarDelegate, this@MainActivity))
        }

        // The overlay's connection state comes from uiState.hasConnection.
        GlobalStateOverlay(
            isConnected = uiState.hasConnection,
            isLoading = overlayVisible.value,
            content = {
                SelfTradingMainContent(
                    state = state,
                    onLoggedIn = ::doLogout,
                    snackbarHostState = snackbarHostState,
                    activity = this@MainActivity,
                    homePageBackNavigationAppExitEnabled = needToCloseApp,
                )
            },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws edge to edge behind the system bars, so composables must handle insets
        // themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Started before the fetch so the connection state is tracked from the first resume.
        observeNetwork()

        vm.fetchDocumentsAndUser()
        // isFirstNotificationsConfigured is only set to true through onPermissionRequested.
        onStartupRequestNotificationPermission(
            context = this,
            isFirstNotificationsConfigured = statistics.getIsFirstNotificationsConfigured(),
            requestPermissionLauncher = requestPermissionLauncher,
            onPermissionRequested = {
                statistics.setIsFirstNotificationsConfigured(true)
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, not only on first launch.
        historicalDataService.scheduleWorker()
    }

    override fun onResume() {
        super.onResume()
        vm.onResume()
    }

    override fun onDestroy() {
        // Subscriptions are released before super.onDestroy tears the activity down.
        disposables.clear()
        requestPermissionLauncher.unregister()
        super.onDestroy()
    }

    fun doLogout() = logOutNavigation()

    /**
     * Builds a new ReviewManager on each call; if requestReviewFlow fails, nothing is shown and
     * the review state is left as it is.
     */
    fun showInAppReview(coroutineScope: CoroutineScope) {
        val reviewManager: ReviewManager = ReviewManagerFactory.create(this)

        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result

                // The completion listener fires whether or not the user submitted a review, so the
                // state is cleared either way.
                val flow: Task<Void> = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // The clearing coroutine runs in the composition's scope, so it depends on
                    // that composition still being active.
                    coroutineScope.launch {
                        clearInAppReviewState(this@MainActivity)
                    }
                }
            }
        }
    }

    /**
     * Observes the connection state while the activity is resumed.
     */
    private fun observeNetwork() {
        // repeatOnLifecycle cancels the block when the activity leaves RESUMED and runs it again
        // on the next resume; lifecycleScope ends the whole loop on destroy.
        lifecycleScope.launch {
            // Each resume adds one more session subscription to disposables; all of them stay
            // until onDestroy clears the set.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                subscribeToNetworkConnection()
            }
        }
    }

    fun onLiveChatOpen() {
        // When chat is not initialised, the user only sees a dialog; pressing OK sets chat up and
        // recreates the activity so the screen is rebuilt. Dismissing the dialog any other way
        // leaves chat uninitialised.
        if (!liveChatHelper.isLiveChatInitialised) {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.profile_support_is_unavailable_title))
                .setMessage(getString(R.string.profile_support_is_unavailable_description))
                .setPositiveButton(R.string.general_ok) { _, _ ->
                    liveChatHelper.setUp()
                    recreate()
                }
                .show()
        } else {
            liveChatHelper.openChat()
        }
    }

    fun launchVerification(status: AccountBannerVerificationState?) {
        // A null status, or any state not listed, does nothing.
        when (status) {
            AccountBannerVerificationState.ACCOUNT_VERIFICATION,
            AccountBannerVerificationState.ACCOUNT_REVERIFICATION -> {
                startActivity(VerificationStatusActivity.createIntent(context = this))
            }

            AccountBannerVerificationState.SUMSUB_VERIFICATION -> {
                // On failure the error appears through uiState.showErrorDialog, not directly from
                // here.
                val success = sumSubVerification.configureSumSub(this)
                if (!success) {
                    vm.showErrorDialog()
                }
            }
            else -> Unit
        }
    }

    /**
     * Only the listed ids are handled, so callers must filter out every other ProfileOptionId
     * first. Any other id throws an Error.
     */
    fun navigateToProfileItem(
        id: ProfileOptionId,
        navController: NavController,
        onShowSumSubError: () -> Unit = {}
    ) {
        when (id) {
            ProfileOptionId.SUMSUB_ACCOUNT_VERIFICATION -> {
                // The transition below runs whether SumSub configuration succeeded or failed; a
                // failure is reported only through onShowSumSubError.
                val success = sumSubVerification.configureSumSub(this)
                if (!success) {
                    onShowSumSubError()
                }
                overridePendingTransition(
                    com.brilaria.core.common.R.anim.right_to_center_alpha,
                    com.brilaria.core.common.R.anim.exit_animation
                )
            }

            ProfileOptionId.DEFAULT_ACCOUNT_VERIFICATION -> {
                startActivity(VerificationStatusActivity.createIntent(context = this))
                overridePendingTransition(
                    com.brilaria.core.common.R.anim.right_to_center_alpha,
                    com.brilaria.core.common.R.anim.exit_animation
                )
            }

            ProfileOptionId.MY_ACCOUNTS -> navController.navigateToProfileSelfMyAccounts()

            ProfileOptionId.REPORT_BUG -> instabugProvider.newBugReport()

            ProfileOptionId.SUGGEST_IMPROVEMENTS -> instabugProvider.newFeedback()

            // Logout starts only after the user confirms; the negative button just closes the
            // dialog.
            ProfileOptionId.LOG_OUT -> MaterialAlertDialogBuilder(this)
                .setMessage(R.string.profile_logout_message)
                .setPositiveButton(R.string.profile_logout_yes) { _, _ ->
                    vm.logout()
                }
                .setNegativeButton(R.string.profile_logout_no, null)
                .show()

            else -> throw Error("Not implemented; Must be handled higher")
        }
    }
}
