/*
 * Builds the discovery screen. DiscoveryRoute collects account header data and trade-ideas state
 * from two Hilt view models, hands URL setup to OnCreateBlock, forwards system theme changes, and
 * hosts DiscoveryScreen in a Scaffold. DiscoveryScreen stacks the account section, a scrollable
 * tab row and a horizontal pager whose page indexes are DiscoveryTab ordinals. The pager's current
 * page drives the highlighted tab and is reported to DiscoveryViewModel through onUpdateTab. The
 * view model's selectedTab then picks the product type that the news page lists.
 */
package com.brilaria.feature.self_trading.discovery.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brilaria.core.domain.account.model.AccountInfoUiState
import com.brilaria.core.domain.discovery.model.ParcelableTradingCentral
import com.brilaria.core.util.extension.OnCreateBlock
import com.brilaria.designsystem.component.tab.ForexScrollableTabRow
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.self_trading.discovery.components.calendar.DiscoveryCalendarTab
import com.brilaria.feature.self_trading.discovery.components.news.DiscoveryNewsListTab
import com.brilaria.feature.self_trading.discovery.components.trade_ideas.DiscoveryTradeIdeasTab
import com.brilaria.feature.self_trading.discovery.components.trade_ideas.DiscoveryTradeIdeasViewModel
import com.brilaria.feature.self_trading.discovery.model.DiscoveryTab
import com.brilaria.feature.self_trading.shared_data.components.MainActiveAccountInfoSection

import kotlinx.coroutines.launch

@Composable
fun DiscoveryRoute(
    vm: DiscoveryViewModel = hiltViewModel(),
    tradeVM: DiscoveryTradeIdeasViewModel = hiltViewModel(),
    navigateToAccountOverview: () -> Unit = {},
    navigateToCopyTrading: () -> Unit = {},
    navigateToNewDetails: (ParcelableTradingCentral) -> Unit = {}
) {
    // Kept as a State rather than a delegated value, and read through value inside the Scaffold
    // content lambda.
    val accountHeaderData = vm.accountHeaderData.collectAsStateWithLifecycle()
    val tradeUiState by tradeVM.uiState.collectAsStateWithLifecycle()

    // setUpUrl is passed to OnCreateBlock on the current lifecycle owner instead of being called
    // directly in composition, where it would rerun on every recomposition.
    LocalLifecycleOwner.current.OnCreateBlock {
        tradeVM.setUpUrl()
    }
    val systemTheme = isSystemInDarkTheme()
    // The key is a fresh isSystemInDarkTheme() call, which equals systemTheme. The effect runs on
    // first composition and again only when dark mode flips, each time passing the new value to
    // the view model.
    LaunchedEffect(isSystemInDarkTheme()) {
        tradeVM.onSystemThemeChange(systemTheme)
    }

    // The Scaffold's inner padding becomes DiscoveryScreen's modifier, so the content sits inside
    // the area the Scaffold reserves.
    Scaffold(
        containerColor = ForexTheme.colors.primaryBackground
    ) { values ->
        DiscoveryScreen(
            modifier = Modifier.padding(values),
            tradeUiState = tradeUiState,
            accountInfo = accountHeaderData.value,
            navigateToAccountOverview = navigateToAccountOverview,
            navigateToCopyTrading = navigateToCopyTrading,
            onProgressChanged = tradeVM::onProgressChanged,
            onUpdateTab = vm::updateTab,
            openNewDetails = navigateToNewDetails,
            selectedTab = vm.selectedTab.collectAsStateWithLifecycle()
        )
    }
}

/**
 * selectedTab arrives as a State, and its value is read only inside the news page. onUpdateTab
 * feeds DiscoveryViewModel, and the resulting selectedTab flows back in here.
 */
@Composable
fun DiscoveryScreen(
    modifier: Modifier = Modifier,
    tradeUiState: DiscoveryTradeIdeasViewModel.DiscoveryTradeIdeasState = DiscoveryTradeIdeasViewModel.DiscoveryTradeIdeasState(),
    accountInfo: AccountInfoUiState = AccountInfoUiState(),
    navigateToAccountOverview: () -> Unit = {},
    navigateToCopyTrading: () -> Unit = {},
    onProgressChanged: (progress: Int) -> Unit = {},
    onUpdateTab: (DiscoveryTab) -> Unit = {},
    openNewDetails: (item: ParcelableTradingCentral) -> Unit,
    selectedTab : State<DiscoveryTab>
) {
    val context = LocalContext.current
    // Page count is the number of DiscoveryTab entries, and the pager starts on the CALENDAR
    // ordinal. Both assume that page index equals enum ordinal.
    val discoveryPagerState = rememberPagerState(
        initialPage = DiscoveryTab.CALENDAR.ordinal,
        pageCount = {
            DiscoveryTab.entries.size
        }
    )
    val coroutineScope = rememberCoroutineScope()
    // Also runs on first composition, so the view model first receives CALENDAR. After a tab
    // click, onUpdateTab can run twice for the same tab: once from the click and once here when
    // the page changes.
    LaunchedEffect(discoveryPagerState.currentPage) {
        onUpdateTab(DiscoveryTab.entries[discoveryPagerState.currentPage])
    }
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        MainActiveAccountInfoSection(
            modifier = Modifier.background(ForexTheme.colors.primaryBackground),
            accountInfo.accountName,
            accountInfo.accountType,
            accountInfo.accountInfoProfitLoss,
            accountInfo.formattedEquity,
            isLoading = false,
            isEnabled = accountInfo.isHeaderClickable,
            showAccountSwitcher = true,
            onAccountOverview = navigateToAccountOverview,
            onAccountSwitch = navigateToCopyTrading
        )
        // onTabChanged's index is used directly as a DiscoveryTab ordinal, so discoveryTabList
        // must list tabs in enum order.
        ForexScrollableTabRow(
            modifier = Modifier.fillMaxWidth(),
            tabs = DiscoveryTab.discoveryTabList(),
            onTabChanged = {
                coroutineScope.launch {
                    // The pager scrolls before onUpdateTab runs, both in the same coroutine. Swipes
                    // reach onUpdateTab through the current-page effect, and the highlighted tab
                    // follows the pager's current page.
                    discoveryPagerState.scrollToPage(it)
                    onUpdateTab(DiscoveryTab.entries[it])
                }
            },
            selectedTab = discoveryPagerState.currentPage
        )
        // The page lambda receives the page index and composes each page on demand.
        HorizontalPager(state = discoveryPagerState) {
            when (DiscoveryTab.entries[it]) {
                DiscoveryTab.TRADE_IDEAS -> {
                    DiscoveryTradeIdeasTab(
                        uiState = tradeUiState,
                        onProgressChanged = onProgressChanged
                    )
                }

                DiscoveryTab.CALENDAR -> {
                    DiscoveryCalendarTab()
                }

                else -> {
                    // The clicked item is wrapped in a ParcelableTradingCentral built with the
                    // current context before it reaches the details navigation callback.
                    DiscoveryNewsListTab(
                        with(DiscoveryTab) { selectedTab.value.getProductType() },
                        onItemClick = { openNewDetails.invoke(ParcelableTradingCentral(context, it)) }
                    )
                }
            }
        }
    }
}
