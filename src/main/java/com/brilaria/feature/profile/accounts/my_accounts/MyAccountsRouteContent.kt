package com.brilaria.feature.profile.accounts.my_accounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.designsystem.R
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.ForexAlertDialog
import com.brilaria.designsystem.component.ForexFullScreenLoadingIndicator
import com.brilaria.designsystem.theme.ForexTheme
import com.brilaria.feature.profile.accounts.accounts_shared.components.AccountsFilterBottomSheet
import com.brilaria.feature.profile.accounts.accounts_shared.components.MoreBottomSheet
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.ActionType
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.LeverageBottomSheet
import com.brilaria.feature.profile.accounts.my_accounts.components.RenameAccountBottomSheet
import com.brilaria.feature.profile.accounts.my_accounts.components.deposit_demo_funds.DepositDemoBottomSheet
import com.brilaria.feature.profile.accounts.my_accounts.components.set_stop_loss.StopLossBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scaffold content of the MyAccountsRoute
 * Holds the accounts screen together with all of its bottom sheets and the archive dialog
 */
internal class MyAccountsRouteContent(
    // Coroutine scope for launching suspend functions
    private val coroutineScope: CoroutineScope,

    // Sheet state for add demo funds bottom sheet
    private val showAddDemoFundsBottomState: SheetState,
    // ViewModel for self my accounts
    private val vm: SelfMyAccountsViewModel,
    // UI state for self my accounts
    private val uiState: State<SelfMyAccountsViewModel.MyAccountsState>,
    // Sheet state for more bottom sheet
    private val showMoreBottomState: SheetState,
    // Lambda to hide more bottom sheet
    private val hideMoreBottomSheet: () -> Unit,
    // Sheet state for rename account bottom sheet
    private val showRenameAccountBottomState: SheetState,
    // Lambda to hide rename account bottom sheet
    private val hideRenameAccountBottomSheet: () -> Unit,
    // Lambda to hide add demo funds bottom sheet
    private val hideAddDemoFundsBottomSheet: () -> Unit,
    // Sheet state for account filter bottom sheet
    private val showAccountFilterBottomSheetState: SheetState,
    // Sheet state for leverage bottom sheet
    private val showChangeLeverageBottomSheetState: SheetState,
    // Sheet state for stop loss bottom sheet
    private val showStopLossBottomSheetState: SheetState,

    // State for showing/hiding alert dialog
    private val openAlertDialog: MutableState<Boolean>,
    // State for selected account ID
    private val accountId: MutableState<String>,
    // State for showing/hiding add demo funds bottom sheet
    private val showAddDemoFundsBottomSheet: MutableState<Boolean>,
    // State for showing/hiding rename account bottom sheet
    private val showRenameAccountBottomSheet: MutableState<Boolean>,
    // State for selected archived account ID
    private val selectedArchivedAccountId: MutableState<String>,
    // State for selected more account ID
    private val selectedMoreAccountId: MutableState<String>,
    // State for selected more account title
    private val selectedMoreAccountTitle: MutableState<String>,
    // State for selected more account is favourite
    private val selectedMoreAccountIsFavourite: MutableState<Boolean>,
    // State for selected more account is active
    private val selectedMoreAccountIsActive: MutableState<Boolean>,
    // State for showing/hiding more bottom sheet
    private val showMoreBottomSheet: MutableState<Boolean>,
    // State for showing/hiding transfer option in more bottom sheet
    private val isTransferOptionVisibleInMore: MutableState<Boolean>,
    // State for selected account filter
    private val selectedAccountFilter: MutableState<AccountItemType>,
    // State for showing/hiding account filter bottom sheet
    private val showAccountFilterBottomSheet: MutableState<Boolean>,
    // State for showing/hiding leverage bottom sheet
    private val showChangeLeverageBottomSheet: MutableState<Boolean>,
    // State for showing/hiding stop loss bottom sheet
    private val showStopLossBottomSheet: MutableState<Boolean>
) {
    /**
     * Renders the accounts screen and all visible modal components
     * @param paddingValues Padding values from Scaffold
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Main accounts list screen
        if (uiState.value.isLoading) {
            // Only the list is swapped for the loader. The sheets and dialog below depend on their
            // own flags and can still show during loading.
            ForexFullScreenLoadingIndicator()
        } else {
            // Every action below acts on account.id, except MORE, which also copies title,
            // favourite state and active state for the More sheet.
            MyAccountsScreen(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(ForexTheme.colors.primaryBackground),
                uiState = uiState.value,
                onActionClick = { actionType, account ->
                    val id = account.id
                    when (actionType) {
                        ActionType.DEPOSIT -> {
                            // Demo accounts get funds through the in-app sheet. Live accounts go
                            // to the view model as a DEPOSIT operation.
                            if (account.isDemo) {
                                // The deposit sheet reads this id. Only the demo deposit path
                                // writes it, so it keeps the last demo account chosen.
                                accountId.value = id
                                // show() is a suspend call, so it runs in a coroutine. The flag is
                                // set first so the sheet is in composition before show() animates
                                // its SheetState.
                                coroutineScope.launch {
                                    showAddDemoFundsBottomSheet.value = true
                                    showAddDemoFundsBottomState.show()
                                }
                            } else {
                                vm.onBalanceOperation(
                                    accountId = id,
                                    balanceOperationType = BalanceOperationType.DEPOSIT
                                )
                            }
                        }

                        // Withdrawals have no demo branch and always go to the view model.
                        ActionType.WITHDRAW -> {
                            vm.onBalanceOperation(
                                accountId = id,
                                balanceOperationType = BalanceOperationType.WITHDRAWAL
                            )
                        }

                        // The rename sheet takes only the view model, not the id or title, so this
                        // data must reach the view model before the flag opens the sheet.
                        ActionType.RENAME -> {
                            vm.passRenameBottomSheetData(
                                id,
                                account.title
                            )
                            showRenameAccountBottomSheet.value = true
                        }

                        ActionType.ARCHIVE -> {
                            // The archive target has its own state, so the dialog confirms the
                            // account picked here, whether it came from the list or the More
                            // sheet.
                            selectedArchivedAccountId.value = id
                            openAlertDialog.value = true
                        }

                        // Same as the More sheet's transfer option, but started straight from the
                        // list.
                        ActionType.TRANSFER -> {
                            vm.onBalanceOperation(
                                accountId = id,
                                balanceOperationType = BalanceOperationType.TRANSFER
                            )
                        }

                        // Switching changes the active account, which the leverage, fund and
                        // active checks depend on.
                        ActionType.SWITCH -> vm.onSwitchAccount(id)
                        // All selected More fields are written before the sheet opens, so its
                        // callbacks read the account picked here.
                        ActionType.MORE -> {
                            selectedMoreAccountId.value = id
                            selectedMoreAccountTitle.value = account.title
                            selectedMoreAccountIsFavourite.value = account.isFavourite
                            // This is worked out once, when the sheet opens. A null active account
                            // gives false.
                            selectedMoreAccountIsActive.value = id == uiState.value.activeAccount?.id
                            showMoreBottomSheet.value = true
                            // Transfer visibility is also fixed when the sheet opens and is not
                            // rechecked while it is shown.
                            isTransferOptionVisibleInMore.value = vm.isTransferOptionVisible(account)
                        }

                        // Favourite changes go straight to the view model with no local state.
                        ActionType.REMOVE_FAVORITE -> vm.removeAccountFromFavourites(id)
                        ActionType.ADD_FAVOURITE -> vm.addAccountToFavourites(id)
                        ActionType.UNARCHIVE -> vm.unarchiveAccount(id)
                        else -> Unit
                    }
                },
                filterType = selectedAccountFilter.value,
                showFilterButton = uiState.value.availableAccountTypes.size > 1,
                onFilterClick = { showAccountFilterBottomSheet.value = true },
                onLeverageClick = { showChangeLeverageBottomSheet.value = true },
                onStopLossClick = { showStopLossBottomSheet.value = true }
            )
        }

        // More options bottom sheet
        if (showMoreBottomSheet.value) {
            // The fund option follows the active account's demo flag, not the account picked for
            // More. A null active account hides it.
            MoreBottomSheet(
                modalSheetState = showMoreBottomState,
                isTransferOptionVisible = isTransferOptionVisibleInMore.value,
                isActiveAccount = selectedMoreAccountIsActive.value,
                isDemoAccount = uiState.value.activeAccount != null && uiState.value.activeAccount!!.isDemo,
                onTransfer = {
                    hideMoreBottomSheet()
                    vm.onBalanceOperation(
                        accountId = selectedMoreAccountId.value,
                        balanceOperationType = BalanceOperationType.TRANSFER
                    )
                },
                onRename = {
                    hideMoreBottomSheet()
                    vm.passRenameBottomSheetData(
                        id = selectedMoreAccountId.value,
                        name = selectedMoreAccountTitle.value
                    )
                    showRenameAccountBottomSheet.value = true
                },
                onArchive = {
                    selectedArchivedAccountId.value = selectedMoreAccountId.value
                    openAlertDialog.value = true
                },
                onDismiss = hideMoreBottomSheet
            )
        }

        // Rename account bottom sheet
        if (showRenameAccountBottomSheet.value) {
            // The name and account to rename come from vm, filled by passRenameBottomSheetData
            // before this flag is set.
            RenameAccountBottomSheet(
                modalSheetState = showRenameAccountBottomState,
                onHide = {
                    hideRenameAccountBottomSheet()
                },
                vm = vm
            )
        }

        // Add demo funds bottom sheet
        if (showAddDemoFundsBottomSheet.value) {
            // Dismissal goes through hideAddDemoFundsBottomSheet, which is expected to reset the
            // flag that keeps this sheet composed.
            DepositDemoBottomSheet(
                onDismiss = {
                    hideAddDemoFundsBottomSheet()
                },
                modalSheetState = showAddDemoFundsBottomState,
                accountId = accountId.value
            )
        }

        // Account type filter bottom sheet
        if (showAccountFilterBottomSheet.value) {
            // The chosen filter is kept only in this screen's state and goes back to the screen as
            // filterType. The filter button appears only with more than one account type.
            AccountsFilterBottomSheet(
                modalSheetState = showAccountFilterBottomSheetState,
                onHide = { showAccountFilterBottomSheet.value = false },
                onClick = { selectedAccountFilter.value = it },
                accountTypes = uiState.value.availableAccountTypes,
                selectedAccountType = selectedAccountFilter.value
            )
        }

        // Change Leverage bottom sheet
        if (showChangeLeverageBottomSheet.value) {
            // The new leverage targets the active account, not a picked one. The sheet closes
            // right after the request goes out.
            LeverageBottomSheet(
                onDismiss = { showChangeLeverageBottomSheet.value = false },
                state = showChangeLeverageBottomSheetState,
                leverageList = uiState.value.leverageList,
                selectedLeverage = uiState.value.leverage,
                onConfirmClicked = { selectedLeverage ->
                    vm.changeAccountLeverage(
                        accountId = uiState.value.activeAccount?.id ?: "",
                        leverage = selectedLeverage
                    )
                    showChangeLeverageBottomSheet.value = false
                }
            )
        }

        // Stop loss bottom sheet
        if (showStopLossBottomSheet.value) {
            // The value is read from uiState on each recomposition, so the sheet shows the latest
            // stop loss while open.
            StopLossBottomSheet(
                modalSheetState = showStopLossBottomSheetState,
                onDismiss = { showStopLossBottomSheet.value = false },
                initialStopLoss = uiState.value.dynamicStats.stopLossValue
            )

        }

        // Archive account confirmation dialog
        if (openAlertDialog.value) {
            // Confirming also hides the More sheet, because archive can start there and onArchive
            // leaves it open. Cancelling closes only the dialog.
            ForexAlertDialog(
                alertTitle = UiText.StringResource(R.string.accounts_archive_alert),
                alertText = UiText.StringResource(R.string.accounts_archive_alert_message),
                confirmText = UiText.StringResource(R.string.accounts_archive),
                onConfirm = {
                    vm.archiveAccount(selectedArchivedAccountId.value)
                    openAlertDialog.value = false
                    hideMoreBottomSheet()
                },
                dismissText = UiText.StringResource(R.string.general_cancel),
                onDismiss = { openAlertDialog.value = false }
            )
        }

    }
}
