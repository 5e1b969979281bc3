/*
 * Renders the home tab of self trading from a single HomeUiState and sends every user action back
 * out through callback lambdas, so it keeps no state of its own beyond bottom sheet state. Data
 * flows down into a fixed header, then a scrolling list made of the active account summary, a
 * deposit banner and the favourite instruments, then a divider. Overlays sit after the main Column
 * and appear only while their field in uiState is set: the close orders confirmation, the error
 * dialog, the demo deposit sheet and the demo funds limit dialog. Each overlay is dismissed only
 * by a callback that must change uiState, because nothing here clears those fields itself.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.brilaria.feature.self_trading.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

import com.brilaria.core.domain.balance.model.AccountBannerVerificationState
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexDialog
import com.brilaria.designsystem.component.ScreenHeader
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.designsystem.theme.forexColors
import com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds.DepositDemoBottomSheet
import com.brilaria.feature.self_trading.home.component.HomeDepositBanner
import com.brilaria.feature.self_trading.home.component.homeFavouriteInstrumentsItems
import com.brilaria.feature.self_trading.shared_data.components.active_account.ActiveAccountInfoHeader
import com.brilaria.feature.self_trading.shared_data.components.instruments.CloseAllOrdersConfirmationDialog
import com.brilaria.feature.self_trading.shared_data.components.instruments.model.CloseOrderData

/**
 * Stateless screen: every visible change depends on the caller turning these callbacks into a new
 * uiState. For example, setCloseOrderData(null) is the only way to hide the confirmation dialog.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun HomeScreen(
    uiState: HomeUiState,
    changeTradingType: () -> Unit,
    openAccountOverview: () -> Unit,
    verify: (AccountBannerVerificationState) -> Unit,
    openInstrument: (String) -> Unit,
    setCloseOrderData: (CloseOrderData?) -> Unit,
    closeOrdersForInstrument: (String) -> Unit,
    hideErrorMessage: () -> Unit,
    setListenTicks: (Boolean) -> Unit,
    subscribeFavouritesCategory: () -> Unit,
    openTerms: () -> Unit,
    hideDepositBottomSheet: () -> Unit,
    hideDemoFundsLimitDialog: () -> Unit,
    deposit: () -> Unit,
    openWebView: (String) -> Unit,
    onWebViewHandled: () -> Unit,
) {
    val accountInfo = uiState.accountInfo

    // Keyed on the URL, so the effect runs only when the URL changes, and an empty URL does
    // nothing. If handling resets the URL to empty, a later identical URL changes the key again
    // and opens again; if it is never reset, the same URL would not reopen.
    LaunchedEffect(uiState.webViewEncodedUrl) {
        if (uiState.webViewEncodedUrl.isNotEmpty()) {
            openWebView(uiState.webViewEncodedUrl)
            onWebViewHandled()
        }
    }

    // The Unit key means recomposition never restarts this effect. Ticks start and favourites are
    // resubscribed on every resume, and ticks stop on pause or when the screen leaves composition.
    LifecycleResumeEffect(Unit) {
        setListenTicks(true)
        subscribeFavouritesCategory()

        onPauseOrDispose {
            setListenTicks(false)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(forexColors.primaryBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The raised zIndex draws the header above the list wherever the two overlap.
        ScreenHeader(
            modifier = Modifier
                .padding(16.dp)
                .zIndex(2f),
            showTabsHeader = accountInfo.isHeaderClickable,
            changeTradingType = changeTradingType
        )
        // The weight gives the list only the height left between the header and the divider, so
        // the divider stays at the bottom instead of being pushed off screen.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(forexColors.primaryBackground)
        ) {
            item {
                // Clicks are enabled by the same isHeaderClickable flag that shows the tab header.
                // The deposit action is shared with the banner below.
                ActiveAccountInfoHeader(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    accountName = accountInfo.accountName,
                    accountType = accountInfo.accountType,
                    accountInfoProfitLoss = accountInfo.accountInfoProfitLoss,
                    accountBannerVerificationState = accountInfo.accountBannerVerificationState,
                    formattedEquity = accountInfo.formattedEquity,
                    isDepositLoading = accountInfo.isDepositLoading,
                    isEnabled = accountInfo.isHeaderClickable,
                    isVerificationRequired = !accountInfo.accountBannerVerificationState.isVerified(),
                    onVerify = {
                        verify(accountInfo.accountBannerVerificationState)
                    },
                    onAccountOverview = openAccountOverview,
                    onDeposit = deposit
                )
            }
            item {
                @Suppress("MagicNumber")
                HomeDepositBanner(
                    deposit = deposit,
                    openTerms = openTerms,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp)
                )
            }
            // Adds the instrument rows to this lazy list. Opening passes only the instrument's
            // name. Closing stores the instrument with its positions count through
            // setCloseOrderData, the same callback the dialog below calls with null.
            homeFavouriteInstrumentsItems(
                isLoading = uiState.favouriteInstrumentsLoading,
                instruments = uiState.favouriteInstruments,
                openInstrument = { instrument -> openInstrument(instrument.name) },
                closeOrders = { instrument, positionsCount ->
                    setCloseOrderData(CloseOrderData(positionsCount, instrument))
                }
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(top = 4.dp),
            color = forexColors.dividerOnBackgroundPrimary
        )
    }
    // On confirm, the orders are closed before the stored data is cleared, and the dialog's own
    // fields are captured in confirmation first.
    uiState.closeOrderConfirmation?.let { confirmation ->
        CloseAllOrdersConfirmationDialog(
            count = confirmation.orderCount,
            onConfirm = {
                closeOrdersForInstrument(confirmation.instrumentName)
                setCloseOrderData(null)
            },
            onDismiss = { setCloseOrderData(null) }
        )
    }
    // UiText.Empty marks the no error state, and any other value shows the dialog.
    if (uiState.errorMessage != UiText.Empty) {
        ForexDialog(
            title =
                UiText.StringResource(com.brilaria.designsystem.R.string.general_error_message_default),
            description = uiState.errorMessage,
            buttonText =
                UiText.StringResource(com.brilaria.designsystem.R.string.general_close),
            onDismiss = hideErrorMessage
        )
    }
    // The sheet state is remembered only inside this branch, so each showing starts fresh. It
    // opens fully expanded because partial expansion is skipped.
    if (uiState.showDepositBottomSheet) {
        DepositDemoBottomSheet(
            onDismiss = hideDepositBottomSheet,
            modalSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            accountId = uiState.accountId
        )
    }
    if (uiState.showDemoFundsLimitDialog) {
        ForexDialog(
            title = UiText.StringResource(
                R.string.account_overview_demo_funds_popup_max_amount_error
            ),
            description = UiText.StringResource(
                R.string.account_overview_demo_funds_popup_max_amount_error_description
            ),
            buttonText = UiText.StringResource(
                R.string.accounts_add_to_favourites_promo_button_text
            ),
            onDismiss = hideDemoFundsLimitDialog
        )
    }
}

/**
 * A private composable that applies ForexTheme to empty content.
 */
@Composable
private fun Preview() {
    ForexTheme {
    }
}
