/*
 * Backs the screen that lists the user's own trading accounts: the active account, the trader,
 * leader, partner and archived lists, and actions to rename, favourite, archive, unarchive,
 * switch, change leverage and open deposit/withdraw pages. Every result ends up in one
 * MyAccountsState held in _uiState. A second flow, accounts, keeps the raw AccountData for the
 * non-active accounts, so a favourite toggle can re-sort and re-map the lists locally without
 * refetching. At creation it awaits the account update use case, loads active, other and archived
 * accounts, and only then clears isLoading; a parallel collector keeps canUpdate in step with the
 * rename input. Leverage options load after the active account is known, and balance/equity stats
 * stream only once relaunchStatsObserver has been called.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.domain.account.repository.AccountsRepository
import com.brilaria.core.domain.account.usecase.ArchiveAccountUseCase
import com.brilaria.core.domain.account.usecase.GetActiveAccountOverviewUseCase
import com.brilaria.core.domain.account.usecase.GetArchivedAccountsOverviewUseCase
import com.brilaria.core.domain.account.usecase.GetSelfTradingAccountsOverviewUseCase
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.account.usecase.RemoveAccountFromFavouritesUseCase
import com.brilaria.core.domain.account.usecase.SetAccountAsFavouriteUseCase
import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase
import com.brilaria.core.domain.account.usecase.SwitchToAccountUseCase
import com.brilaria.core.domain.account.usecase.UnarchiveAccountUseCase
import com.brilaria.core.domain.account.usecase.UpdateAccountsUseCase
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.core.domain.account_overview.model.ChangeLeverageWrapper
import com.brilaria.core.domain.account_overview.usecase.ChangeAccountLeverageUseCase
import com.brilaria.core.domain.account_overview.usecase.GetLeveragesUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase
import com.brilaria.core.domain.profile.model.AccountNameParams
import com.brilaria.core.domain.user.model.AccountData
import com.brilaria.core.domain.utils.toApiExceptionError
import com.brilaria.core.util.validation.TextInputState
import com.brilaria.core.util.validation.validateRuleName
import com.brilaria.feature.profile.accounts.accounts_shared.model.AccountItemType
import com.brilaria.feature.profile.accounts.accounts_shared.model.MyAccountItem
import com.brilaria.feature.profile.accounts.accounts_shared.model.toArchiveTradingItem
import com.brilaria.feature.profile.accounts.accounts_shared.model.toSelfTradingAccount
import com.brilaria.feature.profile.accounts.my_accounts.model.AccountDynamicStats
import com.brilaria.feature.profile.accounts.my_accounts.utils.MyAccountsMapper
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@HiltViewModel
class SelfMyAccountsViewModel @Inject constructor(
    private val getArchivedAccountsOverviewUseCase: GetArchivedAccountsOverviewUseCase,
    private val getSelfTradingAccountsOverviewUseCase: GetSelfTradingAccountsOverviewUseCase,
    private val getActiveAccountOverviewUseCase: GetActiveAccountOverviewUseCase,
    private val getDepositWithdrawalUseCase: GetTraderroomActionUrlUseCase,
    private val archiveMyAccountUseCase: ArchiveAccountUseCase,
    private val unarchiveMyAccountUseCase: UnarchiveAccountUseCase,
    private val updateMyAccountsUseCase: UpdateAccountsUseCase,
    private val setMyAccountNameUseCase: SetAccountNameUseCase,
    private val setAccountAsFavouriteUseCase: SetAccountAsFavouriteUseCase,
    private val removeAccountFromFavouritesUseCase: RemoveAccountFromFavouritesUseCase,
    @CurrencySymbol private val currencySymbol: String,
    private val myAccountsMapper: MyAccountsMapper,
    private val switchToAccountUseCase: SwitchToAccountUseCase,
    private val accountsRepository: AccountsRepository,
    private val observeAccountBalanceEquityUseCase: ObserveAccountBalanceEquityUseCase,
    private val getLeveragesUseCase: GetLeveragesUseCase,
    private val changeAccountLeverageUseCase: ChangeAccountLeverageUseCase,
) : ViewModel() {

    /**
     * Holds the running stats collection so observeStats can cancel it before starting a new one;
     * without this, each relaunch would add another collector writing dynamicStats.
     */
    private var statsFlowJob: Job? = null

    /**
     * Serialises favourite add and remove, so two quick toggles cannot interleave their server
     * calls or the read-sort-write of accounts in updateAccountFavouriteState.
     */
    private var changeFavouriteStateMutex = Mutex()


    /**
     * One immutable snapshot of the screen. Every change is a copy applied inside _uiState.update,
     * so coroutines running at the same time each apply their change to the latest value instead
     * of overwriting one another.
     */
    data class MyAccountsState(
        val activeAccount: MyAccountItem? = null,
        val traderAccountList: List<MyAccountItem>? = listOf(),
        val leaderAccountList: List<MyAccountItem>? = listOf(),
        val partnerAccountList: List<MyAccountItem>? = listOf(),
        val archivedAccountList: List<MyAccountItem>? = listOf(),
        val availableAccountTypes: List<AccountItemType> = listOf(),
        val newAccount: Boolean = false,
        val webviewEncodedUrl: String? = null,
        val navigateBack: Boolean = false,
        val showFavouriteSnackbar: Boolean = false,
        val showUnFavouriteSnackbar: Boolean = false,
        val navigateToAccountCreation: Boolean = false,
        val canUpdate: Boolean = false,
        val initialName: String = "",
        val accountNameInput: TextInputState = TextInputState(),
        val isLoading: Boolean = true,
        val currencySymbol: String = "",
        val openMainScreen: Boolean = false,
        val errorText: String? = null,
        val dynamicStats: AccountDynamicStats = AccountDynamicStats(),
        val leverage: String = "0",
        val stopLoss: String = "Set",
        val leverageList: List<AccountLeverage> = emptyList(),
        val maxNameSize: Int = 12,
    )

    private val _uiState = MutableStateFlow(MyAccountsState())
    val uiState: StateFlow<MyAccountsState> = _uiState.asStateFlow()

    /**
     * Raw overview data for the non-active accounts, as last fetched by getAccounts and re-sorted
     * by updateAccountFavouriteState; updateAccounts derives the three UI lists from it.
     */
    private val accounts = MutableStateFlow(listOf<AccountData>())

    /**
     * Target of the rename sheet, set by passRenameBottomSheetData; accountName is the saved name
     * that the init collector compares the input against when it computes canUpdate.
     */
    private var accountId: String? = null
    private var accountName: String = ""

    init {
        // The injected symbol is copied into state once, so the view reads it from the same
        // snapshot as everything else.
        _uiState.update { it.copy(currencySymbol = currencySymbol) }

        // The update use case is awaited before any loading. isLoading is true by default and
        // drops only after active, other and archived accounts have all loaded.
        viewModelScope.launch {
            updateMyAccountsUseCase(Unit)
            loadAllAccounts()
            _uiState.update { it.copy(isLoading = false) }
        }

        // Runs on each distinct state. When the computed flag differs, it writes canUpdate back.
        // That emits a new state, which is checked again, now matches, and stops, so the guard
        // below prevents an endless loop.
        viewModelScope.launch {
            _uiState
                .asSharedFlow()
                .distinctUntilChanged()
                .collect { state ->
                    // The name can be saved only when it is valid and differs from the current one
                    val canUpdate = state.accountNameInput.validationResult.isValid() &&
                        state.accountNameInput.input != accountName
                    if (canUpdate != state.canUpdate) {
                        _uiState.update { it.copy(canUpdate = canUpdate) }
                    }
                }
        }
    }

    fun onPause() {
        // After a pause, webviewEncodedUrl is null, so a resume does not see the old
        // deposit/withdraw link; onBalanceOperation sets a new one when asked.
        _uiState.update { it.copy(webviewEncodedUrl = null) }
    }

    fun cleanError() {
        _uiState.update { it.copy(errorText = null) }
    }

    /**
     * True only when the item is not the active account, is not a demo account, and its remaining
     * flag in the check is set; passing the active account always yields false.
     */
    fun isTransferOptionVisible(currentAccount: MyAccountItem) =
        _uiState.value.activeAccount?.id != currentAccount.id && !currentAccount.isDemo && currentAccount.isFxPro

    /**
     * Can be called repeatedly, because observeStats cancels the previous job before starting
     * another.
     */
    fun relaunchStatsObserver() {
        observeStats()
    }

    /**
     * newAccount stays true during the fixed 1200 ms wait and the fetch; updateAccounts then
     * resets it to false. Only the non-active lists are refreshed here, not the active account.
     */
    fun onNewAccountCreated() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(newAccount = true)
            }
            delay(1200)
            getAccounts()
        }
    }

    fun updateAccountCreationNavigationState() {
        // Records that navigation to account creation happened.
        _uiState.update {
            // This flag is only ever set to true in this class; nothing here resets it.
            it.copy(navigateToAccountCreation = true)
        }
    }

    /**
     * Only success changes state; on error no URL is set. The URL is stored percent-encoded by
     * Uri.encode, so whoever reads webviewEncodedUrl gets the encoded form.
     */
    fun onBalanceOperation(accountId: String, balanceOperationType: BalanceOperationType) {
        viewModelScope.launch {
            getDepositWithdrawalUseCase.invoke(
                DepositWithdrawParams(
                    accountId = accountId,
                    type = balanceOperationType
                )
            ).fold(
                onSuccess = { url ->
                    _uiState.update { it.copy(webviewEncodedUrl = Uri.encode(url)) }
                }
            )
        }
    }

    /**
     * The shown leverage changes only after the server accepts the change; leverageList is left as
     * it was.
     */
    fun changeAccountLeverage(accountId: String, leverage: String) {
        viewModelScope.launch {
            changeAccountLeverageUseCase.invoke(ChangeLeverageWrapper(accountId, leverage))
                .fold(
                    onSuccess = {
                        _uiState.update { it.copy(leverage = leverage) }
                    }
                )
        }
    }

    /**
     * Resets a navigateBack left true by an earlier successful rename, records the target, then
     * seeds the input with the current name. Because the input equals accountName, canUpdate comes
     * out false until the user edits it.
     */
    fun passRenameBottomSheetData(id: String, name: String) {
        _uiState.update { it.copy(navigateBack = false) }
        accountId = id
        accountName = name
        _uiState.update { it.copy(initialName = name) }
        onAccountNameChange(name)
    }

    /**
     * Each keystroke is validated with validateRuleName; the init collector then derives canUpdate
     * from the new input.
     */
    fun onAccountNameChange(value: String) {
        _uiState.update {
            it.copy(
                accountNameInput = _uiState.value.accountNameInput.copy(
                    input = value,
                    validationResult = value.validateRuleName()
                )
            )
        }
    }

    /**
     * isLoading covers the switch call. An error shows its message; success sets openMainScreen,
     * which this class never resets.
     */
    fun onSwitchAccount(accountId: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            switchToAccountUseCase(accountId).fold(
                onError = { errorMessage, _ ->
                    _uiState.update {
                        it.copy(isLoading = false, errorText = errorMessage.toApiExceptionError().message)
                    }
                },
                onSuccess = {
                    _uiState.update { state -> state.copy(isLoading = false, openMainScreen = true) }
                }
            )
        }
    }

    /**
     * Both snackbar flags are cleared together, whichever one was shown.
     */
    fun resetFavouriteLoadingState() {
        _uiState.update {
            it.copy(
                showFavouriteSnackbar = false,
                showUnFavouriteSnackbar = false
            )
        }
    }

    /**
     * Errors are ignored. On success the id is removed from all three active lists; a list that is
     * null stays null because of ?.. The raw accounts flow is not changed here.
     */
    fun archiveAccount(accountId: String) {
        viewModelScope.launch {
            archiveMyAccountUseCase(accountId)
                .fold(
                    onError = { _, _ -> },
                    onSuccess = {
                        _uiState.update { state ->
                            val updatedOwnAccounts = state.traderAccountList
                                ?.filterNot { it.id == accountId }
                            val updatedLeaderAccounts = state.leaderAccountList
                                ?.filterNot { it.id == accountId }
                            val updatedPartnerAccounts = state.partnerAccountList
                                ?.filterNot { it.id == accountId }
                            state.copy(
                                traderAccountList = updatedOwnAccounts,
                                leaderAccountList = updatedLeaderAccounts,
                                partnerAccountList = updatedPartnerAccounts
                            )
                        }
                    }
                )
            // Runs after success or failure. It refetches the archived list and recomputes the
            // tabs, so a list emptied by the filter above drops its type.
            getArchivedAccounts()
        }
    }

    /**
     * On success the account is removed from the archived list locally. The update use case and a
     * reload of active and other accounts follow either way, and that reload also recomputes the
     * available types.
     */
    fun unarchiveAccount(accountId: String) {
        viewModelScope.launch {
            unarchiveMyAccountUseCase(accountId)
                .fold(
                    onError = { _, _ -> },
                    onSuccess = {
                        _uiState.update {
                            val updatedAccounts = it.archivedAccountList?.filterNot { account ->
                                account.id == accountId
                            }
                            it.copy(archivedAccountList = updatedAccounts)
                        }
                    }
                )
            updateMyAccountsUseCase(Unit)
            getMyAccounts()
        }
    }

    /**
     * Runs inside the mutex. On success the raw list is re-sorted and the lists are rebuilt before
     * the snackbar flag is raised; an error only sets errorText.
     */
    fun addAccountToFavourites(accountId: String) {
        viewModelScope.launch {
            changeFavouriteStateMutex.withLock {
                setAccountAsFavouriteUseCase(accountId).fold(
                    onError = { errorMessage, _ ->
                        _uiState.update { it.copy(errorText = errorMessage.toApiExceptionError().message) }
                    },
                    onSuccess = {
                        updateAccountFavouriteState(
                            accountId = accountId,
                            isFavourite = true
                        )
                        _uiState.update {
                            it.copy(showFavouriteSnackbar = true)
                        }
                    }
                )
            }
        }
    }

    /**
     * Here the snackbar flag is raised before the local re-sort. Both steps still run inside the
     * lock, so a queued toggle cannot start in between.
     */
    fun removeAccountFromFavourites(accountId: String) {
        viewModelScope.launch {
            changeFavouriteStateMutex.withLock {
                removeAccountFromFavouritesUseCase(accountId).fold(
                    onError = { errorMessage, _ ->
                        _uiState.update { it.copy(errorText = errorMessage.toApiExceptionError().message) }
                    },
                    onSuccess = {
                        _uiState.update { it.copy(showUnFavouriteSnackbar = true) }
                        updateAccountFavouriteState(
                            accountId = accountId,
                            isFavourite = false
                        )
                    }
                )
            }
        }
    }

    /**
     * If no sheet data was passed, the id falls back to orEmpty(). On success the reload is
     * launched as its own coroutine, so navigateBack is set without waiting for the refetch.
     */
    fun onUpdateName() {
        _uiState.update { it.copy(canUpdate = false) }

        viewModelScope
            .launch {
                val params = AccountNameParams(
                    id = accountId.orEmpty(),
                    name = _uiState.value.accountNameInput.input
                )
                setMyAccountNameUseCase(params).fold(
                    onError = { errorMessage, _ ->
                        _uiState.update { it.copy(errorText = errorMessage.toApiExceptionError().message) }
                    },
                    onSuccess = {
                        viewModelScope
                            .launch { getMyAccounts() }
                        _uiState.update { it.copy(navigateBack = true) }
                    }
                )
            }
    }

    /**
     * The active account is fetched first because its success path launches
     * getAccountLeverageList, which reads activeAccount from state.
     */
    internal suspend fun getMyAccounts() {
        getActiveAccount()
        getAccounts()
    }

    /**
     * Cancels any earlier collection before starting a new one. A missing value maps each figure
     * to 0.0; for example, an empty optional formats equity, balance and stop loss all as 0.0.
     */
    private fun observeStats() {
        statsFlowJob?.cancel()

        statsFlowJob = observeAccountBalanceEquityUseCase()
            .onEach { balanceEquityOptional ->
                val formattedStats = myAccountsMapper.getFormatedStats(
                    equity = balanceEquityOptional.valueOrNull()?.equity ?: 0.0,
                    balance = balanceEquityOptional.valueOrNull()?.balance ?: 0.0,
                    stopLoss = balanceEquityOptional.valueOrNull()?.stopLoss ?: 0.0
                )
                _uiState.update { it.copy(dynamicStats = formattedStats) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * On failure accounts keeps its previous value. updateAccounts still runs, rebuilding the
     * lists from that value and clearing newAccount.
     */
    private suspend fun getAccounts() {
        getSelfTradingAccountsOverviewUseCase.invoke(Unit).fold(
            onSuccess = { accountsData -> accounts.value = accountsData }
        )
        updateAccounts()
    }

    /**
     * Only demo accounts get a day count until archive; other accounts get null.
     */
    private fun updateAccounts() {
        val accounts = accounts.value.map { account ->
            val isDemo = accountsRepository.isDemoAccount(account.account)
            val archiveDemoInDays = if (isDemo) {
                getDemoArchiveTime(account.account.insertDate)
            } else {
                null
            }
            account.toSelfTradingAccount(
                isActive = false,
                isDemo = isDemo,
                daysUntilDemoArchive = archiveDemoInDays,
            )
        }
        // Each account lands in exactly one list. Partners go to partner whatever their leader
        // flag, non-partner leaders go to leader, and everything else goes to trader. For example,
        // an account flagged both leader and partner appears only in the partner list.
        _uiState.update {
            it.copy(
                traderAccountList = accounts.filter { acc ->
                    !acc.isShare4YouLeader && !acc.isPartner
                },
                leaderAccountList = accounts.filter { acc ->
                    acc.isShare4YouLeader && !acc.isPartner
                },
                partnerAccountList = accounts.filter { acc ->
                    acc.isPartner
                },
                newAccount = false
            )
        }
        // Called after the lists are written, because the types are read back from uiState.value.
        getAvailableAccountTypes()
    }

    /**
     * On failure activeAccount is left unchanged and no leverage request is made. On success the
     * leverage load is launched only after activeAccount is in state, since it reads the id from
     * there.
     */
    private suspend fun getActiveAccount() {
        getActiveAccountOverviewUseCase.invoke(Unit).fold(
            onSuccess = { activeAccountData ->
                val isDemo = accountsRepository.isDemoAccount(activeAccountData.account)
                val archiveDemoInDays = if (isDemo) {
                    getDemoArchiveTime(activeAccountData.account.insertDate)
                } else {
                    null
                }
                val activeAccount = activeAccountData.toSelfTradingAccount(
                    isActive = true,
                    isDemo = isDemo,
                    daysUntilDemoArchive = archiveDemoInDays,
                )
                _uiState.update { it.copy(activeAccount = activeAccount) }
                viewModelScope.launch { getAccountLeverageList() }
            }
        )
    }

    /**
     * Counts whole calendar days to insertDate plus 90 days, ignoring time of day. An account
     * inserted 30 days ago gives 60; one inserted 100 days ago gives -10, which is coerced to 0. A
     * string that is not ISO offset date-time makes OffsetDateTime.parse throw.
     */
    private fun getDemoArchiveTime(insertDate: String): Int {
        val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
        val dateTimeOffset = OffsetDateTime.parse(insertDate, formatter)
        val expirationDateTime = dateTimeOffset.plusDays(90)
        val nowDateTime = OffsetDateTime.now()
        return ChronoUnit.DAYS.between(nowDateTime.toLocalDate(), expirationDateTime.toLocalDate())
            .toInt().coerceAtLeast(0)
    }

    /**
     * On failure the archived list keeps its previous value; the types are recomputed either way.
     */
    private suspend fun getArchivedAccounts() {
        getArchivedAccountsOverviewUseCase(true).fold(
            onSuccess = { accountOverviewList ->
                _uiState.update {
                    it.copy(
                        archivedAccountList = accountOverviewList.map { overviewData ->
                            overviewData.toArchiveTradingItem(
                                isArchived = true
                            )
                        }
                    )
                }
            }
        )
        getAvailableAccountTypes()
    }

    /**
     * Types are added in a fixed order: trader, leader, partner, archived. A null list and an
     * empty list are both left out; for example, archived accounts alone yield only ARCHIVED.
     */
    private fun getAvailableAccountTypes() {
        val accountTypes = mutableListOf<AccountItemType>()
        if (uiState.value.traderAccountList.isNullOrEmpty().not()) {
            accountTypes.add(AccountItemType.TRADER)
        }
        if (uiState.value.leaderAccountList.isNullOrEmpty().not()) {
            accountTypes.add(AccountItemType.LEADER)
        }
        if (uiState.value.partnerAccountList.isNullOrEmpty().not()) {
            accountTypes.add(AccountItemType.PARTNER)
        }
        if (uiState.value.archivedAccountList.isNullOrEmpty().not()) {
            accountTypes.add(AccountItemType.ARCHIVED)
        }
        _uiState.update {
            it.copy(availableAccountTypes = accountTypes)
        }
    }

    /**
     * Archived accounts load last, so the second recompute of the available types is the one that
     * includes ARCHIVED.
     */
    private suspend fun loadAllAccounts() {
        getMyAccounts()
        getArchivedAccounts()
    }

    /**
     * Returns without a request when there is no active account. The current leverage is the
     * subtitle text after its first ':' (the whole subtitle if it has no colon). It is kept only
     * if some option has exactly that value. For example, a subtitle of "x:500" matches an option
     * "500"; if no option matches, an empty string is stored.
     */
    internal suspend fun getAccountLeverageList() {
        val accountId = _uiState.value.activeAccount?.id ?: return
        getLeveragesUseCase(accountId).fold(
            onError = { errorMessage, _ ->
                _uiState.update { it.copy(errorText = errorMessage.toApiExceptionError().message) }
            },
            onSuccess = { leveragesList ->
                val leverage = _uiState.value.activeAccount
                    ?.subtitle
                    ?.substringAfter(":")
                    .let { givenLeverage ->
                        leveragesList
                            .firstOrNull { it.value == givenLeverage }
                            ?.value
                    }

                _uiState.update {
                    it.copy(
                        leverageList = leveragesList,
                        leverage = leverage.orEmpty()
                    )
                }
            }
        )
    }

    /**
     * Patches the flag in the raw list, re-sorts it and rebuilds the UI lists. The keys sort false
     * before true. The resulting order is favourite non-leaders, other non-leaders, favourite
     * leaders, then other leaders, and the stable sort keeps the previous order within each group.
     */
    private fun updateAccountFavouriteState(accountId: String, isFavourite: Boolean) {
        val accounts = accounts
            .value
            .map {
                if (it.account.id == accountId) {
                    it.copy(isFavourite = isFavourite)
                } else {
                    it
                }
            }
            .sortedWith(
                compareBy(
                    // First: favourites that are not Share4You leaders
                    { it.isFavourite.not() || it.isShare4YouLeader },
                    // Second: Share4You leaders go after the others
                    { it.isShare4YouLeader },
                    // Third: favourites before non-favourites
                    { it.isFavourite.not() },
                )
            )
        this.accounts.update { accounts }

        // The active account is not in accounts, so its own copy is patched separately when it is
        // the one toggled.
        if (uiState.value.activeAccount?.id == accountId) {
            _uiState.update { it.copy(activeAccount = it.activeAccount?.copy(isFavourite = isFavourite)) }
        }
        updateAccounts()
    }
}
