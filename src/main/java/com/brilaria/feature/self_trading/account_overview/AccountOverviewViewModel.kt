/*
 * Builds one screen state for an account overview from four observed streams (header, stats,
 * margins, open orders) and from one-shot lookups of the MT5 flag, the demo flag, the account id
 * and the leverage list. Every handler merges its own fields into the shared state with an atomic
 * update, so the streams can arrive in any order without overwriting each other's fields.
 * Closed-order notifications are sent out separately as snackbar visuals. Public actions launch
 * use cases in viewModelScope. The balance action stores an encoded URL in the state, and it stays
 * there until resetWebViewEncodedUrl clears it.
 */
package com.brilaria.feature.self_trading.account_overview

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.account_overview.model.AccountLeverage
import com.brilaria.core.domain.account_overview.model.AccountOverviewHeaderData
import com.brilaria.core.domain.account_overview.model.AccountOverviewMarginData
import com.brilaria.core.domain.account_overview.model.AccountOverviewStatsData
import com.brilaria.core.domain.account_overview.model.ChangeLeverageWrapper
import com.brilaria.core.domain.account_overview.model.MarginWrapper
import com.brilaria.core.domain.account_overview.model.OverviewOpenOrderItem
import com.brilaria.core.domain.account_overview.usecase.ChangeAccountLeverageUseCase
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase
import com.brilaria.core.domain.account_overview.usecase.GetIsAccountMt5UseCase
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase
import com.brilaria.core.domain.account_overview.usecase.GetLeveragesUseCase
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountHeaderUseCase
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewMarginsUseCase
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewOpenOrdersUseCase
import com.brilaria.core.domain.account_overview.usecase.ObserveAccountOverviewStatsUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.balance.model.PlState
import com.brilaria.core.domain.balance.model.ProfitLossResult
import com.brilaria.core.domain.notifications.model.Notification
import com.brilaria.core.domain.notificator.Notificator
import com.brilaria.core.domain.orders.usecase.CloseAllOrdersUseCase
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import com.brilaria.designsystem.component.snackbar.order.OrderStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The four observe use cases are plain constructor parameters, not fields, because they are only
 * used once in init to start collectors.
 */
