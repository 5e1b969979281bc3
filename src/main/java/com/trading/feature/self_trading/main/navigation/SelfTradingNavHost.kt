/*
 * Builds the navigation graph for the self-trading area and hosts it in a NavHost. Every screen
 * group sits in one nested graph whose route matches the host's start destination, so opening the
 * host lands on the home screen. Parent callbacks pass through to the feature graphs. Links
 * between screens, such as the instrument card, PDF viewer, webview, analysis details and
 * instrument info, go through the shared navController. The builder lambda is cached against every
 * callback, so it is rebuilt only when one of them changes.
 */
package com.trading.feature.self_trading.main.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navigation

import com.brilaria.common.model.profile.ProfileOptionId
import com.brilaria.common.navigation.safeNavigate
import com.brilaria.core.domain.account.model.AccountVerificationProvider
import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.core.domain.verification.model.VerificationStatusWrapper
import com.brilaria.core.util.pdf_viewer.navigateToPdfViewer
import com.brilaria.feature.orders.navigation.orderDetailsScreen
import com.brilaria.feature.orders.navigation.ordersGraph
import com.brilaria.feature.profile.accounts.my_accounts.navigation.profileSelfMyAccountsScreen
import com.brilaria.feature.profile.kyc.verification.navigation.kycVerificationGraph
import com.brilaria.feature.profile.profile_screen.navigation.profileScreen
import com.brilaria.feature.self_trading.discovery.navigation.discoveryGraph
import com.brilaria.feature.self_trading.home.navigation.HomeRoutePattern
import com.brilaria.feature.self_trading.home.navigation.homeGraph
import com.brilaria.feature.self_trading.instrument_card.navigation.TechnicalAnalysisDetailsDestination
import com.brilaria.feature.self_trading.instrument_card.navigation.instrumentCardGraph
import com.brilaria.feature.self_trading.instrument_card.navigation.navigateToInstrumentCardGraph
import com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation.instrumentInfoScreen
import com.brilaria.feature.self_trading.instrument_info.instrument_info.navigation.navigateToInstrumentInfo
import com.brilaria.feature.self_trading.instrument_list.navigation.instrumentListGraph
import com.brilaria.feature.self_trading.trading_chart.navigation.navigateToFullScreenTradingChart
import com.brilaria.feature.webview.navigation.navigateToWebviewGraph

import okhttp3.ResponseBody

/**
 * Only navigateToProofOfAddress and navigateToUploadId lack defaults, so callers must supply them;
 * every other callback defaults to a no-op.
 */
