/*
 * Backs an instrument overview screen. Given an instrument name, it observes that instrument and
 * its live ticks, and from them derives the order amount, the required margin, a funds check and
 * the trade button prices. Derived values are mirrored into one state flow, while one-off
 * navigation events go out through a separate shared flow. Almost every derived flow hangs off
 * `instrument`, so nothing downstream produces values until `setInstrument` in init delivers the
 * first non-null instrument. Three components receive the view model scope and these shared flows
 * in `initializeComponents`, and their states are copied into the same ui state. An order runs
 * through `initiateOrderExecution`, then `confirmOrder`, which checks `hasEnoughFunds` before
 * `requestOrder`.
 */
package com.brilaria.feature.self_trading.instrument_card.vm

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase
import com.brilaria.core.domain.account_overview.usecase.GetIsDemoAccountUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.balance.usecase.ObserveAccountBalanceEquityUseCase
import com.brilaria.core.domain.calendar.model.TradingCentralEconomicEvent
import com.brilaria.core.domain.chart.storage.SettingsLocalStorage
import com.brilaria.core.domain.chart.usecase.ObserveInstrumentChartOrdersUseCase
import com.brilaria.core.domain.instruments.mapper.InstrumentMapper
import com.brilaria.core.domain.instruments.model.InstrumentUnsubscribeData
import com.brilaria.core.domain.instruments.model.RequestOrderData
import com.brilaria.core.domain.instruments.usecase.CloseOrdersByInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.GetTradingCentralTokenUseCase
import com.brilaria.core.domain.instruments.usecase.ObserveInstrumentDataUseCase
import com.brilaria.core.domain.instruments.usecase.RequestOrderUseCase
import com.brilaria.core.domain.instruments.usecase.SubscribeToInstrumentUseCase
import com.brilaria.core.domain.instruments.usecase.UnsubscribeToInstrumentUseCase
import com.brilaria.core.domain.storage.settings.repository.Settings
import com.brilaria.core.domain.ticker.usecase.ObserveTicksUseCase
import com.brilaria.core.domain.trade.TradeFormatter
import com.brilaria.core.domain.utils.Calc
import com.brilaria.feature.self_trading.instrument_card.instrument_widgets.model.InstrumentWidgetWebViewType
import com.brilaria.feature.self_trading.instrument_card.overview.components.trade.TradeButtonType
import com.brilaria.feature.self_trading.instrument_card.overview.model.InstrumentFormattedData
import com.brilaria.feature.self_trading.instrument_card.overview.model.InstrumentOverviewTab
import com.brilaria.feature.self_trading.instrument_card.overview.model.OrderCondition
import com.brilaria.feature.self_trading.instrument_card.overview.model.RequestOrderResult
import com.brilaria.feature.self_trading.instrument_card.overview.model.TradeButtonsData
import com.brilaria.feature.self_trading.instrument_card.overview.model.isLoading
import com.brilaria.feature.self_trading.instrument_card.vm.component.CalendarNewsComponent
import com.brilaria.feature.self_trading.instrument_card.vm.component.OrderSettingsComponent
import com.brilaria.feature.self_trading.instrument_card.vm.component.TechnicalAnalysisComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * `instrumentName` selects which instrument's data is observed. `tradeType`, when not null,
 * replaces the SELL default direction as the last step of init.
 */
