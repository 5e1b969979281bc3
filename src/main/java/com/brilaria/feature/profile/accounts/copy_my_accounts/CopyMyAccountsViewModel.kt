/*
 * Backs a screen that lists copy-trading accounts and archived accounts, and lets the user
 * archive, unarchive, rename and favourite them or open a deposit or withdrawal URL. All screen
 * data lives in one MyAccountsState held in a MutableStateFlow; public methods change it either at
 * once or from coroutines in viewModelScope after a use case returns. Most successful actions
 * reload the affected list through getCopyTradingAccounts or getArchivedAccounts. Both loaders end
 * by recomputing availableAccountTypes from whichever lists are present. Renaming expects
 * passRenameBottomSheetData first, because it stores the account id and the initial name that
 * onUpdateName and the canUpdate rule rely on.
 */
package com.brilaria.feature.profile.accounts.copy_my_accounts

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.model.AccountsOverview
import com.brilaria.core.domain.account.usecase.ArchiveAccountUseCase
import com.brilaria.core.domain.account.usecase.GetArchivedAccountsOverviewUseCase
import com.brilaria.core.domain.account.usecase.GetCopyTradingAccountsOverviewUseCase
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.account.usecase.RemoveAccountFromFavouritesUseCase
import com.brilaria.core.domain.account.usecase.SetAccountAsFavouriteUseCase
import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase
import com.brilaria.core.domain.account.usecase.UnarchiveAccountUseCase
import com.brilaria.core.domain.account.usecase.UpdateAccountsUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.profile.model.AccountNameParams
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.util.validation.TextInputState
import com.brilaria.core.util.validation.validateRuleName
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.CopyMyAccountItem
import com.brilaria.feature.profile.accounts.accounts_shared.model.toCopyTradingItem
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CopyMyAccountsViewModel @Inject constructor(
    private val getArchivedAccountsOverviewUseCase: GetArchivedAccountsOverviewUseCase,
    private val getCopyTradingAccountsUseCase: GetCopyTradingAccountsOverviewUseCase,
    private val getDepositWithdrawalUseCase: GetTraderroomActionUrlUseCase,
    private val archiveMyAccountUseCase: ArchiveAccountUseCase,
    private val unarchiveMyAccountUseCase: UnarchiveAccountUseCase,
    private val updateMyAccountsUseCase: UpdateAccountsUseCase,
    private val setMyAccountNameUseCase: SetAccountNameUseCase,
    private val setAccountAsFavouriteUseCase: SetAccountAsFavouriteUseCase,
    private val removeAccountFromFavouritesUseCase: RemoveAccountFromFavouritesUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MyAccountsState())
    val uiState = _uiState.asStateFlow()
    /**
     * Set only by passRenameBottomSheetData; onUpdateName reads it as the target of the rename.
     */
    private var accountId: String? = null
    private var accountName: String = ""

    init {
        // Runs as its own coroutine, so the account loads below start without waiting for this
        // update to finish.
        viewModelScope.launch {
            updateMyAccountsUseCase.invoke(Unit)
        }
        loadAllAccounts()

        viewModelScope.launch {
            // Saving is allowed only for a valid name that differs from the initial one
            _uiState.collect { state ->
                val isUnchanged = state.accountNameInput.input == state.initialName
                val isInputValid = state.accountNameInput.validationResult.isValid()
                _uiState.update {
                    it.copy(canUpdate = !isUnchanged && isInputValid)
                }
            }
        }
    }

    fun onPause() {
        // Clearing the URL means a collector that reacts to a non-null webviewEncodedUrl does not
        // see the old link again after the screen is paused.
        _uiState.update {
            it.copy(
                webviewEncodedUrl = null,
            )
        }
    }

    fun cleanError() {
        _uiState.update {
            it.copy(
                errorText = null
            )
        }
    }

    /**
     * The list fields are nullable but start empty; getAvailableAccountTypes treats null and empty
     * the same. maxNameSize is only carried in state and is not checked anywhere in this class.
     */
    data class MyAccountsState(
        val isTraderAccountsSelected: Boolean = true,
        val selectedTabIndex: Int = 0,
        val copyAccountList: List<CopyMyAccountItem>? = emptyList(),
        val archivedAccountList: List<CopyMyAccountItem>? = emptyList(),
        val availableAccountTypes: List<AccountItemType> = emptyList(),
        val favouriteLoading: Boolean = false,
        val showFavouriteSnackbar: Boolean = false,
        val showUnFavouriteSnackbar: Boolean = false,
        val webviewEncodedUrl: String? = null,
        val navigateBack: Boolean = false,
        val canUpdate: Boolean = false,
        val initialName: String = "",
        val accountNameInput: TextInputState = TextInputState(),
        val isLoading: Boolean = true,
        val errorText: String? = null,
        val maxNameSize: Int = 12,
    )

    fun onBalanceOperation(accountId: String, type: BalanceOperationType) {
        viewModelScope.launch {
            val result = getDepositWithdrawalUseCase(
                DepositWithdrawParams(
                    accountId = accountId,
                    type = type
                )
            )
            // Only the success branch is handled, so a failed request leaves the state unchanged.
            // Uri.encode percent-encodes the whole URL, including its slashes and query
            // characters, so it travels as one value.
            result.fold(
                onSuccess = { url ->
                    _uiState.update {
                        it.copy(
                            webviewEncodedUrl = Uri.encode(url)
                        )
                    }
                }
            )
        }
    }

    fun archiveAccount(accountId: String) {
        viewModelScope.launch {
            archiveMyAccountUseCase(accountId).fold(
                onSuccess = {
                    _uiState.update {
                        // The account is removed from the local copy list at once. The archived
                        // list is only filled by the reload below.
                        it.copy(
                            copyAccountList = it.copyAccountList?.filterNot { it.id == accountId }
                        )
                    }
                },
                onError = { _, _ -> }
            )
            // Runs whether archiving succeeded or failed, so the archived list is refetched in
            // both cases.
            getArchivedAccounts()
        }
    }

    fun unarchiveAccount(accountId: String) {
        viewModelScope.launch {
            unarchiveMyAccountUseCase(accountId).fold(
                onSuccess = {
                    _uiState.update {
                        it.copy(
                            archivedAccountList = it.archivedAccountList?.filterNot { it.id == accountId }
                        )
                    }
                },
                onError = { _, _ -> }
            )
            // This call is awaited before the copy list is fetched, so the fetch sees the updated
            // accounts.
            updateMyAccountsUseCase.invoke(Unit)
            getCopyTradingAccounts()
        }
    }

    fun resetFavouriteLoadingState() {
        _uiState.update {
            it.copy(
                showFavouriteSnackbar = false,
                showUnFavouriteSnackbar = false
            )
        }
    }

    fun addAccountToFavourites(accountId: String) {
        // Called before launching, so the item's spinner flag is set immediately rather than after
        // the request starts.
        updateFavouriteLoadingState(accountId)
        viewModelScope.launch {
            setAccountAsFavouriteUseCase(accountId)
                .fold(
                    onError = { error, _ ->
                        _uiState.update {
                            // On failure only the requested item's favouriteLoading is cleared,
                            // and the API error message is shown.
                            it.copy(
                                errorText = error.toApiExceptionError().message,
                                copyAccountList = it.copyAccountList?.map { item ->
                                    if (item.id == accountId) item.copy(favouriteLoading = false)
                                    else item
                                }
                            )
                        }
                    },
                    onSuccess = {
                        _uiState.update {
                            it.copy(
                                showFavouriteSnackbar = true
                            )
                        }
                        getCopyTradingAccounts()
                    }
                )
        }
    }

    fun removeAccountFromFavourites(accountId: String) {
        // Uses the same loading and error handling as addAccountToFavourites, but raises the
        // unfavourite snackbar instead.
        updateFavouriteLoadingState(accountId)
        viewModelScope.launch {
            removeAccountFromFavouritesUseCase(accountId)
                .fold(
                    onError = { error, _ ->
                        _uiState.update {
                            it.copy(
                                errorText = error.toApiExceptionError().message,
                                copyAccountList = it.copyAccountList?.map { item ->
                                    if (item.id == accountId) item.copy(favouriteLoading = false)
                                    else item
                                }
                            )
                        }
                    },
                    onSuccess = {
                        _uiState.update {
                            it.copy(
                                showUnFavouriteSnackbar = true
                            )
                        }
                        getCopyTradingAccounts()
                    }
                )
        }
    }

    fun passRenameBottomSheetData(id: String, name: String) {
        _uiState.update {
            // Resets any earlier navigateBack so that opening the sheet again does not close it at
            // once.
            it.copy(
                navigateBack = false,
            )
        }
        accountId = id
        accountName = name
        _uiState.update {
            it.copy(
                initialName = accountName,
            )
        }
        // Sends the initial name through normal validation, so the input equals initialName and
        // canUpdate starts out false. For example, with the name "Main", canUpdate stays false
        // until the user types a different valid name such as "Main2".
        onAccountNameChange(accountName)
    }

    /**
     * Stores both the raw text and the result of validateRuleName. The collector in init then
     * recomputes canUpdate from the two.
     */
    fun onAccountNameChange(value: String) {
        _uiState.update {
            it.copy(
                accountNameInput = it.accountNameInput.copy(
                    input = value,
                    validationResult = value.validateRuleName()
                )
            )
        }
    }

    fun onUpdateName() {
        // Turned off before the request so that a repeated tap cannot start a second rename while
        // the first is running.
        _uiState.update {
            it.copy(
                canUpdate = false
            )
        }
        viewModelScope.launch {
            val accParams =
                AccountNameParams(accountId.orEmpty(), _uiState.value.accountNameInput.input)
            setMyAccountNameUseCase(accParams).fold(
                onError = { _, _ ->
                    _uiState.update {
                        // Both failure and success close the sheet; only success reloads the
                        // accounts.
                        it.copy(
                            navigateBack = true
                        )
                    }
                },
                onSuccess = {
                    loadAllAccounts()
                    _uiState.update {
                        it.copy(
                            navigateBack = true
                        )
                    }
                }
            )
        }
    }

    private fun getCopyTradingAccounts() {
        viewModelScope.launch {
            var accountList = listOf<AccountsOverview>()
            var errorText: String? = null
            // On error the previous copy list is kept, the error is shown and loading still
            // ends.
            getCopyTradingAccountsUseCase(Unit).fold(
                onSuccess = { list -> accountList = list },
                onError = { error, _ ->
                    errorText = error.toApiExceptionError().message
                })

            // After an error, accountList is still empty, so this mapped list is empty and is
            // discarded by the check below.
            val refinedList = mapAccountOverviewListToMyAccountItemListWithStats(accountList)

            _uiState.update {
                // A new error replaces the shown text, but success keeps any earlier errorText
                // instead of clearing it. isLoading ends in both cases.
                it.copy(
                    copyAccountList = if (errorText == null) refinedList else it.copyAccountList,
                    errorText = errorText ?: it.errorText,
                    isLoading = false,
                )
            }
            // Called after the update above, so it reads the new copy list.
            getAvailableAccountTypes()
        }
    }

    private fun getArchivedAccounts() {
        viewModelScope.launch {
            // Only success updates the state; on error both the archived list and the account
            // types stay as they were.
            getArchivedAccountsOverviewUseCase(false)
                .fold(
                    onSuccess = { accountsList ->

                        val mappedList = accountsList.map { conversionPack ->
                            conversionPack.toCopyTradingItem(isArchived = true)
                        }

                        _uiState.update { currentState ->
                            currentState.copy(archivedAccountList = mappedList)
                        }
                        getAvailableAccountTypes()
                    }
                )
        }
    }

    private fun mapAccountOverviewListToMyAccountItemListWithStats(accountOverviewList: List<AccountsOverview>): List<CopyMyAccountItem> {
        return accountOverviewList.map(AccountsOverview::toCopyTradingItem)
    }

    /**
     * The two loads run as separate coroutines in no fixed order. Each recomputes the account
     * types after its own update, so whichever finishes last sees both lists.
     */
    private fun loadAllAccounts() {
        getCopyTradingAccounts()
        getArchivedAccounts()
    }

    /**
     * Types are added in a fixed order, COPY then ARCHIVED. For example, two copy accounts and no
     * archived ones give [COPY]; empty or null lists give an empty list, and the result replaces
     * the previous value.
     */
    private fun getAvailableAccountTypes() {
        val typesList = mutableListOf<AccountItemType>()
        if (!uiState.value.copyAccountList.isNullOrEmpty()) {
            typesList.add(AccountItemType.COPY)
        }
        if (!uiState.value.archivedAccountList.isNullOrEmpty()) {
            typesList.add(AccountItemType.ARCHIVED)
        }
        _uiState.update {
            it.copy(availableAccountTypes = typesList)
        }
    }

    /**
     * Marks only the matching item as loading; a null copy list stays null.
     */
    private fun updateFavouriteLoadingState(accountId: String) {
        _uiState.update {
            it.copy(
                copyAccountList = it.copyAccountList?.map { item ->
                    if (item.id == accountId) item.copy(favouriteLoading = true)
                    else item
                }
            )
        }
    }
}
