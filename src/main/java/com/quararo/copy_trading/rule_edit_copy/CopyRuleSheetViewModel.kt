/*
 * Drives a bottom sheet that creates a new copy rule or edits an existing one for a leader. A
 * caller first hands in data through one of the passData overloads, which stores the CopyRule,
 * fills the sheet state from it and starts fetchData. Once the leader and the applicable accounts
 * arrive, setup rebuilds the symbol list, the validator, the default values and the selected
 * account. User actions change the single CopyRuleSheetState in _uiState, while three collectors
 * started in init recompute canCopy, the multiplier buttons and the multiplier error after each
 * change. onStartCopy merges the state back into the CopyRule, calls the create or update use case
 * and reports success through uiActions.
 */
package com.quararo.copy_trading.rule_edit_copy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.copy_trading.rule_edit_copy.advanced_screen.components.InputModel
import com.quararo.copy_trading.rule_edit_copy.validation.CopyRuleValidator
import com.quararo.copy_trading.rule_edit_copy.validation.CopyRuleValidatorImpl
import com.brilaria.analytics.analytics.interactors.common.CommonAnalyticsInteractor
import com.brilaria.common.di.Currency
import com.brilaria.common.fold
import com.brilaria.common.snackbar.ForexSnackbarDelegate
import com.brilaria.core.common.R
import com.brilaria.core.domain.asFlowNullable
import com.brilaria.core.domain.copy_rules.CreateCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.UpdateCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.model.CopyRule
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleSettingsDisplay
import com.brilaria.core.domain.leaders.GetCopyRuleApplicableAccountsUseCase
import com.brilaria.core.domain.leaders.GetLeaderApplicableAccountsUseCase
import com.brilaria.core.domain.leaders.GetLeaderUseCase
import com.brilaria.core.domain.leaders.model.ApplicableAccount
import com.brilaria.core.domain.leaders.model.Leader
import com.brilaria.core.util.validation.TextInputState
import com.brilaria.core.util.validation.ValidationResult
import com.brilaria.core.util.validation.validateDefaultAmount
import com.brilaria.core.util.validation.validateInvestmentValue
import com.brilaria.core.util.validation.validateRuleName
import com.brilaria.core.util.validation.validateTradeStopLossAmount
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CopyRuleSheetViewModel @Inject constructor(
    private val createCopyRuleUseCase: CreateCopyRuleUseCase,
    private val updateCopyRuleUseCase: UpdateCopyRuleUseCase,
    private val getLeaderUseCase: GetLeaderUseCase,
    private val getLeaderApplicableAccountsUseCase: GetLeaderApplicableAccountsUseCase,
    private val getCopyRuleApplicableAccountsUseCase: GetCopyRuleApplicableAccountsUseCase,
    private val commonAnalyticsInteractor: CommonAnalyticsInteractor,
    @Currency private val currency: String
) : ViewModel() {

    // UI state
    internal val _uiState = MutableStateFlow(CopyRuleSheetState())
    /**
     * Read-only view of the sheet state; every change goes through _uiState.update so that the
     * init collectors see it.
     */
    val uiState: StateFlow<CopyRuleSheetState> = _uiState.asStateFlow()

    /**
     * One-off events for the screen. With the default constructor there is no replay or buffer, so
     * an event emitted while nothing collects is dropped rather than delivered later.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions: SharedFlow<UiAction> = _uiActions.asSharedFlow()

    // data
    private var leaderUserAccountId: Int? = null
    /**
     * Rule handed in by passData. mergeWithState starts from it, so fields the sheet does not
     * edit, such as id, leaderId, followerAccount and investmentCurrency, pass through to create
     * or update unchanged.
     */
    internal var copyRule = CopyRule()

    // validator
    internal var copyRuleValidator: CopyRuleValidator = CopyRuleValidatorImpl()

    /**
     * Whole sheet in one immutable value. Equality of this data class decides whether the init
     * collectors react, so every field that should trigger a recomputation has to live here.
     */
    data class CopyRuleSheetState(
        val loading: Boolean = false,
        val isEditing: Boolean = false,
        val canCopy: Boolean = false,
        val navigateBack: Boolean = false,
        val isValid: Boolean = false,
        val error: Boolean = false,

        // input fields
        val ruleNameInput: TextInputState = TextInputState(),
        val investmentInput: TextInputState = TextInputState(),
        val multiplier: String = DEFAULT_MULTIPLIER.toString(),
        val canDecrease: Boolean = true,
        val canIncrease: Boolean = true,
        val multiplierError: UiText? = null,

        // input sheet
        val selectedInput: SelectedInput = SelectedInput.MAX_TRADE_VOLUME,
        val inputSheetState: InputSheetState = InputSheetState(),

        // accounts
        val selectedApplicableAccount: ApplicableAccount? = ApplicableAccount(),

        val minTradeVolume: String = "",
        val maxTradeVolume: String = "",

        val tradeStopLoss: String = "",
        val maxAllowedVolume: String = "",

        val allowedSymbols: List<String> = emptyList(),
        val selectedSymbolsIndex: List<Int> = emptyList(),

        val isRescaleChecked: Boolean = true,
        val isCopyOpenedTradesChecked: Boolean = false,
        val investmentAmountCurrency: UiText = UiText.DynamicString("USD"),
        val investmentAmountCurrencySymbol: UiText = UiText.DynamicString("$"),

        val copyButtonString: UiText = UiText.StringResource(R.string.copy_rule_start_to_copy)
    ) {
        // The sheet that edits one of the four optional volume or stop-loss fields; inputModel
        // holds the text being typed until onBottomSheetInputDone stores it.
        data class InputSheetState(
            val showSheet: Boolean = false,
            val inputModel: InputModel = InputModel()
        )

        // Each value names the one text field that onBottomSheetInputDone writes and the validator
        // that onInputChange applies.
        enum class SelectedInput {
            MIN_TRADE_VOLUME,
            MAX_TRADE_VOLUME,
            TRADE_STOP_LOSS,
            MAX_ALLOWED_VOLUME
        }
    }

    /**
     * Events the screen handles once, outside the state; ShowSnackbar carries the visuals for a
     * snackbar.
     */
    sealed class UiAction {
        class ShowSnackbar(val visuals: ForexSnackbarVisuals) : UiAction()

        /**
         * Member extension, so a caller needs both a UiAction and a ForexSnackbarDelegate in
         * scope; the when on this@UiAction dispatches to the delegate method for each action type.
         */
        fun ForexSnackbarDelegate.handleUiAction() {
            when (val action = this@UiAction) {
                is ShowSnackbar -> showSnackbar(action.visuals)
            }
        }
    }

    init {
        // Recomputes canCopy after every state change. The update inside setupUi yields another
        // state, but when canCopy is unchanged that state equals the current one and StateFlow
        // emits nothing, so the loop stops.
        viewModelScope.launch {
            _uiState.asSharedFlow()
                .distinctUntilChanged()
                .collect { setupUi(it) }
        }

        // Re-enables or disables the plus and minus buttons only when the multiplier text changes,
        // for example after the buttons or setRecommendedValues alter it.
        viewModelScope.launch {
            _uiState
                .map { it.multiplier }
                .distinctUntilChanged()
                .collect { enableDisableMultiplierButtons() }
        }

        // For a new rule, each new parseable multiplier clears multiplierError through
        // handleUiState. Unparseable text is filtered out, and while isEditing is true nothing
        // passes, so the UiText.Empty error set by setup for an edited rule stays.
        viewModelScope.launch {
            _uiState
                .map { it.multiplier.toDoubleOrNull() }
                .filterNotNull()
                .filterNot { _uiState.value.isEditing }
                .distinctUntilChanged()
                .collect { handleUiState() }
        }
    }

    /**
     * Forwards the "more options" view to analytics; it does not touch the state.
     */
    fun onViewCopyRuleMoreOptionEvent() {
        commonAnalyticsInteractor.onViewCopyRuleMoreOptions()
    }

    /**
     * Entry point for a new rule: only leaderId is known. The account id must be stored before
     * delegating, because passData(CopyRule) falls back to it when the rule has no leader.
     */
    fun passData(leaderId: Int, userAccountId: Int) {
        leaderUserAccountId = userAccountId
        passData(
            CopyRule(
                leaderId = leaderId
            )
        )
    }

    /**
     * Entry point for editing: rebuilds a CopyRule from the displayed settings, with id set so
     * that passData marks the sheet as editing.
     */
    fun passData(
        copyRuleId: Int,
        leaderId: Int,
        leaderTrId: Int,
        settings: DetailedCopyRuleSettingsDisplay
    ) {
        // This id is what fetchData loads the leader with, unless the rule built below carries a
        // leader of its own.
        leaderUserAccountId = leaderTrId
        // A value of 0.0 in the settings means the limit is not set, so it becomes null here;
        // mergeWithCopyRule then shows null as an empty field, for example maxTradeVolume 0.0 ->
        // null -> "".
        passData(
            CopyRule(
                id = copyRuleId,
                allowedSymbols = settings.allowedSymbols,
                name = settings.name,
                leaderId = leaderId,
                scale = settings.scale,
                investment = settings.investmentAmount,
                stopLossSpreads = if (settings.stopLossSpread != 0.0) settings.stopLossSpread else null,
                maxTotalVolume = if (settings.maxAllowedOpenVolume == 0.0) null else settings.maxAllowedOpenVolume,
                autoRescale = settings.autoRescale,
                maxTradeVolume = if (settings.maxTradeVolume == 0.0) null else settings.maxTradeVolume,
                minTradeVolume = if (settings.minTradeVolume == 0.0) null else settings.minTradeVolume,
            )
        )
    }

    /**
     * Common path of the passData overloads: store the rule, start loading the leader and
     * accounts, and copy the rule's values into the visible fields.
     */
    fun passData(copyRule: CopyRule) {
        this.copyRule = copyRule

        // prefer the leader account from the copy rule, otherwise keep the one passed before
        this.leaderUserAccountId = copyRule.leader?.userAccountId ?: leaderUserAccountId
        // Without any leader account id no fetch runs, so the symbols, the validator and the
        // accounts keep their defaults.
        leaderUserAccountId?.let {
            fetchData(it, copyRule.id)
        }

        // isEditing is derived from the rule id alone: null id means create, any id means update,
        // and that choice is read later by setup, the multiplier collector and onStartCopy.
        _uiState.update {
            mergeWithCopyRule(it, copyRule).copy(isEditing = copyRule.id != null)
        }
    }

    /**
     * Setting loading makes setupUi compute canCopy as false, which blocks a second tap while the
     * request runs.
     */
    fun onStartCopy() {
        _uiState.update { it.copy(loading = true, canCopy = false) }
        viewModelScope.launch {
            // Uses create or update depending on isEditing as set by passData.
            if (!_uiState.value.isEditing) {
                // On error loading is cleared, so setupUi can enable the copy button again; on
                // success loading stays true and navigateBack asks the screen to close.
                createCopyRuleUseCase(mergeWithState(copyRule, _uiState.value))
                    .fold(onError = { _, _ -> _uiState.update { it.copy(loading = false) } }) {
                        _uiState.update { it.copy(navigateBack = true) }
                        showCreateSnackbar()
                    }
            } else {
                // Same merge as for create; the id carried over from copyRule tells the update
                // which rule to change.
                updateCopyRuleUseCase(mergeWithState(copyRule, _uiState.value))
                    .fold(onError = { _, _ -> _uiState.update { it.copy(loading = false) } }) {
                        _uiState.update { it.copy(navigateBack = true) }
                        showUpdateSnackbar()
                    }
            }
        }
    }

    /**
     * Emitted in its own coroutine so that a suspended emit does not hold up the caller; the
     * snackbar text differs from the create case.
     */
    private fun showUpdateSnackbar() {
        viewModelScope.launch {
            _uiActions.emit(
                UiAction.ShowSnackbar(
                    ForexSnackbarVisuals.GenericVisuals(
                        iconType = ForexSnackbarVisuals.IconType.UPDATED,
                        message = UiText.StringResource(R.string.copy_rule_settings_edit_success_toast)
                    )
                )
            )
        }
    }

    /**
     * Success snackbar for a newly created rule, sent through uiActions.
     */
    private fun showCreateSnackbar() {
        viewModelScope.launch {
            _uiActions.emit(
                UiAction.ShowSnackbar(
                    ForexSnackbarVisuals.GenericVisuals(
                        iconType = ForexSnackbarVisuals.IconType.SUCCESS,
                        message = UiText.StringResource(R.string.copy_rule_settings_success_toast)
                    )
                )
            )
        }
    }

    // validate and update state input
    fun onRuleNameChange(value: String) {
        // Stores the typed text with its validation result; the result feeds the canCopy check in
        // setupUi.
        _uiState.update {
            it.copy(ruleNameInput = _uiState.value.ruleNameInput.copy(value, value.validateRuleName()))
        }
    }

    /**
     * Bounds come from the current validator, which initValidator replaces after the leader loads;
     * before that a default CopyRuleValidatorImpl supplies them.
     */
    fun onInvestmentChange(value: String) {
        _uiState.update {
            it.copy(
                investmentInput = _uiState.value.investmentInput.copy(
                    input = value,
                    validationResult = value.validateInvestmentValue(
                        copyRuleValidator.minDeposit,
                        copyRuleValidator.maxDeposit
                    )
                )
            )
        }
    }

    /**
     * Back to all defaults, including isEditing and the inputs, but keeps the loaded symbol list.
     * Because setupInstrumentSymbols puts ANY_SYMBOL first, selecting index 0 means "any symbol".
     */
    fun reset() {
        _uiState.update {
            CopyRuleSheetState(
                allowedSymbols = it.allowedSymbols,
                selectedSymbolsIndex = if (it.allowedSymbols.isNotEmpty()) listOf(0) else emptyList()
            )
        }
    }

    /**
     * Like reset, but keeps whether the sheet edits a rule, its button text and, when editing, the
     * investment input; every other field returns to its default.
     */
    fun clear() {
        _uiState.update {
            CopyRuleSheetState(
                isEditing = it.isEditing,
                allowedSymbols = it.allowedSymbols,
                selectedSymbolsIndex = if (it.allowedSymbols.isNotEmpty()) listOf(0) else emptyList(),
                investmentInput = if (it.isEditing) it.investmentInput else TextInputState(),
                copyButtonString = it.copyButtonString
            )
        }
    }

    /**
     * The multiplier is kept within MULTIPLIER_MIN..MULTIPLIER_MAX and moves by
     * DEFAULT_MULTIPLIER_STEP per tap. ANY_SYMBOL is the entry placed at index 0 of the symbol
     * list, and selecting it means no symbol filter.
     */
    companion object {
        const val MULTIPLIER_MIN = 1.0
        const val MULTIPLIER_MAX = 1000.0
        const val DEFAULT_MULTIPLIER = 2.0
        const val DEFAULT_MULTIPLIER_STEP = 0.25
        const val ANY_SYMBOL = "ANY_SYMBOL"
    }

    /**
     * An unparseable multiplier makes this a no-op. Otherwise it adds one step and clamps, for
     * example 2.0 -> "2.25" and 999.9 -> "1000.0".
     */
    fun onMultiplierIncrease() {
        _uiState.value.multiplier.toDoubleOrNull()?.let { doubleValue ->
            _uiState.update {
                it.copy(
                    multiplier = (doubleValue + DEFAULT_MULTIPLIER_STEP)
                        .coerceAtLeast(MULTIPLIER_MIN)
                        .coerceAtMost(MULTIPLIER_MAX).toString()
                )
            }
        }
    }

    /**
     * Same as the increase with the step subtracted, for example 1.1 -> 0.85, clamped to "1.0".
     */
    fun onMultiplierDecrease() {
        _uiState.value.multiplier.toDoubleOrNull()?.let { doubleValue ->
            _uiState.update {
                it.copy(
                    multiplier = (doubleValue - DEFAULT_MULTIPLIER_STEP)
                        .coerceAtLeast(MULTIPLIER_MIN)
                        .coerceAtMost(MULTIPLIER_MAX).toString()
                )
            }
        }
    }

    /**
     * A multiplier that does not parse disables both buttons; at 1.0 only the increase is enabled,
     * and at 1000.0 only the decrease.
     */
    internal fun enableDisableMultiplierButtons() {
        _uiState.value.multiplier.toDoubleOrNull().let {
            _uiState.update { state ->
                state.copy(
                    canDecrease = it != null && it > MULTIPLIER_MIN,
                    canIncrease = it != null && it < MULTIPLIER_MAX
                )
            }
        }
    }

    /**
     * Toggles auto-rescale; the value is sent as autoRescale on create or update.
     */
    fun onIsRescaleCheckedChanged() {
        _uiState.update {
            it.copy(
                isRescaleChecked = !it.isRescaleChecked
            )
        }
    }

    /**
     * Toggles copying of already open trades; the value is sent as copyOpenTrades.
     */
    fun onIsCopyOpenedTradesChecked() {
        _uiState.update {
            it.copy(
                isCopyOpenedTradesChecked = !it.isCopyOpenedTradesChecked
            )
        }
    }

    /**
     * Remembers which field is being edited so that onInputChange and onBottomSheetInputDone act
     * on it. The sheet opens with a fresh model from getBottomSheetModel, so the field's current
     * value is not prefilled.
     */
    fun onShowInputSheet(type: CopyRuleSheetState.SelectedInput) {
        _uiState.update {
            it.copy(
                selectedInput = type,
                inputSheetState = CopyRuleSheetState.InputSheetState(
                    showSheet = true,
                    inputModel = getBottomSheetModel(type)
                )
            )
        }
    }

    /**
     * Loads the leader and the account list in parallel and runs setup with both.
     */
    private fun fetchData(accountId: Int, ruleId: Int?) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    loading = true
                )
            }
            // An existing rule has its own set of applicable accounts
            val leaderFlow = getLeaderUseCase.asFlowNullable(accountId)
            // an existing rule has its own set of applicable accounts
            val accountsFlow = if (ruleId != null) {
                getCopyRuleApplicableAccountsUseCase.asFlowNullable(ruleId)
            } else {
                getLeaderApplicableAccountsUseCase.asFlowNullable(accountId)
            }
            // combine waits until both flows have emitted once, then calls setup again on every
            // later emission of either, so each refresh reruns the full setup.
            combine(
                leaderFlow,
                accountsFlow,
            ) { leader, applicableAccounts ->
                setup(leader, applicableAccounts)
            }.collect()
        }
    }

    /**
     * Order matters: the validator must be rebuilt before setRecommendedValues reads its initial
     * investment and recommended multiplier, and the accounts come last because that step clears
     * loading.
     */
    internal fun setup(leader: Leader?, applicableAccounts: List<ApplicableAccount>?) {
        setupInstrumentSymbols(leader)
        initValidator(leader)

        // Only a new rule gets the recommended investment and multiplier; an edited rule keeps the
        // values copied from it by mergeWithCopyRule.
        if (!_uiState.value.isEditing) {
            setRecommendedValues()
            _uiState.update {
                it.copy(
                    copyButtonString = UiText.StringResource(R.string.copy_rule_start_to_copy)
                )
            }
        } else {
            // For an edited rule the multiplier error is set to UiText.Empty; the init collector
            // skips editing, so it does not clear it to null.
            _uiState.update {
                it.copy(
                    multiplierError = UiText.Empty,
                    copyButtonString = UiText.StringResource(R.string.copy_rule_update)
                )
            }
        }

        setupAndPreselectAccounts(applicableAccounts)
    }

    /**
     * Builds the list shown as symbol chips and maps the rule's saved symbols onto it. For leader
     * symbols [A, B] the list is [ANY_SYMBOL, A, B]. A rule allowing [B, C] gives indices [2, -1],
     * filtered to [2]; a rule allowing only [C] leaves nothing and falls back to [0]; a null or
     * empty rule list also gives [0].
     */
    private fun setupInstrumentSymbols(leader: Leader?) {
        // set allowed symbols
        // get ALL symbols list from leader and add Any symbol String to the first position
        val allSymbols = listOf(
            ANY_SYMBOL
        ) + (leader?.symbols ?: emptyList())

        _uiState.update {
            val indices = copyRule.allowedSymbols?.let {
                if (it.isNotEmpty()) {
                    // map the copy rule symbols to their indexes in the ALL symbols list
                    copyRule.allowedSymbols?.map {
                        allSymbols.indexOf(it)
                    }?.filter { it >= 0 }?.ifEmpty { listOf(0) }
                        ?: listOf(0)
                } else {
                    listOf(0)
                }
            } ?: listOf(0)

            it.copy(
                allowedSymbols = allSymbols,
                selectedSymbolsIndex = indices
            )
        }
    }

    /**
     * An edited rule preselects the account whose accountId matches the rule's follower account; a
     * new rule, which has no follower account yet, preselects the first applicable account. If the
     * list is null or nothing matches, the selection is null and canCopy stays false.
     */
    private fun setupAndPreselectAccounts(applicableAccounts: List<ApplicableAccount>?) {
        // Clearing loading here marks the end of fetchData, which lets setupUi enable the copy
        // button again.
        _uiState.update {
            it.copy(
                loading = false,
                selectedApplicableAccount =
                if (copyRule.followerAccount == null) applicableAccounts?.firstOrNull()
                else applicableAccounts?.firstOrNull { acc -> acc.accountId == copyRule.followerAccount?.accountId }
            )
        }
    }

    /**
     * Goes through onInvestmentChange so that the recommended investment is validated against the
     * new bounds, not just written.
     */
    private fun setRecommendedValues() {
        onInvestmentChange(copyRuleValidator.initialInvestment.toString())
        _uiState.update {
            it.copy(
                multiplier = copyRuleValidator.recommendedMultiplier.toString()
            )
        }
    }

    /**
     * Replaced on every setup; with a null leader all inputs are null and the validator's own
     * defaults apply.
     */
    private fun initValidator(leader: Leader?) {
        copyRuleValidator = CopyRuleValidatorImpl(
            leaderMinTradeVolume = leader?.minTradeVolume30d?.toDouble(),
            leaderMaxTradeVolume = leader?.maxTradeVolume30d?.toDouble(),
            equityInCurrency = leader?.equityInCurrency,
            balanceInCurrency = leader?.balanceInCurrency,
            copyFee = leader?.copyFee
        )
    }

    // a valid multiplier on a new rule clears the multiplier error
    private fun handleUiState() {
        // Runs only for new rules, as filtered by the third init collector.
        _uiState.update {
            it.copy(
                multiplierError = null
            )
        }
    }

    /**
     * Hides the sheet but keeps its model, unlike onBottomSheetInputDone, which replaces it with a
     * fresh InputSheetState.
     */
    fun hideInputSheet() {
        _uiState.update {
            it.copy(
                inputSheetState = it.inputSheetState.copy(
                    showSheet = false
                )
            )
        }
    }

    /**
     * The same validator runs three times on the same input, giving canProceed, isError and the
     * error text. The volume fields share validateDefaultAmount, and the stop loss uses
     * validateTradeStopLossAmount.
     */
    fun onInputChange(input: String) {
        _uiState.update {
            it.copy(
                inputSheetState = it.inputSheetState.copy(
                    inputModel = it.inputSheetState.inputModel.copy(
                        input = input,
                        canProceed = when (_uiState.value.selectedInput) {
                            CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME -> input.validateDefaultAmount()
                            CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS -> input.validateTradeStopLossAmount()
                        }.isValid(),
                        isError = when (_uiState.value.selectedInput) {
                            CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME -> input.validateDefaultAmount()
                            CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS -> input.validateTradeStopLossAmount()
                        }.isInvalid(),
                        error = when (_uiState.value.selectedInput) {
                            CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME,
                            CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME -> input.validateDefaultAmount()
                            CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS -> input.validateTradeStopLossAmount()
                        }.errorText()
                    )
                )
            )
        }
    }

    /**
     * Keeps the chip selection consistent. From [0], tapping 2 gives [0, 2] and then [2], since
     * ANY_SYMBOL is dropped; tapping 2 again empties it and falls back to [0]; tapping 0 from [2]
     * gives [2, 0] and then just [0].
     */
    fun onSymbolClicked(index: Int) {
        _uiState.update {
            val selectedIndexes =
                if (it.selectedSymbolsIndex.contains(index)) it.selectedSymbolsIndex - index
                else it.selectedSymbolsIndex + index
            it.copy(
                selectedSymbolsIndex = selectedIndexes.toMutableList().apply {
                    // remove(0) removes the element 0, that is ANY_SYMBOL, not the item at
                    // position 0.
                    when {
                        this.isEmpty() -> add(0) // nothing selected: fall back to "ANY_SYMBOL" at 0 index
                        // selecting "ANY_SYMBOL" at 0 index removes all other symbols
                        // selecting any other symbol removes "ANY_SYMBOL" if selected
                        index == 0 -> clear().also { add(0) }
                        else -> remove(0)
                    }
                }
            )
        }
    }

    /**
     * The sheet is closed and its model reset first; selectedInput is untouched by that reset, so
     * the switch below still knows which field to write.
     */
    fun onBottomSheetInputDone(input: String) {
        _uiState.update { it.copy(inputSheetState = CopyRuleSheetState.InputSheetState()) }

        // The raw text is stored unvalidated here; mergeWithState parses it later, and text that
        // does not parse is sent as null.
        when (_uiState.value.selectedInput) {
            CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME -> _uiState.update {
                it.copy(
                    minTradeVolume = input
                )
            }
            CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME -> _uiState.update {
                it.copy(
                    maxTradeVolume = input
                )
            }
            CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME -> _uiState.update {
                it.copy(
                    maxAllowedVolume = input
                )
            }
            CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS -> _uiState.update {
                it.copy(
                    tradeStopLoss = input
                )
            }
        }
    }

    /**
     * The four models differ only in their title; input and flags keep the InputModel defaults.
     */
    private fun getBottomSheetModel(input: CopyRuleSheetState.SelectedInput): InputModel =
        when (input) {
            CopyRuleSheetState.SelectedInput.MIN_TRADE_VOLUME ->
                InputModel(
                    title = UiText.StringResource(R.string.copy_rules_settings_min_trade_volume),
                    placeHolder = UiText.StringResource(R.string.copy_rule_settings_set_amount)
                )
            CopyRuleSheetState.SelectedInput.MAX_TRADE_VOLUME ->
                InputModel(
                    title = UiText.StringResource(R.string.copy_rules_settings_max_trade_volume),
                    placeHolder = UiText.StringResource(R.string.copy_rule_settings_set_amount)
                )
            CopyRuleSheetState.SelectedInput.TRADE_STOP_LOSS ->
                InputModel(
                    title = UiText.StringResource(R.string.copy_rules_settings_trade_stop_loss),
                    placeHolder = UiText.StringResource(R.string.copy_rule_settings_set_amount)
                )
            CopyRuleSheetState.SelectedInput.MAX_ALLOWED_VOLUME ->
                InputModel(
                    title = UiText.StringResource(R.string.copy_rules_settings_max_allowed_open_volume),
                    placeHolder = UiText.StringResource(R.string.copy_rule_settings_set_amount)
                )
        }

    /**
     * Builds the rule sent to create/update from the sheet state. Blank or unparseable text fields
     * become null, for example "" -> null and "1.5" -> 1.5.
     */
    private fun mergeWithState(copyRule: CopyRule, state: CopyRuleSheetState) =
        copyRule.copy(
            allowedSymbols =
            if (state.selectedSymbolsIndex.contains(0)) null
            else state.selectedSymbolsIndex.map { state.allowedSymbols[it] },
            followerAccountId = state.selectedApplicableAccount?.id,
            name = state.ruleNameInput.input,
            scale = state.multiplier.toDoubleOrNull(),
            investment = state.investmentInput.input.toDoubleOrNull(),
            investmentCurrency = copyRule.investmentCurrency ?: currency,
            stopLossSpreads = state.tradeStopLoss.toDoubleOrNull(),
            maxTotalVolume = state.maxAllowedVolume.toDoubleOrNull(),
            autoRescale = state.isRescaleChecked,
            copyOpenTrades = state.isCopyOpenedTradesChecked,
            maxTradeVolume = state.maxTradeVolume.toDoubleOrNull(),
            minTradeVolume = state.minTradeVolume.toDoubleOrNull(),
        )

    /**
     * Fills the visible fields from a rule. A null value shows as an empty field or as the state
     * default, for example scale null keeps the current multiplier, such as "2.0". A given
     * investment is marked Valid without being checked, while a missing name gets
     * ValidationResult.Empty, which keeps canCopy false until a name is typed.
     */
    private fun mergeWithCopyRule(state: CopyRuleSheetState, briefCopyRule: CopyRule) = state.copy(
        ruleNameInput = state.ruleNameInput.copy(
            input = briefCopyRule.name ?: "",
            validationResult = briefCopyRule.name?.let { it.validateRuleName() } ?: ValidationResult.Empty
        ),
        investmentInput = state.investmentInput.copy(
            input = briefCopyRule.investment?.toString() ?: state.investmentInput.input,
            validationResult = ValidationResult.Valid
        ),
        investmentAmountCurrency = UiText.DynamicString(briefCopyRule.investmentCurrency ?: currency),
        multiplier = briefCopyRule.scale?.toString() ?: state.multiplier.toDoubleOrNull().toString(),
        tradeStopLoss = briefCopyRule.stopLossSpreads?.toString() ?: "",
        maxAllowedVolume = briefCopyRule.maxTotalVolume?.toString() ?: "",
        isRescaleChecked = briefCopyRule.autoRescale ?: true,
        isCopyOpenedTradesChecked = briefCopyRule.copyOpenTrades ?: false,
        maxTradeVolume = briefCopyRule.maxTradeVolume?.toString() ?: "",
        minTradeVolume = briefCopyRule.minTradeVolume?.toString() ?: ""
    )

    // side effects
    private fun setupUi(state: CopyRuleSheetState) {
        // copy is allowed only while not loading, with valid inputs and a selected account
        val canCopy = !state.loading &&
            state.ruleNameInput.validationResult.isValid() &&
            state.investmentInput.validationResult.isValid() &&
            state.selectedApplicableAccount != null
        // Writes the result back; when the value is unchanged the new state equals the old one, so
        // the collector in init does not run again.
        _uiState.update {
            it.copy(
                canCopy = canCopy
            )
        }
    }
}
