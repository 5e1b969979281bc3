/*
 * Builds the copy-trading navigation host: one nested graph, keyed by CopyTradingRoutePattern,
 * registers the leaders, copy-rules, profile, copy-my-accounts, advanced-rule, webview and
 * country-picker destinations and wires the caller's callbacks into them. The builder lambda is
 * remembered against every callback, navController and isEnabled, then handed to NavHost, whose
 * start destination is that nested graph, so the first screen shown comes from the leaders graph.
 */
package com.brilaria.feature.copy_trading.main.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation
import com.quararo.common.country_picker.navigation.countryPickerGraph
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.navigation.copyRuleAdvancedScreen
import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.common.navigation.CopyTradingRoutePattern
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.feature.copy_trading.copy_rules.navigation.copyRulesScreen
import com.brilaria.feature.copy_trading.leaders.navigation.LeadersRoutePattern
import com.brilaria.feature.copy_trading.leaders.navigation.leadersGraph
import com.brilaria.feature.profile.accounts.copy_my_accounts.navigation.profileCopyMyAccountsScreen
import com.brilaria.feature.profile.profile_screen.navigation.navigateToProfile
import com.brilaria.feature.profile.profile_screen.navigation.profileScreen
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph
import com.brilaria.feature.webview.navigation.webviewGraph
import okhttp3.ResponseBody

@Composable
fun CopyTradingNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onMore: () -> Unit = {},
    isEnabled: Boolean,
    onProfileOptionClick: (ProfileOptionId) -> Unit = {},
    navigateToProofOfAddress: (AccountVerificationProvider, VerificationStatusWrapper) -> Unit,
    navigateToUploadId: (AccountVerificationProvider) -> Unit,
    onFileDownloaded: (ResponseBody) -> Unit = {},
    onOpenUrl: (String) -> Unit = {},
    onOpenNotificationDialog: () -> Unit,
) {
    // Because each callback is a remember key, a caller that creates new lambdas on every
    // recomposition makes this builder be rebuilt each time, while stable callbacks keep the same
    // instance.
    val graph: NavGraphBuilder.() -> Unit = remember(
        onBack,
        navController,
        onMore,
        isEnabled,
        onProfileOptionClick,
        navigateToProofOfAddress,
        navigateToUploadId,
        onFileDownloaded,
        onOpenUrl,
        onOpenNotificationDialog,
    ) {
        {
            // Navigating to CopyTradingRoutePattern opens LeadersRoutePattern, since it is this
            // graph's start destination.
            navigation<CopyTradingRoutePattern>(startDestination = LeadersRoutePattern::class) {
                leadersGraph(
                    navController = navController,
                    navigateToSelfTrading = onBack,
                )
                // The string a screen passes for the webview goes through unchanged as encodedUrl,
                // and the host's onBack serves as the switch to self trading here and in
                // leadersGraph.
                copyRulesScreen(
                    navigateToWebview = { navController.navigateToWebviewGraph(encodedUrl = it) },
                    navigateToSelfTrading = onBack,
                    onNavigateToProfile = { navController.navigateToProfile() },
                    navController = navController,
                )
                // Back here calls navigateUp on the shared controller, while the host's onBack is
                // reused for the trading-method switch and isEnabled becomes isSelfTrading.
                profileScreen(
                    onBack = { navController.navigateUp() },
                    navController = navController,
                    onTradingMethodSwitchNavigate = onBack,
                    onLiveChatOpen = onMore,
                    isSelfTrading = isEnabled,
                    navigateToProfileItem = onProfileOptionClick,
                    navigateToProofOfAddress = navigateToProofOfAddress,
                    navigateToUploadId = navigateToUploadId,
                    downloadPdf = onFileDownloaded,
                    onDocumentTypeClicked = onOpenUrl,
                    onOpenNotificationDialog = onOpenNotificationDialog,
                )
                profileCopyMyAccountsScreen(
                    navigateToWebview = { navController.navigateToWebviewGraph(encodedUrl = it) },
                    navController = navController,
                )
                copyRuleAdvancedScreen(navController)
                // Leaving the webview pops the top back-stack entry instead of calling navigateUp.
                webviewGraph(onNavigateBack = { navController.popBackStack() })
                countryPickerGraph(navController)
            }
        }
    }
    // NavHost starts at the nested graph's route, so it resolves to the leaders start destination
    // set above.
    NavHost(
        navController = navController,
        startDestination = CopyTradingRoutePattern::class,
        modifier = modifier,
        builder = graph,
    )
}
