/*
 * Shows the user's copy and archived accounts, with a filter, per-account actions, bottom sheets
 * and an archive confirmation. CopyMyAccountsRoute reads the view model's state and turns one-shot
 * fields such as the web view URL, the error text and the favourite flags into navigation and
 * snackbars. It keeps local state for which sheet or dialog is open and which account that sheet
 * acts on. Row actions either call the view model directly or set that local state, which then
 * shows the matching sheet or dialog. CopyMyAccountsScreen only draws the header and chooses which
 * list to show from the selected filter.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brilaria.common.snackbar.LocalForexSnackbarDelegate
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.util.extension.OnPauseBlock
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog
import com.brilaria.designsystem.component.ForexAppBar
import com.brilaria.designsystem.component.snackbar.ForexSnackbarHost
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountsFilterBottomSheet
import com.brilaria.feature.profile.accounts.accounts_shared.components.MoreBottomSheet
import com.brilaria.feature.profile.accounts.accounts_shared.components.MyAccountsHeaderShimmer
import com.brilaria.feature.profile.accounts.accounts_shared.components.MyAccountsStickyHeader
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.accounts_shared.model.CopyMyAccountItem
import com.brilaria.feature.profile.accounts.copy_my_accounts.components.CopyMyAccountsList
import com.brilaria.feature.profile.accounts.copy_my_accounts.components.CopyRenameAccountBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Stateful entry point. The view model, lifecycle owner, coroutine scope and navigation callbacks
 * are all parameters with defaults, so callers can pass their own. The scope is used only to
 * animate the more sheet closed.
 */
