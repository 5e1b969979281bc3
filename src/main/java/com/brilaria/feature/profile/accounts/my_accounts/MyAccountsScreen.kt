/*
 * Builds the accounts screen. MyAccountsRoute collects the view model's state in a lifecycle-aware
 * way and turns one-shot flags in that state into navigation calls and snackbars through
 * LaunchedEffect blocks, resetting them through view model calls after they are handled. It also
 * owns the remembered UI state (sheet visibility, the selected account's fields, the list filter)
 * and six modal sheet states. It hands all of these to MyAccountsRouteContent, which is built with
 * them and then invoked with the Scaffold padding. MyAccountsScreen is a stateless part that picks
 * the account list for a filter and passes it to MyAccountsList, and two previews render it with
 * sample data.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.util.extension.OnPauseBlock
import com.brilaria.core.util.extension.OnResumeBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText.DynamicString
import com.brilaria.designsystem.UiText.StringResource
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.snackbar.ForexSnackbarHost
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals.IconType
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountItem
import com.brilaria.feature.profile.accounts.my_accounts.components.MyAccountsList
import com.brilaria.feature.profile.accounts.my_accounts.model.AccountDynamicStats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. backToMyAccounts decides whether resuming also reports a newly
 * created account to the view model, and the navigation lambdas are the only way this screen
 * leaves itself.
 */
