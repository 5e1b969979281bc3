/*
 * Builds the self-trading main screen as a Material3 Scaffold whose bottom bar and snackbar host
 * come from the shared state, with a column that hosts the navigation graph. Each navigation
 * callback is routed to the passed activity: it launches other activities, downloads a PDF through
 * the activity's KYC helper, or opens the system notification settings. The showSumSubErrorDialog
 * state is shared with the caller. This code only ever sets it to true, when SumSub setup fails or
 * when profile navigation reports a SumSub error, and never resets it. Both verification callbacks
 * check the provider before anything else.
 */
package com.trading.feature.self_trading.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.core.util.notifications.openSystemNotificationSettings
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.kyc.documents.KycUploadDocumentsActivity
import com.brilaria.feature.profile.verification.address.AddressVerificationActivity
import com.brilaria.feature.profile.verification_status.VerificationStatusActivity
import com.brilaria.feature.self_trading.account_overview.navigation.AccountOverviewActivity
import com.trading.feature.self_trading.main.navigation.SelfTradingNavHost

@Composable
internal fun ScaffoldBodyContent(
    state: SelfTradingMainState,
    snackbarHostState: SnackbarHostState,
    activity: MainActivity,
    showSumSubErrorDialog: MutableState<Boolean>
) {
    // The Scaffold's content insets are zeroed so that paddingValues carries only the bar sizes.
    // The column pads by those values, marks them as consumed, and then applies the safe-drawing
    // insets. Because consumption comes before windowInsetsPadding, any inset the bottom bar
    // already covers is not padded a second time. Swapping those two modifiers would double that
    // space.
    Scaffold(
        bottomBar = { ActivityContentBottomBar(state).Content() },
        snackbarHost = { ActivityContentSnackbarHost(snackbarHostState, state).Content() },
        containerColor = ForexTheme.colors.primaryBackground,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(color = ForexTheme.colors.primaryBackground)
                .consumeWindowInsets(paddingValues)
                .windowInsetsPadding(WindowInsets.safeDrawing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Copy trading and self trading call overridePendingTransition right after
            // startActivity, so the custom animation applies to that launch.
            SelfTradingNavHost(
                navController = state.navController,
                onResponseBody = {
                    activity.kycHelper.downloadPdf(
                        response = it,
                        lifecycleScope = activity.lifecycleScope,
                        context = activity
                    )
                },
                onQuery = {
                    activity.startActivity(
                        KycUploadDocumentsActivity.createIntent(activity, it)
                    )
                },
                onHomeClick = {
                    activity.startActivity(
                        AccountOverviewActivity.newIntent(
                            context = activity
                        )
                    )
                },
                onAccountsClick = {
                    activity.startActivity(NavigationIntents.COPY_TRADING.intent)
                    activity.overridePendingTransition(
                        com.brilaria.core.common.R.anim.right_to_center_alpha,
                        com.brilaria.core.common.R.anim.exit_animation
                    )
                },
                onProfileClick = activity::onLiveChatOpen,
                onInstrumentsClick = {
                    activity.startActivity(NavigationIntents.SELF_TRADING.intent)
                    activity.overridePendingTransition(
                        com.brilaria.core.common.R.anim.right_to_center_alpha,
                        com.brilaria.core.common.R.anim.exit_animation
                    )
                },
                onBannerStateChange = activity::launchVerification,
                onDiscoveryClick = {
                    openSystemNotificationSettings(activity)
                },
                onProfileOptionSelected = { option ->
                    activity.navigateToProfileItem(
                        id = option,
                        navController = state.navController,
                        onShowSumSubError = {
                            showSumSubErrorDialog.value = true
                        }
                    )
                },
                navigateToProofOfAddress = { provider, status ->
                    when {
                        // Branch order matters here. A SumSub provider always goes through SumSub
                        // setup, whatever its status. For example, a SumSub provider with a
                        // pending status still reaches configureSumSub and never opens the status
                        // screen.
                        provider.isSumSub() -> {
                            val configureSumSubResult = activity.sumSubVerification
                                .configureSumSub(activity)

                            // SumSub could not be set up, so show the error dialog instead
                            if (!configureSumSubResult) {
                                showSumSubErrorDialog.value = true
                            }
                        }

                        // This is reached only for non-SumSub providers. A pending status opens
                        // the verification status screen instead of the address form.
                        status.pending() -> {
                            activity.startActivity(
                                VerificationStatusActivity.createIntent(activity)
                            )
                        }

                        else -> {
                            // Any other non-SumSub provider with a non-pending status opens the
                            // address verification form.
                            activity.startActivity(
                                AddressVerificationActivity.createIntent(activity)
                            )
                        }
                    }
                },
                navigateToUploadId = { provider ->
                    when {
                        // Upload ID receives no status, so the SumSub check is the only decision.
                        // A failed setup raises the same error dialog as the proof-of-address
                        // path.
                        provider.isSumSub() -> {
                            val configureSumSubResult = activity.sumSubVerification
                                .configureSumSub(activity)
                            if (!configureSumSubResult) {
                                showSumSubErrorDialog.value = true
                            }
                        }

                        else -> {
                            // Every non-SumSub provider is sent to the verification status screen
                            // here, never to an upload form.
                            activity.startActivity(
                                VerificationStatusActivity.createIntent(activity)
                            )
                        }
                    }
                }
            )
        }
    }
}
