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
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    val snackbarDelegate = LocalForexSnackbarDelegate.current

    // Paired with the resume block, which relaunches the stats observer.
    OnPauseBlock(owner, vm::onPause)

    // Runs on every resume. Since backToMyAccounts is fixed for this composition,
    // onNewAccountCreated is called on each resume while it is true, not just the first.
    OnResumeBlock(owner) {
        vm.relaunchStatsObserver()
        if (backToMyAccounts) vm.onNewAccountCreated()
    }

    // --- Side Effects: Navigation ------------------------------------------------
    LaunchedEffect(uiState.webviewEncodedUrl) {
        // Null means no navigation. Because the URL is the key, a repeated identical URL does not
        // navigate a second time.
        uiState.webviewEncodedUrl?.let(navigateToWebview)
    }

    // Navigates once per change of the flag to true. Recompositions with the flag still true do
    // not repeat it.
    LaunchedEffect(uiState.openMainScreen) {
        if (uiState.openMainScreen) {
            navigateToMainActivity.invoke()
        }
    }

    // This reacts only to the flag turning true. The view model is then told to update its
    // navigation state.
    LaunchedEffect(uiState.navigateToAccountCreation) {
        if (uiState.navigateToAccountCreation) {
            vm.updateAccountCreationNavigationState()
        }
    }

    val errorText = uiState.errorText
    // The effect is keyed on the text, so it only re-runs when the text changes. Clearing the
    // error after showing it resets the key, which lets an identical message later show again.
    LaunchedEffect(errorText) {
        if (!errorText.isNullOrBlank()) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    body = DynamicString(errorText)
                )
            )
            // Runs only after showSnackbar returns, and only for non-blank text.
            vm.cleanError()
        }
    }

    // Keyed on the flag, so it fires on a false-to-true change, not on every recomposition while
    // the flag stays true.
    LaunchedEffect(uiState.showUnFavouriteSnackbar) {
        if (uiState.showUnFavouriteSnackbar) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    body = StringResource(R.string.accounts_unfavourited_toast_title),
                    iconType = IconType.UNFOLLOWED
                )
            )
            // Called after the snackbar, so that if this clears the flag, the next favourite
            // toggle can change the key again.
            vm.resetFavouriteLoadingState()
        }
    }

    LaunchedEffect(uiState.showFavouriteSnackbar) {
        if (uiState.showFavouriteSnackbar) {
            snackbarDelegate.hideVisibleSnackbars()
            snackbarDelegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    body = StringResource(R.string.accounts_favourited_toast_title),
                    iconType = IconType.FOLLOWED
                )
            )
            // Same reset as the unfavourite case. Both snackbars share one reset call.
            vm.resetFavouriteLoadingState()
        }
    }

    // Held with remember, not rememberSaveable, so the filter returns to ALL_ACCOUNTS when this
    // route leaves composition or the activity is recreated.
    var accountFilter by remember { mutableStateOf(AccountItemType.ALL_ACCOUNTS) }

    // Visible snackbars are hidden before leaving, so a message from this screen is not left over
    // on the previous one. The app bar back click does the same.
    BackHandler {
        snackbarDelegate.hideVisibleSnackbars()
        onBack.invoke()
    }

    var searchQuery by remember { mutableStateOf("") }

    var isMoreSheetOpen       by remember { mutableStateOf(false) }
    var isAddDemoFundsSheetOpen by remember { mutableStateOf(false) }
    var isRenameSheetOpen     by remember { mutableStateOf(false) }
    var isSheet6Open          by remember { mutableStateOf(false) }
    var isSheet7Open          by remember { mutableStateOf(false) }

    // With partial expansion skipped, each sheet is either hidden or fully expanded.
    val moreSheetState          = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val addDemoFundsSheetState  = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val renameSheetState        = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val extraSheetState         = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheet6State             = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheet7State             = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val sheet8State             = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    var renameAccountText        by remember { mutableStateOf("") }
    var archiveTitle by remember { mutableStateOf("") }
    var archiveDescription by remember { mutableStateOf("") }
    var demoFundsConfirmation         by remember { mutableStateOf(false) }
    var archiveAccountConfirmation         by remember { mutableStateOf(false) }
    var verified               by remember { mutableStateOf(false) }
    var active           by remember { mutableStateOf(false) }
    var hasChanges      by remember { mutableStateOf(false) }

    // The open flag is cleared in invokeOnCompletion, so the sheet stays composed until the hide
    // animation ends or is cancelled. Keying remember on scope and sheet state keeps the same
    // lambda across recompositions.
    val hideMoreBottomSheet: () -> Unit = remember(scope, moreSheetState) {
        {
            scope.launch { moreSheetState.hide() }.invokeOnCompletion {
                isMoreSheetOpen = false
            }
        }
    }

    val hideRenameAccountBottomSheet: () -> Unit = remember(scope, renameSheetState) {
        {
            scope.launch { renameSheetState.hide() }.invokeOnCompletion {
                isRenameSheetOpen = false
            }
        }
    }

    val hideAddDemoFundsBottomSheet: () -> Unit = remember(scope, addDemoFundsSheetState) {
        {
            scope.launch { addDemoFundsSheetState.hide() }.invokeOnCompletion {
                isAddDemoFundsSheetOpen = false
            }
        }
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                title = StringResource(R.string.accounts_title),
                onBackClick = {
                    snackbarDelegate.hideVisibleSnackbars()
                    onBack.invoke()
                },
            )
        },
        snackbarHost = {
            ForexSnackbarHost(
                paddingValues = WindowInsets.statusBars.asPaddingValues()
            )
        },
        floatingActionButton = {
        },
        floatingActionButtonPosition = FabPosition.Center,
        containerColor = ForexTheme.colors.primaryBackground,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                // Horizontal padding is applied here and again inside MyAccountsScreen, giving 16
                // + 16 = 32dp on each side.
                MyAccountsScreen(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                    state = uiState,
                    onAccountAction = { actionType, account ->
                        when (actionType) {
                            // return@MyAccountsScreen leaves only this action lambda. The when is
                            // the lambda's last statement, so such returns change nothing after
                            // them.
                            ActionType.TOP_UP -> {
                                return@MyAccountsScreen
                            }

                            ActionType.REQUEST_SENT -> {
                                isSheet6Open = true
                            }

                            ActionType.REQUEST_VERIFICATION -> {
                                isSheet6Open = true
                            }

                            ActionType.PENDING -> {
                                // The current local filter is passed, so the view model sees
                                // whatever the user last selected.
                                vm.onAccountTypeFilterPressed(accountFilter)
                                return@MyAccountsScreen
                            }

                            ActionType.FAVOURITE -> {
                                vm.onFavouriteAccountPressed(account)
                                return@MyAccountsScreen
                            }

                            ActionType.CLOSED -> {
                                isMoreSheetOpen = true
                            }

                            ActionType.ACTION_DEMO_ONE -> {
                                // If the action has no title resource, nothing is sent to the view
                                // model.
                                actionType.actionTitleStringResource?.let {
                                    vm.changeOrTerminateAccountPressed(
                                        account = account,
                                        actionId = actionType.id,
                                        actionTitleStringResource = it
                                    )
                                }
                                return@MyAccountsScreen
                            }

                            ActionType.ACTION_DEMO_TWO -> {
                                actionType.actionTitleStringResource?.let {
                                    vm.changeOrTerminateAccountPressed(
                                        account = account,
                                        actionId = actionType.id,
                                        actionTitleStringResource = it
                                    )
                                }
                                return@MyAccountsScreen
                            }

                            ActionType.SELECT -> {
                                // Null id, leverage or currency are passed on as empty strings.
                                vm.onSelectAccountPressed(
                                    newActiveAccountId = account.id.orEmpty(),
                                    newActiveAccountLevit = account.leverage.orEmpty(),
                                    currency = account.currency.orEmpty()
                                )
                            }

                            // Resetting the filter recomposes MyAccountsScreen with the combined
                            // list.
                            ActionType.ACTIVE -> {
                                accountFilter = AccountItemType.ALL_ACCOUNTS
                            }

                            // Narrows the list to the trader group only.
                            ActionType.CURRENT_POINT -> {
                                accountFilter = AccountItemType.TRADER
                            }

                            ActionType.NOT_SELECTED -> {

                            }
                        }
                    },
                    selectedAccountFilter = accountFilter,
                )
            }


        }
    )
}