@Composable
internal fun MyAccountsRoute(
    vm: SelfMyAccountsViewModel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    scope: CoroutineScope = rememberCoroutineScope(),
    backToMyAccounts: Boolean,
    onBack: () -> Unit = {},
    navigateToWebview: (String) -> Unit = {},
    onAddAccount: () -> Unit = {},
    navigateToMainActivity: () -> Unit,
) {
    // The State holder is kept as well as the delegated value because MyAccountsRouteContent
    // receives the holder itself, so it reads the latest state rather than a copy taken here.
    val uiStateHolder = vm.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val snackbarDelegate = LocalForexSnackbarDelegate.current

    OnPauseBlock(owner, vm::onPause)

    // Each time this resume block runs, the stats observer is relaunched. backToMyAccounts is a
    // fixed parameter, so while it is true, onNewAccountCreated is called on every run of the
    // block, not just the first.
    OnResumeBlock(owner) {
        vm.relaunchStatsObserver()
        if (backToMyAccounts) vm.onNewAccountCreated()
    }

    // --- Side Effects: Navigation ------------------------------------------------
    LaunchedEffect(uiState.webviewEncodedUrl) {
        // The effect restarts only when the URL value changes, so a null URL does nothing. The
        // same URL emitted twice in a row does not navigate again.
        uiState.webviewEncodedUrl?.let(navigateToWebview)
    }

    LaunchedEffect(uiState.openMainScreen) {
        // Only a true value navigates. Nothing here resets the flag, so it stays set until the
        // view model changes it.
        if (uiState.openMainScreen) {
            navigateToMainActivity.invoke()
        }
    }

    LaunchedEffect(uiState.navigateToAccountCreation) {
        // No navigation callback runs here. The only action is telling the view model to update
        // its account-creation navigation state.
        if (uiState.navigateToAccountCreation) {
            vm.updateAccountCreationNavigationState()
        }
    }

    // Copied into a local so the effect key and the null/blank check use the same value.
    val errorText = uiState.errorText
    LaunchedEffect(errorText) {
        // Blank or null text shows nothing. After showing the message, cleanError lets the same
        // text fire again later, because the key goes back to its cleared value before the next
        // error arrives.
        if (!errorText.isNullOrBlank()) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = DynamicString(errorText)
                )
            )
            vm.cleanError()
        }
    }

    // Visible snackbars are hidden first so the new message replaces them rather than queueing
    // behind them. The favourite and unfavourite effects both reset through
    // resetFavouriteLoadingState.
    LaunchedEffect(uiState.showUnFavouriteSnackbar) {
        if (uiState.showUnFavouriteSnackbar) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = StringResource(R.string.accounts_unfavourited_toast_title),
                    iconType = IconType.UNFOLLOWED
                )
            )
            vm.resetFavouriteLoadingState()
        }
    }

    LaunchedEffect(uiState.showFavouriteSnackbar) {
        if (uiState.showFavouriteSnackbar) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = StringResource(R.string.accounts_favourited_toast_title),
                    iconType = IconType.FOLLOWED
                )
            )
            vm.resetFavouriteLoadingState()
        }
    }

    // Starts on ALL_ACCOUNTS. Plain remember keeps the choice across recompositions but not across
    // a configuration change.
    val accountFilter = remember { mutableStateOf(AccountItemType.ALL_ACCOUNTS) }

    // Mirrors the app bar's back action: snackbars are hidden before leaving, so none stays on
    // screen after onBack.
    BackHandler {
        snackbarDelegate.hideVisibleSnackbars()
        onBack.invoke()
    }

    // These MutableState holders are created here and passed down as holders, so
    // MyAccountsRouteContent can both read and write them. Changes made there recompose this
    // scope's children.
    val openAlertDialog = remember { mutableStateOf(false) }
    val accountId = remember { mutableStateOf("") }
    val showAddDemoFundsBottomSheet = remember { mutableStateOf(false) }
    val showRenameAccountBottomSheet = remember { mutableStateOf(false) }
    val selectedArchivedAccountId = remember { mutableStateOf("") }
    val selectedMoreAccountId = remember { mutableStateOf("") }
    val selectedMoreAccountTitle = remember { mutableStateOf("") }
    val selectedMoreAccountIsFavourite = remember { mutableStateOf(false) }
    val selectedMoreAccountIsActive = remember { mutableStateOf(false) }
    val showMoreBottomSheet = remember { mutableStateOf(false) }
    val isTransferOptionVisibleInMore = remember { mutableStateOf(false) }
    val showAccountFilterBottomSheet = remember { mutableStateOf(false) }
    val showChangeLeverageBottomSheet = remember { mutableStateOf(false) }
    val showStopLossBottomSheet = remember { mutableStateOf(false) }

    // skipPartiallyExpanded makes each sheet open straight to full height instead of stopping
    // halfway.
    val moreSheetState          = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val addDemoFundsSheetState  = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val renameSheetState        = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val accountFilterSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val leverageSheetState      = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val stopLossSheetState      = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Remembered against scope and sheet state so the same lambda is reused across recompositions.
    // The visibility flag is cleared in invokeOnCompletion, after the hide animation ends or is
    // cancelled, so the sheet leaves composition only after it has slid away.
    val hideMoreBottomSheet: () -> Unit = remember(scope, moreSheetState) {
        {
            scope.launch { moreSheetState.hide() }.invokeOnCompletion {
                showMoreBottomSheet.value = false
            }
        }
    }

    // Same hide-then-clear order as the more sheet, applied to the rename sheet and its flag.
    val hideRenameAccountBottomSheet: () -> Unit = remember(scope, renameSheetState) {
        {
            scope.launch { renameSheetState.hide() }.invokeOnCompletion {
                showRenameAccountBottomSheet.value = false
            }
        }
    }

    // Same hide-then-clear order, applied to the add-demo-funds sheet and its flag.
    val hideAddDemoFundsBottomSheet: () -> Unit = remember(scope, addDemoFundsSheetState) {
        {
            scope.launch { addDemoFundsSheetState.hide() }.invokeOnCompletion {
                showAddDemoFundsBottomSheet.value = false
            }
        }
    }

    // The FAB is centred, and the snackbar host is padded by the status bar insets. The content
    // lambda passes the Scaffold padding to the built MyAccountsRouteContent.
    Scaffold(
        topBar = {
            ForexAppBar(
                title = StringResource(R.string.accounts_title),
                onNavigateClicked = {
                    snackbarDelegate.hideVisibleSnackbars()
                    onBack.invoke()
                },
            )
        },
        snackbarHost = {
            ForexSnackbarHost(
                hostState = snackbarDelegate.snackbarHostState,
                paddingValues = WindowInsets.statusBars.asPaddingValues()
            )
        },
        floatingActionButton = {
            AccountCreationFab(navigateToAccountCreationTypeScreen = onAddAccount, vm = vm).Content()
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ForexTheme.colors.primaryBackground,
        content = { paddingValues ->
            MyAccountsRouteContent(
                coroutineScope = scope,
                showAddDemoFundsBottomState = addDemoFundsSheetState,
                vm = vm,
                uiState = uiStateHolder,
                showMoreBottomState = moreSheetState,
                hideMoreBottomSheet = hideMoreBottomSheet,
                showRenameAccountBottomState = renameSheetState,
                hideRenameAccountBottomSheet = hideRenameAccountBottomSheet,
                hideAddDemoFundsBottomSheet = hideAddDemoFundsBottomSheet,
                showAccountFilterBottomSheetState = accountFilterSheetState,
                showChangeLeverageBottomSheetState = leverageSheetState,
                showStopLossBottomSheetState = stopLossSheetState,
                openAlertDialog = openAlertDialog,
                accountId = accountId,
                showAddDemoFundsBottomSheet = showAddDemoFundsBottomSheet,
                showRenameAccountBottomSheet = showRenameAccountBottomSheet,
                selectedArchivedAccountId = selectedArchivedAccountId,
                selectedMoreAccountId = selectedMoreAccountId,
                selectedMoreAccountTitle = selectedMoreAccountTitle,
                selectedMoreAccountIsFavourite = selectedMoreAccountIsFavourite,
                selectedMoreAccountIsActive = selectedMoreAccountIsActive,
                showMoreBottomSheet = showMoreBottomSheet,
                isTransferOptionVisibleInMore = isTransferOptionVisibleInMore,
                selectedAccountFilter = accountFilter,
                showAccountFilterBottomSheet = showAccountFilterBottomSheet,
                showChangeLeverageBottomSheet = showChangeLeverageBottomSheet,
                showStopLossBottomSheet = showStopLossBottomSheet
            )(paddingValues)
        }
    )
}

