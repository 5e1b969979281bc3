/*
 * Holds the editable state of a leader search filter screen and turns it into a Filters value that
 * drives a live count of matching leaders. Each user handler rewrites one part of FilterState
 * inside a single MutableStateFlow. A collector started in init maps that state to its filters,
 * skips repeated values and requests the total count, writing loading, count and button text back
 * into the same flow. One-shot navigation and snackbar events travel through a separate shared
 * flow. A reset signal from the repository and the clear action both rebuild the default state but
 * keep the last known count.
 */
package com.brilaria.feature.copy_trading.leaders.filters

import com.brilaria.common.fold
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quararo.common.country_picker.model.CountryPickerResult
import com.brilaria.common.di.CurrencySymbol
import com.brilaria.core.common.R
import com.brilaria.core.domain.filters.model.AccountAge
import com.brilaria.core.domain.filters.model.AccountType
import com.brilaria.core.domain.filters.model.AverageTradeTime
import com.brilaria.core.domain.filters.model.CurrencyType
import com.brilaria.core.domain.filters.model.Filters
import com.brilaria.core.domain.filters.model.RiskLevel
import com.brilaria.core.domain.filters.model.TradingMethod
import com.brilaria.core.domain.leaders.GetLeadersTotalCountUseCase
import com.brilaria.core.domain.leaders.SetLeadersFilterUseCase
import com.brilaria.core.domain.leaders.repository.LeadersRepository
import com.brilaria.designsystem.UiText
import com.brilaria.designsystem.component.snackbar.ForexSnackbarVisuals
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected currency symbol is stored once and reused both for the initial state and for every
 * rebuilt state in onClear.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(
    @CurrencySymbol private val currencySymbol: String,
    internal val getLeadersTotalCount: GetLeadersTotalCountUseCase,
    private val setLeadersFilterUseCase: SetLeadersFilterUseCase,
    private val leadersRepository: LeadersRepository,
) : ViewModel() {

    /**
     * Choice lists hold enum items, while the selections hold indexes into those lists rather than
     * items. A multi-select holding only 0 means the first, general option. Account type indexes
     * refer to the list with CLASSIC_STANDARD removed, not to the enum ordinals.
     */
    data class FilterState(
        val leadersCount: Int = 0,
        val loading: Boolean = false,
        val showButtonText: UiText = UiText.StringResource(
            R.string.leaders_search_filters_show_leaders_button_title_arg,
            0
        ),
        val currentCurrencySymbol: UiText = UiText.Empty,
        val selectedCountryCodes: List<String> = listOf(),
        val countriesAmount: UiText = UiText.StringResource(R.string.copy_rule_settings_set),
        val accountAgeItems: List<AccountAge> = AccountAge.values().toList(),
        val selectedAccountAge: Int = 0,
        val riskLevelItems: List<RiskLevel> = RiskLevel.values().toList(),
        val selectedRisks: List<Int> = listOf(0),
        val accountTypeItems: List<AccountType> = AccountType.values().toList() - AccountType.CLASSIC_STANDARD,
        val selectedAccountTypes: List<Int> = listOf(0),
        val currencyItems: List<CurrencyType> = CurrencyType.values().toList(),
        val selectedCurrencyTypes: List<Int> = listOf(0),
        val avgTradeTimeItems: List<AverageTradeTime> = AverageTradeTime.values().toList(),
        val selectedAvgTradeTimes: List<Int> = listOf(0),
        val tradingMethodItems: List<TradingMethod> = TradingMethod.values().toList(),
        val selectedTradingMethods: List<Int> = listOf(0),

        val performanceGainYear: RangeFilter = RangeFilter(),
        val performanceGainMonth: RangeFilter = RangeFilter(),
        val performanceProfitableTrades: RangeFilter = RangeFilter(),
        val riskMaxDrawDown: RangeFilter = RangeFilter(),
        val riskVolatility: RangeFilter = RangeFilter(),
        val profileTradingDays: RangeFilter = RangeFilter(),
        val profileEquity: RangeFilter = RangeFilter(),
        val profileActiveFollowers: RangeFilter = RangeFilter(),
        val profileRequirePhoto: Boolean = false,
        val profileRequireReviews: Boolean = false,
    ) {

        // Rebuilt on every read. selectedAccountAge indexes accountAgeItems directly, so an index
        // outside the list throws. Multi-selects keep items in list order and ignore indexes with
        // no item. For example, selectedRisks = [2, 0] yields the items at 0 and 2, in that order.
        val filters: Filters
            get() = Filters(
                accountAge = accountAgeItems[selectedAccountAge],
                performanceGainYear = performanceGainYear.toModel(),
                performanceGainMonth = performanceGainMonth.toModel(),
                performanceProfitableTrades = performanceProfitableTrades.toModel(),
                riskLevel = riskLevelItems.filterIndexed { index, _ -> selectedRisks.contains(index) },
                riskMaxDrawDown = riskMaxDrawDown.toModel(),
                riskVolatility = riskVolatility.toModel(),
                countries = selectedCountryCodes,
                onlyLeadersWithPhoto = profileRequirePhoto,
                onlyLeadersWithReviews = profileRequireReviews,
                serviceTypes = accountTypeItems.filterIndexed { index, _ -> selectedAccountTypes.contains(index) },
                currencies = currencyItems.filterIndexed { index, _ -> selectedCurrencyTypes.contains(index) },
                tradeTimes = avgTradeTimeItems.filterIndexed { index, _ -> selectedAvgTradeTimes.contains(index) },
                tradingMethods = tradingMethodItems.filterIndexed { index, _ -> selectedTradingMethods.contains(index) },
                tradingDaysInMonth = profileTradingDays.toModel(),
                equity = profileEquity.toModel(),
                followers = profileActiveFollowers.toModel()
            )

        // Bounds stay as the raw text typed, and an empty string means no bound was entered;
        // toModel passes both strings on unparsed.
        data class RangeFilter(
            val min: String = "",
            val max: String = "",
        ) {
            fun toModel(): Filters.Range = Filters.Range(min = min, max = max)
        }
    }

    /**
     * The single state source, written by every handler and by the count job. update does an
     * atomic read-modify-write, so concurrent writers do not lose each other's fields.
     */
    internal val _uiState = MutableStateFlow(FilterState(currentCurrencySymbol = UiText.DynamicString(currencySymbol)))
    val uiState = _uiState.asStateFlow()

    /**
     * One-shot events for the screen, kept apart from the state so that they are not replayed.
     */
    sealed class UiAction {
        object OnShowLeadersList : UiAction()
        class ShowSnackbar(val visuals: ForexSnackbarVisuals) : UiAction()
        class OnShowCountryPicker(val selectedCountryCodes: List<String>) : UiAction()
    }

    /**
     * It has no replay and no buffer, so emit suspends until current collectors take the event.
     * With no collector, the event is dropped.
     */
    private val _uiActions = MutableSharedFlow<UiAction>()
    val uiActions = _uiActions.asSharedFlow()

    /**
     * Holds only the newest count request so that it can be cancelled when the filters change
     * again.
     */
    private var countJob: Job? = null

    init {
        // Each reset signal runs onClear. The resulting change of filters then reaches the count
        // collector below like any user edit.
        viewModelScope.launch {
            leadersRepository.listenForFilterReset()
                .collect {
                    onClear()
                }
        }

        viewModelScope.launch {
            // Loading, count and button-text updates change uiState but not its filters, so
            // distinctUntilChanged stops those writes from starting another request.
            _uiState.map { it.filters }
                .distinctUntilChanged()
                .collect {
                    // Each distinct filter value starts its own count request in a new coroutine,
                    // and the earlier request is cancelled, so only the latest one sets the count.
                    countJob?.cancel()
                    countJob = viewModelScope.launch {
                        runCatching {
                            _uiState.update {
                                it.copy(
                                    loading = true
                                )
                            }
                        }
                        // The filters are read again from the current state here, not taken from
                        // the value that started this job, so they can be newer than that value.
                        getLeadersTotalCount.invoke(GetLeadersTotalCountUseCase.GetTotalParams(_uiState.value.filters)).fold(
                            onSuccess = { totalCount ->
                                _uiState.update {
                                    // The same total fills both leadersCount and the argument of
                                    // the button label, so the two stay in step.
                                    it.copy(
                                        loading = false,
                                        leadersCount = totalCount,
                                        showButtonText = UiText.StringResource(
                                            R.string.leaders_search_filters_show_leaders_button_title_arg,
                                            totalCount
                                        )
                                    )
                                }
                            },
                            onError = { error, _ ->
                                // A request cancelled for newer filters leaves the state to the newer one.
                                if (error is CancellationException) return@fold
                                _uiState.update {
                                    // On a real failure, loading is turned off and the count is
                                    // set to zero, and the error's toString text becomes the
                                    // snackbar message.
                                    it.copy(loading = false, leadersCount = 0)
                                }
                                showErrorMessage(error.toString())
                            }
                        )
                    }
                }
        }
    }

    /**
     * Wraps the raw message as dynamic text and emits it from a new coroutine, so callers need not
     * suspend.
     */
    internal fun showErrorMessage(message: String) {
        viewModelScope.launch {
            _uiActions.emit(
                UiAction.ShowSnackbar(ForexSnackbarVisuals.GenericVisuals(message = UiText.DynamicString(message)))
            )
        }
    }

    /**
     * Emits the same navigation event as onShowLeadersClicked but stores no filter first.
     */
    fun onBack() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.OnShowLeadersList)
        }
    }

    /**
     * The navigation event is emitted only after the filter call returns, so the stored filter is
     * set before the list is requested.
     */
    fun onShowLeadersClicked() {
        viewModelScope.launch {
            setLeadersFilterUseCase(_uiState.value.filters)
            _uiActions.emit(UiAction.OnShowLeadersList)
        }
    }

    fun onProfileRequirePhotoChange(value: Boolean) {
        _uiState.update {
            it.copy(
                profileRequirePhoto = value
            )
        }
    }

    fun onProfileRequireReviewsChange(value: Boolean) {
        _uiState.update {
            it.copy(
                profileRequireReviews = value
            )
        }
    }

    /**
     * Account age is a single choice: the index simply replaces the previous one, with no
     * general-option handling.
     */
    fun onAccountAgeOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedAccountAge = index
            )
        }
    }

    /**
     * This and the next multi-select handlers all go through onOptionSelected, which keeps at
     * least one index selected.
     */
    fun onRiskLevelOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedRisks = it.selectedRisks.onOptionSelected(index)
            )
        }
    }

    fun onAccountTypeOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedAccountTypes = it.selectedAccountTypes.onOptionSelected(index)
            )
        }
    }

    fun onCurrencyOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedCurrencyTypes = it.selectedCurrencyTypes.onOptionSelected(index)
            )
        }
    }

    fun onAvgTradeTimeOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedAvgTradeTimes = it.selectedAvgTradeTimes.onOptionSelected(index)
            )
        }
    }

    fun onTradingMethodOptionSelected(index: Int) {
        _uiState.update {
            it.copy(
                selectedTradingMethods = it.selectedTradingMethods.onOptionSelected(index)
            )
        }
    }

    /**
     * Sends the currently chosen codes along with the event so that the picker receives the
     * existing selection.
     */
    fun onCountryPicker() {
        viewModelScope.launch {
            _uiActions.emit(UiAction.OnShowCountryPicker(_uiState.value.selectedCountryCodes))
        }
    }

    /**
     * The count is read before the reset, and it is copied into both leadersCount and the button
     * text. This keeps the button from showing zero while the count for the default filters loads.
     * Every other field returns to its default, and the currency symbol is set again.
     */
    fun onClear() {
        val currentLeaderCountValue = _uiState.value.leadersCount

        _uiState.update {
            FilterState(
                showButtonText = UiText.StringResource(
                    R.string.leaders_search_filters_show_leaders_button_title_arg,
                    currentLeaderCountValue
                ),
                leadersCount = currentLeaderCountValue,
                currentCurrencySymbol = UiText.DynamicString(currencySymbol)
            )
        }
    }

    /**
     * An empty result shows the default set label. Otherwise the label is the number of codes, so
     * three codes display "3".
     */
    fun setCountries(pickerResult: CountryPickerResult) {
        _uiState.update {
            it.copy(
                selectedCountryCodes = pickerResult.countryCodes,
                countriesAmount = if (pickerResult.countryCodes.isNotEmpty()) {
                    UiText.DynamicString(pickerResult.countryCodes.size.toString())
                } else {
                    UiText.StringResource(R.string.copy_rule_settings_set)
                }
            )
        }
    }

    /**
     * A null argument leaves that bound as it is, so a caller can change one side only, while an
     * empty string clears it. For example, max = "50" keeps the current min. The range handlers
     * below follow the same rule.
     */
    fun onPerformanceGainYearChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                performanceGainYear = it.performanceGainYear.copy(
                    min = min ?: it.performanceGainYear.min,
                    max = max ?: it.performanceGainYear.max
                )
            )
        }
    }

    /**
     * Writes performanceGainMonth, the monthly range.
     */
    fun onPerformanceMonthYearChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                performanceGainMonth = it.performanceGainMonth.copy(
                    min = min ?: it.performanceGainMonth.min,
                    max = max ?: it.performanceGainMonth.max
                )
            )
        }
    }

    fun onPerformanceProfitableTradesChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                performanceProfitableTrades = it.performanceProfitableTrades.copy(
                    min = min ?: it.performanceProfitableTrades.min,
                    max = max ?: it.performanceProfitableTrades.max
                )
            )
        }
    }

    fun onRiskMaxDrawDownChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                riskMaxDrawDown = it.riskMaxDrawDown.copy(
                    min = min ?: it.riskMaxDrawDown.min,
                    max = max ?: it.riskMaxDrawDown.max
                )
            )
        }
    }

    fun onRiskVolatilityChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                riskVolatility = it.riskVolatility.copy(
                    min = min ?: it.riskVolatility.min,
                    max = max ?: it.riskVolatility.max
                )
            )
        }
    }

    fun onProfileTradingDaysChange(
        min: String? = null,
        max: String? = null,
    ) {
        _uiState.update {
            it.copy(
                profileTradingDays = it.profileTradingDays.copy(
                    min = min ?: it.profileTradingDays.min,
                    max = max ?: it.profileTradingDays.max
                )
            )
        }
    }

    fun onProfileEquityChange(
        min: String? = null,
        max: String? = null,
    ) {
        // take(5) keeps the first five characters and checks nothing else, so "1234567" is stored
        // as "12345". A null argument stays null and keeps the old bound.
        val minTrimmed = min?.take(5)
        val maxTrimmed = max?.take(5)
        _uiState.update {
            it.copy(
                profileEquity = it.profileEquity.copy(
                    min = minTrimmed ?: it.profileEquity.min,
                    max = maxTrimmed ?: it.profileEquity.max
                )
            )
        }
    }

    fun onProfileActiveFollowersChange(
        min: String? = null,
        max: String? = null,
    ) {
        // Capped at three characters, so "1000" becomes "100".
        val minTrimmed = min?.take(3)
        val maxTrimmed = max?.take(3)
        _uiState.update {
            it.copy(
                profileActiveFollowers = it.profileActiveFollowers.copy(
                    min = minTrimmed ?: it.profileActiveFollowers.min,
                    max = maxTrimmed ?: it.profileActiveFollowers.max
                )
            )
        }
    }

    // Index 0 is the general option; picking it drops the specific ones and vice versa.
    private fun List<Int>.onOptionSelected(
        index: Int,
    ): List<Int> {
        // Worked cases: from [2, 3], tapping 3 gives [2]. From [2], tapping 2 gives [0]. From [2,
        // 3], tapping 0 gives [0]. From [0], tapping 2 gives [2].
        val generalSelectedIndex = 0
        // Tapping an index that is already selected removes it. If nothing is left, the general
        // option is selected again, so tapping 0 while only [0] is selected keeps [0].
        if (contains(index)) {
            return (this - index).ifEmpty { listOf(generalSelectedIndex) }
        }
        // Picking the general option replaces every specific choice.
        return if (index == generalSelectedIndex) {
            listOf(generalSelectedIndex)
        } else {
            // Adding a specific index also removes the general option, so [0] plus 2 becomes [2],
            // and [2] plus 3 becomes [2, 3].
            this + index - generalSelectedIndex
        }
            .ifEmpty {
                listOf(generalSelectedIndex)
            }
    }
}