@HiltViewModel(assistedFactory = InstrumentOverviewViewModel.Factory::class)
class InstrumentOverviewViewModel @AssistedInject constructor(
    private val getTradingCentralTokenUseCase: GetTradingCentralTokenUseCase,
    private val observeInstrumentDataUseCase: ObserveInstrumentDataUseCase,
    private val closeOrdersByInstrumentUseCase: CloseOrdersByInstrumentUseCase,
    private val getAccountNameUseCase: GetAccountNameUseCase,
    private val getIsDemoAccountUseCase: GetIsDemoAccountUseCase,
    private val getDepositUrlUseCase: GetTraderroomActionUrlUseCase,
    private val instrumentMapper: InstrumentMapper,
    private val tradeFormatter: TradeFormatter,
    private val instrumentOperationsHelper: InstrumentOperationsHelper,
    internal val instrumentOverviewHelper: InstrumentOverviewHelper,
    private val requestOrderUseCase: RequestOrderUseCase,
    observeInstrumentChartOrdersUseCase: ObserveInstrumentChartOrdersUseCase,
    observeTicksUseCase: ObserveTicksUseCase,
    observeAccountBalanceEquityUseCase: ObserveAccountBalanceEquityUseCase,
    private val subscribeToInstrumentUseCase: SubscribeToInstrumentUseCase,
    private val unsubscribeToInstrumentUseCase: UnsubscribeToInstrumentUseCase,
    internal val settingsWrapper: Settings,
    private val settingsLocalStorage: SettingsLocalStorage,
    private val calendarNewsComponent: CalendarNewsComponent,
    private val tcComponent: TechnicalAnalysisComponent,
    private val orderSettingsComponent: OrderSettingsComponent,
    @Assisted instrumentName: String,
    @Assisted tradeType: TradeButtonType?,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Leaving `tradeType` null keeps the initial direction at SELL.
         */
        fun create(instrumentName: String, tradeType: TradeButtonType? = null): InstrumentOverviewViewModel
    }

    // Many collectors write this state. Each write goes through `update`, which retries its copy
    // atomically, so two collectors changing different fields don't lose each other's change.
    internal val _uiState = MutableStateFlow(InstrumentViewModelUiState())
    val uiState: StateFlow<InstrumentViewModelUiState> = _uiState.asStateFlow()

    // No replay and no buffer. An event emitted while nothing collects is dropped, and with a
    // collector present, emit suspends until it is taken.
    internal val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    // Keeps only non-null instruments, so once one arrives the value stays the latest instrument.
    // The `amount` property collects this flow eagerly during construction, so it starts sharing
    // immediately despite `Lazily`. `.value` is still null until the first instrument arrives.
    internal val instrument = _uiState
        .filter { it.instrument != null }
        .map { it.instrument }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    // `flatMapLatest` cancels the previous tick subscription whenever `instrument` emits a new
    // object. Replay 1 lets later `first()` calls get the most recent tick; they suspend if no
    // tick has arrived yet.
    private val tick = instrument
        .filterNotNull()
        .flatMapLatest { observeTicksUseCase.invoke(it.name) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    private val tradeDirectionType = MutableStateFlow(TradeButtonType.SELL)

    // A missing balance counts as 0.0 available funds. The `onEach` writes the formatted text into
    // uiState, and `Eagerly` makes that happen from construction.
    internal val availableFundsAmount = observeAccountBalanceEquityUseCase()
        .map { balanceEquity -> balanceEquity.valueOrNull()?.availableFunds ?: 0.0 }
        .onEach { _uiState.update { inState -> inState.copy(availableFundsAmount = tradeFormatter.appendCurrencySymbol(amount = it)) } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = 0.0
        )

    // Local input state
    private val amountString = MutableStateFlow("")
    // Step index behind the amount; `setProgress` never lets it drop below 0.
    private val amountProgress = MutableStateFlow(0)

    // Recomomputed on every text or instrument change. As a side effect, it copies the raw text
    // into uiState.
    private val amount = combine(amountString, instrument.filterNotNull()) { amountString, instrument ->
        val amount = instrumentMapper.mapStringToAmount(amountString, instrument)
        _uiState.update { inState -> inState.copy(orderAmountString = amountString) }
        amount
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    // The margin needed for the current amount and direction. When a trade-if condition is
    // configured with a price, it replaces the market price in both the text and the number. The text goes straight into
    // uiState, and the number feeds the funds check.
    private val investmentAmount = combine(
        tick, instrument.filterNotNull(), amount, tradeDirectionType,
        orderSettingsComponent.configuredTradeIfValue
    ) { tick, instrument, amount, tradeType, tradeIfValue ->
        val amountString = instrumentMapper.mapToMarginString(instrument, tick, amount, tradeType.getTradeDirection(), tradeIfValue?.value?.toDouble())
        val amountDouble = instrumentMapper.mapToMarginDouble(instrument, tick, amount, tradeType.getTradeDirection(), tradeIfValue?.value?.toDouble())
        amountDouble to amountString
    }
        .transformLatest { (investmentAmount, amountString) ->
            _uiState.update { inState ->
                inState.copy(investmentAmount = amountString)
            }
            // The text is written before the number is emitted, so uiState already shows the new
            // margin when the funds check sees it. `combine` waits for a first tick, so the value
            // stays 0.0 until then.
            emit(investmentAmount)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0.0)

    init {
        // Properties above are initialized before this block, so the shared `tick`, `instrument`
        // and `amount` flows already exist when handed to the components.
        initializeComponents()

        // Initialize account id
        viewModelScope.launch {
            // `currentAccountId` is only written from this lambda. Until it runs, `openDeposit`
            // reads the default value from the initial state.
            getAccountNameUseCase(Unit).fold {
                _uiState.update { inState -> inState.copy(currentAccountId = it.id) }
            }
        }

        // Assign a default amount if the user hasn't set one.
        instrument.filterNotNull().onEach {
            // Only a blank text gets a default, so an amount the user typed survives later
            // instrument updates.
            if (amountString.value.isBlank()) {
                // A missing, non-numeric, zero or negative saved default falls back to
                // `minAmount`. For example, "abc" gives null and uses `minAmount`, while "2.5"
                // gives 2.5.
                val defaultAmount = settingsWrapper.getDefaultAmountWithLegacy(it.name)?.toDoubleOrNull()?.takeIf { it > 0.0 } ?: it.minAmount
                val amountString = Calc.getFormattedAmountStringNoGrouping(settingsWrapper, defaultAmount, it)
                setAmountText(amountString)
            }
        }.launchIn(viewModelScope)

        // Instrument formatted data
        combine(
            instrument.filterNotNull(),
            tick.filterNotNull(),
            observeInstrumentChartOrdersUseCase.invoke(instrument.value?.name ?: ""),
            orderSettingsComponent.tradeIfValue,
            orderSettingsComponent.configuredOrderConditions
        ) { instrument, tick, orders, tradeIfValue, configuredConditions ->
            val instrumentOrdersState = instrumentMapper.mapToOrders(tick = tick, instrument = instrument)
            // With TRADE_IF configured and a value set, both buttons show that price instead of
            // bid/ask. For example, a trade-if of "1.2" shows 1.2 on buy and sell.
            val tradeButtonsData =
                if (configuredConditions.contains(OrderCondition.TRADE_IF) && tradeIfValue != null) {
                    TradeButtonsData(tradeIfValue.value.toDouble(), tradeIfValue.value.toDouble(), instrument.scale)
                }
                else {
                    TradeButtonsData(tick.bid, tick.ask, instrument.scale)
                }
            val tradabilityState = instrumentMapper.mapToTradability(tick = tick, instrument = instrument)

            // The three parts are bundled so they land in uiState in a single update.
            InstrumentFormattedData(instrumentOrdersState, tradeButtonsData, tradabilityState)
        }.onEach { data ->
            _uiState.update { inState ->
                inState.copy(
                    orderStatus = data.orderStatus,
                    tradeButtonsDisplayData = data.tradeButtons,
                    instrumentTradability = data.tradability,
                )
            }
        }.launchIn(viewModelScope)

        // Get trading central token
        flow {
            // The token is requested once, when this flow is collected at launch. No result
            // handling beyond `fold` happens here.
            emit(getTradingCentralTokenUseCase(Unit))
        }.onEach { it.fold { tcToken ->
            _uiState.update { inState ->
                inState.copy(tcConfig = inState.tcConfig.copy(token = tcToken))
            }
        } }.launchIn(viewModelScope)

        // Has enough funds
        combine(investmentAmount, availableFundsAmount) { investment, availableFunds ->
            investment <= availableFunds
        }.onEach {
            // The check uses ≤, so equal margin and funds count as enough: 100.0 ≤ 100.0 is true.
            // Before any tick or balance arrives, both sides are 0.0, so the flag starts true.
            _uiState.update { inState -> inState.copy(hasEnoughFunds = it) }
        }.launchIn(viewModelScope)

        // Initialize one click trading state
        viewModelScope.launch {
            // The setting is read once. This writes `isOneTapSettingEnabled`, while
            // `setOneClickTradingState` writes the separate `isOneClickEnabled`.
            _uiState.update { inState -> inState.copy(isOneTapSettingEnabled = settingsWrapper.oneClickTrading) }
        }

        // Set instrument
        setInstrument(instrumentName)

        // Set trade direction type
        tradeType?.let(::setTradeDirectionType)
    }

    // Suspends until an instrument exists. The raw input is stored as typed, and progress is
    // derived from the parsed amount with `setAmountString = false`, so the text isn't reformatted
    // while the user types. Any exception leaves the previous text and progress unchanged.
    fun setAmountText(input: String) = viewModelScope.launch {
        try {
            val instrument = instrument.filterNotNull().first()
            val amountDouble = instrumentMapper.mapStringToAmount(input, instrument)
            val progress = instrumentOperationsHelper.resolveAmountToProgress(amountDouble, instrument)

            amountString.value = input
            setProgressValue(progress, setAmountString = false)
        } catch (_: Exception) {
        }
    }

    // Plus has no upper bound here, and minus floors at 0. For example, 0 minus gives 0, and 3
    // plus gives 4. The text is then rewritten from the amount for that step.
    fun setProgress(isPlus: Boolean) {
        val currentProgress = amountProgress.value
        val newProgress = if (isPlus) currentProgress + 1 else max(currentProgress - 1, 0)

        setProgressValue(newProgress, true)
    }

    // Suspends until a first tick exists, then passes the current direction along with it.
    fun configureInitialCondition(orderCondition: OrderCondition) = viewModelScope.launch {
        val tick = tick.first()
        val tradeDirectionType = tradeDirectionType.first()
        orderSettingsComponent.configureInitialCondition(orderCondition, tick, tradeDirectionType)
    }

    fun setConditionAmountText(condition: OrderCondition, input: String) {
        orderSettingsComponent.setConditionAmountText(condition, input)
    }

    fun setCurrentOrderCondition(condition: OrderCondition?) {
        orderSettingsComponent.setCurrentOrderCondition(condition)
    }

    fun setConfiguredOrderCondition() {
        orderSettingsComponent.setConfiguredOrderCondition()
    }

    fun resetCurrentOrderCondition() {
        orderSettingsComponent.resetCurrentOrderCondition()
    }

    // Suspends until an instrument exists, since the component needs it to size the step.
    fun setConditionProgress(condition: OrderCondition, isPlus: Boolean) = viewModelScope.launch {
        val instrument = instrument.filterNotNull().first()
        orderSettingsComponent.setConditionProgress(condition, isPlus, instrument)
    }

    fun resetAllOrderConditions() {
        orderSettingsComponent.resetAllOrderConditions()
    }

    // Changes only the ui flag; the stored `oneClickTrading` setting is not written.
    fun setOneClickTradingState(isEnabled: Boolean) {
        _uiState.update { state -> state.copy(isOneClickEnabled = isEnabled) }
    }

    fun setSelectedCalendarEvent(event: TradingCentralEconomicEvent?) {
        calendarNewsComponent.setSelectedCalendarEvent(event)
    }

    // The direction is set before the event is emitted, so the margin check and a following
    // `requestOrder` use this direction.
    fun initiateOrderExecution(type: TradeButtonType) = viewModelScope.launch {
        setTradeDirectionType(type)
        _uiActions.emit(UiAction.OpenOrderConfirmation(type))
    }

    fun confirmOrder() = viewModelScope.launch {
        // Reads the `hasEnoughFunds` snapshot at call time; it isn't recomputed here.
        if (uiState.value.hasEnoughFunds) {
            requestOrder()
        }
        else {
            openInsufficientFunds()
        }
    }

    fun openInsufficientFunds() = viewModelScope.launch {
        _uiActions.emit(UiAction.OpenInsufficientFunds)
    }

    // `isDepositLoading` is reset here only in the demo branch. `openDeposit` itself does not
    // write it.
    fun initiateDeposit() = viewModelScope.launch {
        _uiState.update { inState -> inState.copy(isDepositLoading = true) }

        getIsDemoAccountUseCase.invoke(Unit).fold { isDemo ->
            viewModelScope.launch {
                if (isDemo) {
                    _uiState.update { inState -> inState.copy(isDepositLoading = false) }
                    _uiActions.emit(UiAction.OpenDemoDeposit)
                }
                else {
                    openDeposit()
                }
            }
        }
    }

    fun closeOrders() = viewModelScope.launch {
        closeActiveOrder()
    }

    // Clearing the result also lifts the double-submit guard in `requestOrder`, which only checks
    // for a loading result.
    fun clearOrderResult() {
        _uiState.update { inState -> inState.copy(requestOrderResult = null) }
    }

    // Whatever collects `saveDataTrigger` decides when `callback` runs.
    fun saveChartData(callback: () -> Unit) = viewModelScope.launch {
        settingsLocalStorage.saveDataTrigger.emit(callback)
    }

    fun setCurrentOverviewTab(tab: Int) {
        // Maps the tab index by enum order. For example, 0 gives the first entry, and an index
        // past the last entry throws `IndexOutOfBoundsException`.
        val overviewTab = InstrumentOverviewTab.entries[tab]

        _uiState.update { inState ->
            inState.copy(currentOverviewTab = overviewTab)
        }
    }

    // With no instrument loaded yet, nothing happens. Only failures are handled here; a changed
    // `subscribed` flag reaches uiState only through the instrument stream.
    fun onToggleSubscribe() = viewModelScope.launch {
        val instrument = instrument.value ?: return@launch

        val subscribed = instrument.subscribed
        val hasActiveOrders = uiState.value.hasActiveOrders
        val instrumentName = instrument.name

        if (!subscribed) {
            subscribeToInstrumentUseCase(instrumentName).fold(
                onError = InstrumentOverviewViewModelSubscribeFailure(this@InstrumentOverviewViewModel)
            )
        }
        else {
            // `hasOrders` comes from the uiState snapshot taken above, not from a fresh query.
            val unsubscribeData = InstrumentUnsubscribeData(instrumentName = instrumentName, hasOrders = hasActiveOrders)
            unsubscribeToInstrumentUseCase(unsubscribeData).fold(
                onError = InstrumentOverviewViewModelUnsubscribeFailure(this@InstrumentOverviewViewModel)
            )
        }
    }

    fun clearErrorMessage() {
        _uiState.update { inState ->
            inState.copy(
                errorMessage = null,
            )
        }
    }

    // Turns a step into an amount and its unformatted text. For example, stepping from 2 to 3
    // resolves the amount for step 3 and writes its text, and the `amount` flow then reparses it.
    // With `setAmountString` false, only the step changes. Exceptions leave both values unchanged.
    private fun setProgressValue(progress: Int, setAmountString: Boolean) = viewModelScope.launch {
        try {
            val instrument = instrument.filterNotNull().first()
            val amount = instrumentOperationsHelper.resolveProgressToAmount(progress, instrument)
            val amountString = Calc.getFormattedAmountStringNoGrouping(settingsWrapper, amount, instrument)

            if (setAmountString) {
                this@InstrumentOverviewViewModel.amountString.value = amountString
            }
            amountProgress.value = progress
        } catch (e: Exception) {
        }
    }


    // Each non-null emission replaces the instrument, the instrument name used for the technical
    // analysis config, and the widget set. Stocks enable every widget type; any other instrument
    // enables none.
    private fun setInstrument(instrumentName: String) =
        observeInstrumentDataUseCase(instrumentName)
            .filterNotNull()
            .onEach { instrument ->
                val enabledWebViewTypes = if (instrument.isStock) {
                    InstrumentWidgetWebViewType.entries.toSet()
                }
                else {
                    emptySet()
                }

                _uiState.update { inState ->
                    inState.copy(instrument = instrument, tcConfig = inState.tcConfig.copy(instrumentName = instrument.strippedName), presentedInstrumentWidgets = enabledWebViewTypes)
                }
            }
            .launchIn(viewModelScope)

    // Keeps the private flow, which feeds the margin calculation and `requestOrder`, in step with
    // the displayed type.
    private fun setTradeDirectionType(type: TradeButtonType) {
        tradeDirectionType.value = type
        _uiState.update { inState -> inState.copy(currentTradeType = type) }
    }

    // Both a missing instrument and a null name end the call without any state change.
    private suspend fun closeActiveOrder() {
        val instrument = instrument.value ?: return
        val instrumentName = instrument.name ?: return

        closeOrdersByInstrumentUseCase
            .invoke(instrumentName)
            .fold(
                onLoading = {
                    _uiState.update { inState ->
                        inState.copy(isCloseOrderLoading = true)
                    }
                },
                onError = InstrumentOverviewViewModelCloseActiveOrderFailure(this),
                onSuccess = {
                    _uiState.update { inState ->
                        inState.copy(orderStatus = null, isCloseOrderLoading = false)
                    }
                }
            )
    }

    // The account id is read when this is called, before the coroutine starts. The URL handler
    // runs in its own coroutine started from the success branch.
    internal fun openDeposit() {
        val currentAccountId = uiState.value.currentAccountId
        viewModelScope.launch {
            getDepositUrlUseCase(DepositWithdrawParams(currentAccountId, BalanceOperationType.DEPOSIT)).fold(
                onError = InstrumentOverviewViewModelOpenDepositFailure(this@InstrumentOverviewViewModel),
                onSuccess = { url ->
                    viewModelScope.launch {
                        InstrumentOverviewViewModelOpenDepositUrl(this@InstrumentOverviewViewModel, url).invoke(this)
                    }
                }
            )
        }
    }

    // A result that is still loading makes a second call return at once, so a double tap doesn't
    // place two orders.
    private fun requestOrder() = viewModelScope.launch {
        if (_uiState.value.requestOrderResult?.isLoading == true) {
            return@launch
        }
        // A direction of 1 shows `SellLoading`; any other value shows `BuyLoading`.
        val currentTradeDirection = tradeDirectionType.value.getTradeDirection()
        _uiState.update { inState ->
            inState.copy(requestOrderResult = if (currentTradeDirection == 1) RequestOrderResult.SellLoading else RequestOrderResult.BuyLoading)
        }

        val instrument = instrument.first() ?: return@launch
        // Uses the last amount computed by the `amount` flow, not the raw text.
        val amount = amount.value
        val currentTick = tick.first()
        val orderConditions = orderSettingsComponent.configuredOrderConditions.value
        // A stored value is sent only when its condition is also configured. For example, a
        // take-profit value with TAKE_PROFIT not configured becomes null.
        val takeProfit = orderSettingsComponent.takeProfitValue.value?.value?.takeIf { orderConditions.contains(OrderCondition.TAKE_PROFIT) }
        val stopLoss = orderSettingsComponent.stopLossValue.value?.value?.takeIf { orderConditions.contains(OrderCondition.STOP_LOSS) }
        val tradeIf = orderSettingsComponent.tradeIfValue.value?.value?.takeIf { orderConditions.contains(OrderCondition.TRADE_IF) }
        // The mapper's result is copied field by field, in constructor order, into the data the
        // use case takes.
        val requestOrder = instrumentMapper.mapToRequestOrder(currentTick, instrument, amount, currentTradeDirection, takeProfit, stopLoss, tradeIf)
        val requestOrderData = RequestOrderData(
            requestOrder.tick,
            requestOrder.instrument,
            requestOrder.direction,
            requestOrder.amount,
            requestOrder.price,
            requestOrder.tp,
            requestOrder.sl,
            type = requestOrder.type
        )

        requestOrderUseCase.invoke(requestOrderData)
            .fold(
                onError = InstrumentOverviewViewModelRequestOrderError(this@InstrumentOverviewViewModel),
                onSuccess = { placedOrder ->
                    viewModelScope.launch {
                        RequestOrderPlacedAction(this@InstrumentOverviewViewModel, placedOrder).run()
                    }
                }
            )
    }

    // Each component gets `viewModelScope`, so its work ends with this view model. Each component
    // state is copied into its own field of uiState.
    private fun initializeComponents() {
        // Order settings
        orderSettingsComponent.initialize(
            scope = viewModelScope,
            tick = tick,
            instrument = instrument,
            amount = amount,
            tradeDirectionType = tradeDirectionType
        )

        orderSettingsComponent.uiState.onEach { orderSettingsState ->
            _uiState.update { currentState ->
                currentState.copy(orderSettingsState = orderSettingsState)
            }
        }.launchIn(viewModelScope)

        // Technical Analysis
        tcComponent.initialize(viewModelScope, instrument)
        tcComponent.uiState.onEach { tcState ->
            _uiState.update { currentState ->
                currentState.copy(tcState = tcState)
            }
        }.launchIn(viewModelScope)

        // Calendar News
        calendarNewsComponent.initialize(viewModelScope, instrument)
        calendarNewsComponent.calendarUiState.onEach { calendarState ->
            _uiState.update { currentState ->
                currentState.copy(calendarState = calendarState)
            }
        }.launchIn(viewModelScope)
    }

    // One-off screen events, delivered through `uiActions` instead of kept in state, so each
    // emission is handled once.
    sealed class UiAction {
        data object OpenDepositLimitWarning : UiAction()
        data object OpenDemoDeposit : UiAction()
        data object OpenInsufficientFunds : UiAction()
        /**
         * Carries the direction already applied by `initiateOrderExecution`.
         */
        data class OpenOrderConfirmation(val tradeType: TradeButtonType) : UiAction()
        data class OpenDepositWebView(val url: String) : UiAction()
        data object ReturnToInstrumentOverview : UiAction()
    }
}