/**
 * Stateless: it only chooses which accounts to show from the given state and filter, then forwards
 * every click to its callbacks. It never calls the view model.
 */
@Composable
fun MyAccountsScreen(
    modifier: Modifier = Modifier,
    uiState: SelfMyAccountsViewModel.MyAccountsState = SelfMyAccountsViewModel.MyAccountsState(),
    onActionClick: (actionType: ActionType, account: MyAccountItem) -> Unit = { _, _ -> },
    filterType: AccountItemType,
    showFilterButton: Boolean = false,
    onFilterClick: () -> Unit = {},
    onLeverageClick: () -> Unit = {},
    onStopLossClick: () -> Unit = {},
) {
    val state = uiState
    // ALL_ACCOUNTS joins the lists in a fixed order: trader, partner, leader, then archived. With
    // two entries in each, the result has 8 items in that order. Every other filter passes its
    // list through unchanged, so it may be null.
    val allAccounts = when (filterType) {
        AccountItemType.ALL_ACCOUNTS -> {
            // orEmpty lets a null list add nothing instead of failing the concatenation.
            state.traderAccountList.orEmpty() +
                    state.partnerAccountList.orEmpty() +
                    state.leaderAccountList.orEmpty() +
                    state.archivedAccountList.orEmpty()
        }

        AccountItemType.TRADER -> {
            state.traderAccountList
        }

        AccountItemType.PARTNER -> {
            state.partnerAccountList
        }

        AccountItemType.LEADER -> {
            state.leaderAccountList
        }

        AccountItemType.ARCHIVED -> {
            state.archivedAccountList
        }

        else -> {
            // Any AccountItemType not listed above falls back to the trader list.
            state.traderAccountList
        }
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner is driven by state.newAccount, and the list also receives the active
        // account's leverage and dynamic stats.
        MyAccountsList(
            list = allAccounts,
            activeAccount = state.activeAccount,
            activeAccountLeverage = state.leverage,
            showBanner = state.newAccount,
            dynamicStats = state.dynamicStats,
            selectedFilter = filterType,
            showFilter = showFilterButton,
            onActionClicked = onActionClick,
            onFilterClicked = onFilterClick,
            onChangeLeverage = onLeverageClick,
            onSetEquityStopLoss = onStopLossClick
        )
    }
}

/**
 * Light-theme preview with the TRADER filter, so only the two trader entries appear.
 * navigateToAccountCreation is set but has no effect, because MyAccountsScreen never reads it.
 */
@Preview
@Composable
fun Preview() {
    ForexTheme {
        MyAccountsScreen(
            modifier = Modifier,
            uiState = SelfMyAccountsViewModel.MyAccountsState(
                leaderAccountList = listOf(
                    MyAccountItem.exampleMyLeaderAccount,
                    MyAccountItem.exampleMyLeaderAccount
                ),
                partnerAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                traderAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                archivedAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                navigateToAccountCreation = true,
                dynamicStats = AccountDynamicStats.example,
                activeAccount = MyAccountItem.exampleMyAccount
            ),
            onActionClick = { _, _ -> },
            filterType = AccountItemType.TRADER,
        )
    }
}

/**
 * Same sample state and TRADER filter as the light preview, rendered with darkTheme = true.
 */
@Preview
@Composable
fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        MyAccountsScreen(
            modifier = Modifier,
            uiState = SelfMyAccountsViewModel.MyAccountsState(
                leaderAccountList = listOf(
                    MyAccountItem.exampleMyLeaderAccount,
                    MyAccountItem.exampleMyLeaderAccount
                ),
                partnerAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                traderAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                archivedAccountList = listOf(
                    MyAccountItem.exampleMyAccount,
                    MyAccountItem.exampleMyAccount
                ),
                navigateToAccountCreation = true,
                dynamicStats = AccountDynamicStats.example,
                activeAccount = MyAccountItem.exampleMyAccount
            ),
            onActionClick = { _, _ -> },
            filterType = AccountItemType.TRADER,
        )
    }
}