@Composable
fun MyAccountsScreen(
    modifier: Modifier = Modifier,
    state: SelfMyAccountsViewModel.MyAccountsState = SelfMyAccountsViewModel.MyAccountsState(),
    onAccountAction: (actionType: ActionType, account: MyAccountItem) -> Unit = { _, _ -> },
    selectedAccountFilter: AccountItemType,
    leverageEnabled: Boolean = true,
    onMoreClick: () -> Unit = {},
    onRenameClick: () -> Unit = {},
    onAddDemoFundsClick: () -> Unit = {},
) {
    // Filter to list. ALL_ACCOUNTS always yields a non-null list, because each group is made empty
    // when null. The single-group branches pass the state's list through as it is, so they can
    // hand null to MyAccountsList.
    val allAccounts = when (selectedAccountFilter) {
        AccountItemType.ALL_ACCOUNTS -> {
            // Concatenation order fixes the display order: trader, then partner, leader and
            // archived. With two items per group, as in the previews, this gives 8 rows.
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
            // Any other filter value falls back to the trader list.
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
        // showCreateSecondAccount is driven by leverageEnabled, which defaults to true.
        MyAccountsList(
            accounts = allAccounts,
            selectedAccount = state.activeAccount,
            activeAccountLeverage = state.leverage,
            showNewAccount = state.newAccount,
            stats = state.dynamicStats,
            selectedAccountType = selectedAccountFilter,
            showCreateSecondAccount = leverageEnabled,
            onAction = onAccountAction,
            onMoreClick = onMoreClick,
            onRenameClick = onRenameClick,
            onAddDemoFundsClick = onAddDemoFundsClick
        )
    }
}

/**
 * The filter is TRADER, so only the two trader items render even though every group is filled.
 */
@Preview
@Composable
fun Preview() {
    ForexTheme {
        MyAccountsScreen(
            modifier = Modifier,
            state = SelfMyAccountsViewModel.MyAccountsState(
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
                isAccountCreationReady = true,
                dynamicStats = AccountDynamicStats.example,
                activeAccount = MyAccountItem.exampleMyAccount
            ),
            onAccountAction = { _, _ -> },
            selectedAccountFilter = AccountItemType.TRADER,
        )
    }
}

@Preview
@Composable
fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        MyAccountsScreen(
            modifier = Modifier,
            state = SelfMyAccountsViewModel.MyAccountsState(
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
                isAccountCreationReady = true,
                dynamicStats = AccountDynamicStats.example,
                activeAccount = MyAccountItem.exampleMyAccount
            ),
            onAccountAction = { _, _ -> },
            selectedAccountFilter = AccountItemType.TRADER,
        )
    }
}