@Composable
fun SelfTradingNavHost(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onResponseBody: (ResponseBody) -> Unit = {},
    onQuery: (String) -> Unit = {},
    onHomeClick: () -> Unit = {},
    onAccountsClick: () -> Unit = {},
    onProfileClick: () -> Unit = {},
    onInstrumentsClick: () -> Unit = {},
    onBannerStateChange: (AccountBannerVerificationState?) -> Unit = {},
    onDiscoveryClick: () -> Unit = {},
    onProfileOptionSelected: (ProfileOptionId) -> Unit = {},
    navigateToProofOfAddress: (AccountVerificationProvider, VerificationStatusWrapper) -> Unit,
    navigateToUploadId: (AccountVerificationProvider) -> Unit,
) {

    // The keys list every captured value, so a changed callback or controller produces a new
    // builder; recompositions with equal inputs hand NavHost the same lambda instance.
    val graphBuilder: NavGraphBuilder.() -> Unit = remember(
        navController,
        onResponseBody,
        onQuery,
        onHomeClick,
        onAccountsClick,
        onProfileClick,
        onInstrumentsClick,
        onBannerStateChange,
        onDiscoveryClick,
        onProfileOptionSelected,
        navigateToProofOfAddress,
        navigateToUploadId
    ) {
        {
            // The route SelfTradingRoute must stay equal to the NavHost startDestination below, or
            // the host would have no matching start graph.
            navigation<SelfTradingRoute>(startDestination = HomeRoutePattern) {
                // Arguments are positional, so their order must follow homeGraph's parameter list;
                // here onAccountsClick precedes onHomeClick.
                homeGraph(
                    onAccountsClick,
                    onHomeClick,
                    onBannerStateChange,
                    navController::navigateToInstrumentCardGraph,
                    {
                        // The PDF viewer always opens the same fixed document address, while the
                        // next lambda forwards whatever url the screen emits unchanged as
                        // encodedUrl.
                        navController.navigateToPdfViewer(
                            url = "https://www.broker.example/en/wp-content/assets/documents/promotions/deposit-bonus/deposit-bonus-terms-en.pdf"
                        )
                    },
                    { url ->
                        navController.navigateToWebviewGraph(encodedUrl = url)
                    }
                )
                // Instrument selections here and on home both reuse navigateToInstrumentCardGraph
                // through a method reference.
                instrumentListGraph(
                    navController,
                    onAccountsClick,
                    onHomeClick,
                    navController::navigateToInstrumentCardGraph
                )
                // Unlike homeGraph and instrumentListGraph, this call takes onHomeClick before
                // onAccountsClick.
                discoveryGraph(
                    onHomeClick,
                    onAccountsClick,
                    { instrumentCardLocationEntity ->
                        val summary = instrumentCardLocationEntity.article.analysis
                            ?.content
                            ?.story
                            ?.summary
                            ?.trim()
                            .orEmpty()

                        // The article name comes from the optional analysis content, story and
                        // summary chain and is trimmed. If any level is null, orEmpty gives an
                        // empty name instead of null; for example, a summary of "  Strong support
                        // " becomes "Strong support".
                        val destination = TechnicalAnalysisDetailsDestination(
                            instrumentName = instrumentCardLocationEntity.title,
                            articleName = summary,
                            article = instrumentCardLocationEntity.article
                        )

                        // The destination is a typed object, so its fields travel as the route's
                        // arguments.
                        navController.navigate(destination)
                    },
                    {
                        // Discovery's back action is the only one that goes through safeNavigate;
                        // the other screens call navigateUp directly.
                        navController.safeNavigate {
                            navController.navigateUp()
                        }
                    }
                )
                // Thirteen positional arguments follow profileScreen's declared order, including
                // the literal true and a second onAccountsClick, so reordering them would silently
                // swap callbacks of the same type.
                profileScreen(
                    navController::navigateUp,
                    navController,
                    onAccountsClick,
                    onProfileClick,
                    true,
                    onProfileOptionSelected,
                    navigateToProofOfAddress,
                    navigateToUploadId,
                    onResponseBody,
                    onQuery,
                    onDiscoveryClick,
                    onHomeClick,
                    onAccountsClick
                )
                // Webview links from the accounts screen use the same unchanged encodedUrl
                // forwarding as home.
                profileSelfMyAccountsScreen(
                    { url ->
                        navController.navigateToWebviewGraph(encodedUrl = url)
                    },
                    onInstrumentsClick,
                    navController,
                    onProfileClick,
                    navController::navigateUp
                )
                // Orders reuse the parent's home and accounts callbacks and pop with navigateUp.
                ordersGraph(
                    navController,
                    onHomeClick,
                    onAccountsClick,
                    navController::navigateUp
                )
                // The chart callback forwards its argument unchanged, while instrument info is
                // opened by the instrument's name only.
                orderDetailsScreen(
                    navController::navigateUp,
                    { navController.navigateToFullScreenTradingChart(it) },
                    { instrument ->
                        navController.navigateToInstrumentInfo(instrument.name)
                    }
                )
                instrumentInfoScreen(navController::navigateUp)
                // The instrument card graph also gets the controller itself, so it can navigate
                // inside its own subgraph.
                instrumentCardGraph(navController, navController::navigateUp)
                // KYC verification shares the response-body and query callbacks with the profile
                // screen.
                kycVerificationGraph(
                    navController::navigateUp,
                    onProfileClick,
                    onResponseBody,
                    onQuery,
                    navController
                )
            }
        }
    }
    // The host uses the cached graphBuilder, so equal inputs give NavHost the same builder lambda.
    NavHost(
        navController = navController,
        startDestination = SelfTradingRoute,
        modifier = modifier,
        builder = graphBuilder
    )
}