@Composable
fun CopyMyAccountsRoute(
    model: CopyMyAccountsViewModel = hiltViewModel(),
    lifeCycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    scope: CoroutineScope = rememberCoroutineScope(),
    onBack: () -> Unit = {},
    navigateToWebview: (String) -> Unit = {}
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Every
    // effect and sheet below reads this snapshot.
    val uiState: CopyMyAccountsViewModel.MyAccountsState by model.uiState.collectAsStateWithLifecycle()
    val delegate = LocalForexSnackbarDelegate.current

    OnPauseBlock(lifeCycleOwner, model::onPause)

    // Keyed on the URL, so navigation fires each time the value changes to a non-null URL.
    // Recomposing with the same URL does not navigate again.
    LaunchedEffect(uiState.webviewEncodedUrl) {
        uiState.webviewEncodedUrl?.let { navigateToWebview(it) }
    }

    val errorText = uiState.errorText
    // Keyed on the text, so an unchanged message is not shown twice. Blank or null text skips the
    // snackbar and does not call cleanError.
    LaunchedEffect(errorText) {
        if (!errorText.isNullOrBlank()) {
            delegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = UiText.DynamicString(errorText),
                )
            )
            // Runs only after showSnackbar returns, so the error is cleared after the snackbar
            // call rather than before it.
            model.cleanError()
        }
    }

    // Unfavourite and favourite use separate flags and separate effects. Each shows its own
    // message and icon, and both then call the same reset method.
    LaunchedEffect(uiState.showUnFavouriteSnackbar) {
        if (uiState.showUnFavouriteSnackbar) {
            delegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = UiText.StringResource(R.string.accounts_unfavourited_toast_title),
                    iconType = ForexSnackbarVisuals.IconType.UNFOLLOWED
                )
            )
            model.resetFavouriteLoadingState()
        }
    }

    LaunchedEffect(uiState.showFavouriteSnackbar) {
        if (uiState.showFavouriteSnackbar) {
            delegate.showSnackbar(
                ForexSnackbarVisuals.GenericVisuals(
                    message = UiText.StringResource(R.string.accounts_favourited_toast_title),
                    iconType = ForexSnackbarVisuals.IconType.FOLLOWED
                )
            )
            model.resetFavouriteLoadingState()
        }
    }

    // Filter choice lives here, not in the view model. Because it uses remember rather than
    // rememberSaveable, it returns to ALL_ACCOUNTS whenever the route leaves composition or the
    // activity is recreated.
    var selectedAccountFilter by remember { mutableStateOf(AccountItemType.ALL_ACCOUNTS) }
    val filterBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val renameBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The more sheet keeps the default partially expanded state. The filter and rename sheets skip
    // it and open fully.
    val moreBottomSheetState = rememberModalBottomSheetState()
    var showAccountFilterBottomSheet by remember { mutableStateOf(false) }
    var showMoreBottomSheet by remember { mutableStateOf(false) }
    var showRenameAccountBottomSheet by remember { mutableStateOf(false) }
    // Set only when the more sheet's archive action fires, so the dialog archives the account that
    // was chosen in that sheet.
    var selectedArchivedAccountId by remember { mutableStateOf("") }
    var selectedMoreAccountId by remember { mutableStateOf("") }
    var selectedMoreAccountTitle by remember { mutableStateOf("") }
    var openAlertDialog by remember { mutableStateOf(false) }
    // Hides with animation first. invokeOnCompletion clears the flag whether the hide job finishes
    // or is cancelled, so the sheet leaves composition only after the animation ends.
    val hideMoreBottomSheet: () -> Unit = {
        scope.launch { moreBottomSheetState.hide() }.invokeOnCompletion {
            showMoreBottomSheet = false
        }
    }

    Scaffold(
        topBar = {
            ForexAppBar(
                title = UiText.StringResource(R.string.accounts_title),
                onNavigateClicked = onBack,
            )
        },
        snackbarHost = {
            ForexSnackbarHost(LocalForexSnackbarDelegate.current.snackbarHostState)
        },
        containerColor = ForexTheme.colors.primaryBackground,
    ) { innerPadding ->
        CopyMyAccountsScreen(
            modifier = Modifier
                .padding(innerPadding)
                .background(ForexTheme.colors.primaryBackground),
            state = uiState,
            type = selectedAccountFilter,
            onAction = { action, copyMyAccountItem ->
                when (action) {
                    ActionType.ADD_FAVOURITE ->
                        model.addAccountToFavourites(copyMyAccountItem.id)

                    ActionType.REMOVE_FAVORITE ->
                        model.removeAccountFromFavourites(copyMyAccountItem.id)

                    ActionType.TRANSFER -> model.onBalanceOperation(
                        copyMyAccountItem.id,
                        BalanceOperationType.TRANSFER
                    )

                    // Hands the id and title to the view model before opening the rename sheet,
                    // because that sheet receives only the view model and reads the data from it.
                    ActionType.RENAME -> {
                        model.passRenameBottomSheetData(
                            copyMyAccountItem.id,
                            copyMyAccountItem.title,
                        )
                        showRenameAccountBottomSheet = true
                    }

                    ActionType.DEPOSIT -> model.onBalanceOperation(
                        copyMyAccountItem.id,
                        BalanceOperationType.DEPOSIT
                    )

                    ActionType.WITHDRAW -> model.onBalanceOperation(
                        copyMyAccountItem.id,
                        BalanceOperationType.WITHDRAWAL
                    )

                    // The more sheet's callbacks get no item, so the id and title are saved here
                    // for its rename and archive actions.
                    ActionType.MORE -> {
                        selectedMoreAccountId = copyMyAccountItem.id
                        selectedMoreAccountTitle = copyMyAccountItem.title
                        showMoreBottomSheet = true
                    }

                    // Archiving from a row does nothing here. It goes only through the more sheet
                    // and the confirmation dialog. Action types not listed fall into else and are
                    // ignored.
                    ActionType.ARCHIVE -> Unit
                    ActionType.UNARCHIVE -> model.unarchiveAccount(copyMyAccountItem.id)
                    else -> Unit
                }
            },
            onFilterClick = {
                showAccountFilterBottomSheet = true
            }
        )

        if (showMoreBottomSheet) {
            // Transfer is hidden in this sheet. Rename closes the sheet and reuses the saved id
            // and title. Archive keeps the sheet open and opens the dialog, which closes the sheet
            // on confirm.
            MoreBottomSheet(
                modalSheetState = moreBottomSheetState,
                isTransferOptionVisible = false,
                onRename = {
                    hideMoreBottomSheet()
                    model.passRenameBottomSheetData(
                        selectedMoreAccountId,
                        selectedMoreAccountTitle
                    )
                    showRenameAccountBottomSheet = true
                },
                onArchive = {
                    selectedArchivedAccountId = selectedMoreAccountId
                    openAlertDialog = true
                },
                onDismiss = hideMoreBottomSheet
            )
        }

        // onHide only clears the flag. Any rename request is made by the sheet through the view
        // model it is given.
        if (showRenameAccountBottomSheet) {
            CopyRenameAccountBottomSheet(
                modalSheetState = renameBottomSheetState,
                onHide = {
                    showRenameAccountBottomSheet = false
                },
                vm = model
            )
        }

        // Picking a type updates selectedAccountFilter, which flows back into CopyMyAccountsScreen
        // as type. The sheet decides for itself when to call onHide.
        if (showAccountFilterBottomSheet) {
            AccountsFilterBottomSheet(
                modalSheetState = filterBottomSheetState,
                onHide = {
                    showAccountFilterBottomSheet = false
                },
                onClick = { type ->
                    selectedAccountFilter = type
                },
                accountTypes = uiState.availableAccountTypes,
                selectedAccountType = selectedAccountFilter
            )
        }

        // Confirm archives the saved account, closes the dialog and hides the more sheet. Cancel
        // closes only the dialog, leaving the more sheet open for another choice.
        if (openAlertDialog) {
            ForexAlertDialog(
                alertTitle = UiText.StringResource(R.string.accounts_archive_alert),
                alertText = UiText.StringResource(R.string.accounts_archive_alert_message),
                confirmText = UiText.StringResource(R.string.accounts_archive),
                onConfirm = {
                    model.archiveAccount(selectedArchivedAccountId)
                    openAlertDialog = false
                    hideMoreBottomSheet()
                },
                dismissText = UiText.StringResource(R.string.general_cancel),
                onDismiss = {
                    openAlertDialog = false
                }
            )
        }
    }
}

