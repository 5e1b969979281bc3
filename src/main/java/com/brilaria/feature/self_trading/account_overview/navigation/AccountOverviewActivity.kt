/*
 * Hosts a Compose navigation graph that opens on the account overview screen and can move on to
 * the my-accounts screen and a web view graph. Both screens share one back rule: pop the stack,
 * and finish the activity when nothing is left to pop. Live chat opens directly if the injected
 * helper is ready; otherwise a dialog offers to set it up and restart the activity. newIntent
 * builds the explicit intent that launches it.
 */
package com.brilaria.feature.self_trading.account_overview.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.brilaria.common.navigation.NavigationIntents
import com.brilaria.core.domain.live_chat.LiveChatHelper
import com.brilaria.core.domain.theme.ThemeManager
import com.brilaria.core.domain.utils.SocketServiceDependable
import com.brilaria.designsystem.theme.EnableForexSystemUIColoring
import com.brilaria.feature.profile.accounts.my_accounts.navigation.navigateToProfileSelfMyAccounts
import com.brilaria.feature.profile.accounts.my_accounts.navigation.profileSelfMyAccountsScreen
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph
import com.brilaria.feature.webview.navigation.webviewGraph
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class AccountOverviewActivity : Hilt_AccountOverviewActivity(), SocketServiceDependable {
    @Inject
    lateinit var liveChatHelper: LiveChatHelper

    @Inject
    lateinit var themeManager: ThemeManager

    @Composable
    override fun ActivityContent() {
        val navHostController = rememberNavController()
        // Status bar icons are drawn dark only when the current theme is light, so they stay
        // readable against the background.
        EnableForexSystemUIColoring(
            isBlackIcon = !themeManager.isDarkTheme()
        )
        NavHost(
            navController = navHostController,
            startDestination = AccountOverviewDestination
        ) {
            // navigateUp returns false when the overview is the only entry, so back finishes the
            // activity instead of doing nothing.
            accountOverviewScreen(
                onBack = {
                    if (!navHostController.navigateUp()) finish()
                },
                navigateToMyAccounts = {
                    navHostController.navigateToProfileSelfMyAccounts()
                },
                navigateToWebView = { url ->
                    navHostController.navigateToWebviewGraph(encodedUrl = url)
                }
            )
            // The main-activity callback starts the self-trading intent with custom transition
            // animations but does not finish this activity.
            profileSelfMyAccountsScreen(
                navigateToWebview = { url ->
                    navHostController.navigateToWebviewGraph(encodedUrl = url)
                },
                navigateToMainActivity = {
                    startActivity(NavigationIntents.SELF_TRADING.intent)
                    overridePendingTransition(
                        com.brilaria.core.common.R.anim.left_to_center_alpha,
                        com.brilaria.core.common.R.anim.exit_animation
                    )
                },
                navController = navHostController,
                navigateToLiveChat = ::onLiveChatOpen,
                onBack = { if (!navHostController.navigateUp()) finish() }
            )
            // Back from the web view only pops its entry and never finishes the activity.
            webviewGraph(onNavigateBack = { navHostController.popBackStack() })
        }
    }

    private fun onLiveChatOpen() {
        // When chat is not initialised, a dialog is shown instead of opening it.
        if (liveChatHelper.isLiveChatInitialised) {
            liveChatHelper.openChat()
        } else {
            MaterialAlertDialogBuilder(this)
                .setTitle(getString(com.brilaria.designsystem.R.string.profile_support_is_unavailable_title))
                .setMessage(getString(com.brilaria.designsystem.R.string.profile_support_is_unavailable_description))
                .setPositiveButton(com.brilaria.designsystem.R.string.general_ok) { _, _ ->
                    liveChatHelper.setUp()
                    // After setUp, recreate restarts this activity, so the navigation graph is
                    // rebuilt from its start destination.
                    recreate()
                }
                .show()
        }
    }

    companion object {
        /**
         * Any caller with a Context can launch this screen with this intent, which carries no
         * extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, AccountOverviewActivity::class.java)
        }
    }
}