@HiltViewModel
internal class AccountOverviewViewModel @Inject constructor(
    observeAccountHeaderUseCase: ObserveAccountHeaderUseCase,
    observeAccountOverviewStatsUseCase: ObserveAccountOverviewStatsUseCase,
    observeAccountOverviewMarginsUseCase: ObserveAccountOverviewMarginsUseCase,
    observeOpenOrdersUseCase: ObserveAccountOverviewOpenOrdersUseCase,
    private val notificator: Notificator,
    private val getDepositWithdrawalUseCase: GetTraderroomActionUrlUseCase,
    private val closeAllOrdersUseCase: CloseAllOrdersUseCase,
    private val getLeveragesUseCase: GetLeveragesUseCase,
    private val getAccountNameUseCase: GetAccountNameUseCase,
    private val changeAccountLeverageUseCase: ChangeAccountLeverageUseCase,
    private val getIsDemoAccountUseCase: GetIsDemoAccountUseCase,
    private val getIsAccountMt5UseCase: GetIsAccountMt5UseCase,
) : ViewModel() {

    /**
     * All writes go through update, which retries the copy if another coroutine changed the state
     * at the same moment, so concurrent handlers do not lose each other's fields.
     */
    private val _uiState = MutableStateFlow(AccountOverviewState())
    val uiState: StateFlow<AccountOverviewState> = _uiState.asStateFlow()

    /**
     * With no replay, a snackbar emitted while nothing is collecting is dropped. While a collector
     * is subscribed, emit suspends until that collector receives the value.
     */
    private val _snackbarSharedFlow = MutableSharedFlow<ForexSnackbarVisuals>()
    val snackbarSharedFlow: SharedFlow<ForexSnackbarVisuals> = _snackbarSharedFlow

    init {
        // The order matters: the demo flag must be in the state before getAccountId runs, because
        // getAccountId reads it to decide whether to load leverages. If the demo lookup fails,
        // isDemoAccount keeps its default of false, so the leverage list is still fetched.
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            // Only success changes the flag. On failure, isMt5Account keeps its default of true.
            getIsAccountMt5UseCase(Unit).fold(
                onSuccess = ::updateIsMt5AccountState
            )
            getIsDemoAccountUseCase(Unit).fold(
                onError = { _, _ ->
                    getAccountId()
                },
                onSuccess = { isDemo ->
                    updateIsDemoAccountState(isDemo)
                    getAccountId()
                }
            )
        }

        viewModelScope.launch {
            // Only order notifications whose status counts as closed under OrderStatus become
            // snackbars. Every other notification is skipped.
            notificator
                .notificationQueue
                .filter { it is Notification.OrderNotification && with(OrderStatus) { it.status.isClosed } }
                .collect {
                    // The cast cannot fail, because the filter above admits only OrderNotification
                    // instances.
                    val orderNotification = it as Notification.OrderNotification
                    _snackbarSharedFlow.emit(
                        ForexSnackbarVisuals.OrderVisuals(
                            duration = orderNotification.duration,
                            status = orderNotification.status,
                            id = orderNotification.id,
                            orderAmount = orderNotification.orderAmount,
                            singleUnitPrice = orderNotification.singleUnitPrice,
                            result = orderNotification.result,
                            direction = orderNotification.direction
                        )
                    )
                }
        }

        // Each launchIn starts an independent collector that is cancelled with viewModelScope.
        // Nothing orders emissions between the streams.
        observeAccountHeaderUseCase()
            .onEach(::updateAccountOverviewHeaderState)
            .launchIn(viewModelScope)

        observeAccountOverviewStatsUseCase()
            .onEach(::updateAccountOverviewStatsState)
            .launchIn(viewModelScope)

        observeAccountOverviewMarginsUseCase()
            .onEach(::updateAccountOverviewMarginsState)
            .launchIn(viewModelScope)

        observeOpenOrdersUseCase()
            .onEach(::updateOpenOrdersState)
            .launchIn(viewModelScope)
    }

    private fun updateAccountOverviewHeaderState(data: AccountOverviewHeaderData) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                accountName = data.accountName,
                accountType = data.accountType,
                equity = data.formattedEquity,
                profitLoss = data.formattedProfitLoss
            )
        }
    }

    private fun updateAccountOverviewStatsState(data: AccountOverviewStatsData) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                availableFunds = data.availableFunds,
                usedInTrades = data.usedInTrades,
                balance = data.balance,
                balanceRaw = data.balanceRaw,
                credit = data.credit,
                equityStopLoss = data.equityStopLoss,
                initialEquityStopLossValue = data.equityStopLossValue,
                leverage = data.leverage,
                daysUntilArchived = data.daysUntilArchived
            )
        }
        // This reads the state after the update above. It uses whatever leverageList is present at
        // that moment, and the display value is recomputed only when stats emit.
        updateLeverageDisplayValue(uiState.value.leverage, uiState.value.leverageList)
    }

    private fun updateAccountOverviewMarginsState(data: AccountOverviewMarginData) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                marginLevel = data.marginLevel,
                marginCall = data.marginCall,
                marginStopOutLevel = data.stopOutLevel
            )
        }
    }

    private fun updateOpenOrdersState(data: List<OverviewOpenOrderItem>) {
        _uiState.update { currentUiState ->
            currentUiState.copy(
                openOrders = data,
                filteredOpenOrders = data.filter {
                    // Exact string match. For statuses ALLOWED, DISABLED and CLOSE_ONLY,
                    // openOrders holds all three and filteredOpenOrders holds the first and last.
                    it.tradingStatus == "ALLOWED" ||
                            it.tradingStatus == "CLOSE_ONLY"
                }
            )
        }
    }

    private fun updateAccountId(accountId: String?) {
        _uiState.update { currentUiState ->
            currentUiState.copy(accountId = accountId)
        }
    }

    private fun updateIsMt5AccountState(isMt5Account: Boolean) {
        _uiState.update { currentUiState ->
            currentUiState.copy(isMt5Account = isMt5Account)
        }
    }

    private fun updateIsDemoAccountState(isDemoAccount: Boolean) {
        _uiState.update { currentUiState ->
            currentUiState.copy(isDemoAccount = isDemoAccount)
        }
    }

    /**
     * This runs in its own coroutine, so callers are not suspended. Loading is cleared after the
     * account lookup whether or not it succeeded.
     */
    private fun getAccountId() {
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }
            getAccountNameUseCase(Unit).fold(
                onSuccess = { account ->
                    updateAccountId(account.id)
                    if (!uiState.value.isDemoAccount) {
                        // Demo accounts never request leverages, so their leverageList stays
                        // empty.
                        getAccountLeverageList(account.id)
                    }
                }
            )
            // The leverage request runs in a separately launched coroutine, so loading can turn
            // false before the leverage list arrives.
            _uiState.update { it.copy(loading = false) }
        }
    }

    private fun getAccountLeverageList(accountId: String?) {
        viewModelScope.launch {
            // A null id skips the request entirely. An error replaces any earlier list with an
            // empty one.
            accountId?.let { id ->
                getLeveragesUseCase(id).fold(
                    onError = { _, _ ->
                        _uiState.update { currentState ->
                            currentState.copy(leverageList = listOf())
                        }
                    },
                    onSuccess = { leverageList ->
                        _uiState.update { currentState ->
                            currentState.copy(leverageList = leverageList)
                        }
                    }
                )
            }
        }
    }

    fun onBalanceOperation(type: BalanceOperationType) {
        // The id is read when the method is called, not inside the coroutine. If the account has
        // not loaded yet, the call does nothing.
        val accountId = uiState.value.accountId
        viewModelScope.launch {
            accountId?.let {
                // Only a successful result reaches the state. Uri.encode escapes reserved
                // characters, so the whole URL is stored as one encoded string.
                getDepositWithdrawalUseCase(
                    DepositWithdrawParams(
                        accountId = it,
                        type = type,
                    )
                ).fold(
                    onSuccess = { url ->
                        _uiState.update { currentState ->
                            currentState.copy(
                                webViewEncodedUrl = Uri.encode(url)
                            )
                        }
                    }
                )
            }
        }
    }

    private fun updateLeverageDisplayValue(
        leverage: String,
        leverageList: List<AccountLeverage>
    ) {
        // The raw leverage is matched against AccountLeverage.value. For leverage "100" and an
        // entry with value "100" and displayValue "x100", the display becomes "x100". With no
        // match, or an empty list, it falls back to "100".
        val value = leverageList.find { it.value == leverage }?.displayValue ?: leverage
        _uiState.update { currentUiState ->
            currentUiState.copy(leverageDisplay = value)
        }
    }

    /**
     * StateFlow skips values equal to the current one. Resetting to null lets a later identical
     * URL arrive as a new state.
     */
    fun resetWebViewEncodedUrl() {
        _uiState.update { currentState ->
            currentState.copy(webViewEncodedUrl = null)
        }
    }

    /**
     * The result is not inspected and the state is not touched. The shown leverage changes only
     * when the stats stream emits a new value.
     */
    fun changeAccountLeverage(accountId: String, leverage: String) {
        viewModelScope.launch {
            changeAccountLeverageUseCase(
                ChangeLeverageWrapper(
                    accountId = accountId, leverage = leverage
                )
            )
        }
    }

    fun closeAllOrders() {
        viewModelScope.launch {
            // The result is ignored. The open orders list reflects the closure only through the
            // observed orders stream.
            closeAllOrdersUseCase(Unit)
        }
    }

    /**
     * The defaults are what the screen sees until the first emissions and lookups arrive.
     * isMt5Account starts as true, leverage starts as "0", and margins start with empty text and
     * 0f.
     */
    data class AccountOverviewState(
        val accountId: String? = null,
        val accountName: String = "",
        val accountType: String = "",
        val isDemoAccount: Boolean = false,
        val isMt5Account: Boolean = true,
        val webViewEncodedUrl: String? = null,
        val loading: Boolean = false,

        val equity: String = "",
        val profitLoss: ProfitLossResult = ProfitLossResult(
            value = "0",
            plState = PlState.NEUTRAL
        ),

        val availableFunds: String = "",
        val usedInTrades: String = "",
        val balance: String = "",
        val balanceRaw: Double? = null,
        val credit: String = "",
        val equityStopLoss: String = "",
        val initialEquityStopLossValue: String = "",

        val leverage: String = "0",
        val leverageDisplay: String = "",
        val leverageList: List<AccountLeverage> = emptyList(),
        val daysUntilArchived: String? = null,

        val marginLevel: MarginWrapper = MarginWrapper("", 0f),
        val marginCall: MarginWrapper = MarginWrapper("", 0f),
        val marginStopOutLevel: MarginWrapper = MarginWrapper("", 0f),

        val openOrders: List<OverviewOpenOrderItem> = listOf(),
        val filteredOpenOrders: List<OverviewOpenOrderItem> = listOf(),
    )

    /**
     * This returns true while at least 100 is left below the cap. A balanceRaw of 999,950 leaves
     * 50, so the result is false. A null balanceRaw counts as 0, which leaves 1,000,000, so the
     * result is true.
     */
    fun checkDemoLimit(): Boolean {
        val currentBalance = uiState.value.balanceRaw ?: 0.0
        val remaining = DEMO_FUNDS_MAX_VALUE - currentBalance
        return remaining >= 100.0
    }

    companion object {
        /**
         * The upper bound on demo balance used by checkDemoLimit.
         */
        private const val DEMO_FUNDS_MAX_VALUE = 1_000_000.0
    }
}