/**
 * Stateless. All data comes from state and type, and all user input goes out through onAction and
 * onFilterClick, so previews can render it with the defaults.
 */
@Composable
fun CopyMyAccountsScreen(
    modifier: Modifier = Modifier,
    state: CopyMyAccountsViewModel.MyAccountsState = CopyMyAccountsViewModel.MyAccountsState(),
    type: AccountItemType = AccountItemType.ALL_ACCOUNTS,
    onAction: (ActionType, CopyMyAccountItem) -> Unit = { _, _ -> },
    onFilterClick: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, a shimmer replaces the header. Otherwise the header shows the filter's
        // value and offers the dropdown only when availableAccountTypes is not empty.
        if (state.isLoading) {
            MyAccountsHeaderShimmer()
        } else {
            MyAccountsStickyHeader(
                value = type.value,
                showDropDown = state.availableAccountTypes.isNotEmpty(),
                onDropDownClick = onFilterClick,
            )
        }
        // For ALL_ACCOUNTS, nulls become empty lists before joining. For example, 3 copy and 2
        // archived items give 5, with the copy items first. COPY and ARCHIVED pass their list as
        // is, which may be null, and any other type gives an empty list.
        val list = when (type) {
            AccountItemType.ALL_ACCOUNTS -> state.copyAccountList.orEmpty() + state.archivedAccountList.orEmpty()
            AccountItemType.COPY -> state.copyAccountList
            AccountItemType.ARCHIVED -> state.archivedAccountList
            else -> emptyList()
        }
        // isLoading is passed on as well, so the list can show its own loading state next to the
        // header shimmer.
        CopyMyAccountsList(
            list = list,
            onActionClicked = onAction,
            isLoading = state.isLoading,
        )
    }
}

/**
 * Renders the screen with the default empty state and the ALL_ACCOUNTS filter in the light theme.
 */
@Preview(name = "Light", showBackground = true)
@Composable
fun Preview() {
    ForexTheme {
        CopyMyAccountsScreen(modifier = Modifier)
    }
}

/**
 * The same default screen in the dark theme.
 */
@Preview(name = "Dark", showBackground = true)
@Composable
fun PreviewDark() {
    ForexTheme(darkTheme = true) {
        CopyMyAccountsScreen(modifier = Modifier)
    }
}
