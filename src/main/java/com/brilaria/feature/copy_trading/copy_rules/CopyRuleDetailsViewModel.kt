/*
 * Holds the copy rule details screen's state in one immutable value exposed as a StateFlow. init
 * loads the detailed rule and copies its settings, general and leader parts into the state, along
 * with the balance and profit formatted in the rule's currency and a colour derived from the
 * profit. Each action method runs a use case in viewModelScope and changes one field only on
 * success: pausing sets isPaused, deleting flips canNavigateBack, and a balance operation stores
 * an encoded URL that onScreenPause clears.
 */
package com.brilaria.feature.copy_trading.copy_rules

import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.assignStatColor
import dagger.hilt.android.lifecycle.HiltViewModel
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.copy_rules.DeleteCopyRuleLeaderUseCase
import com.brilaria.core.domain.copy_rules.GetDetailedCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.PauseCopyRuleUseCase
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleGeneralDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleLeaderDisplay
import com.brilaria.core.domain.copy_rules.model.DetailedCopyRuleSettingsDisplay
import com.brilaria.core.util.formatCurrencyNumber
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CopyRuleDetailsViewModel @Inject constructor(
    private val getDepositWithdrawalUseCase: GetTraderroomActionUrlUseCase,
    private val getDetailedCopyRuleUseCase: GetDetailedCopyRuleUseCase,
    private val pauseCopyRuleUseCase: PauseCopyRuleUseCase,
    private val deleteCopyRuleLeaderUseCase: DeleteCopyRuleLeaderUseCase
) : ViewModel() {

    /**
     * Every field has a default, so the state starts out loading, with empty display models and
     * empty formatted strings, until init succeeds.
     */
    data class CopyRuleDetailsState(
        val settings: DetailedCopyRuleSettingsDisplay = DetailedCopyRuleSettingsDisplay.empty(),
        val general: DetailedCopyRuleGeneralDisplay = DetailedCopyRuleGeneralDisplay.empty(),
        val leader: DetailedCopyRuleLeaderDisplay = DetailedCopyRuleLeaderDisplay.empty(),
        val balanceFormatted: String = "",
        val profitFormatted: String = "",
        val profitColor: StatColor = StatColor.BLACK,
        val loading: Boolean = true,
        val canNavigateBack: Boolean = false,
        val isPaused: Boolean = false,
        val webviewEncodedUrl: String? = null // null means no action needed
    )

    /**
     * Every change goes through update, which applies each copy against the latest value, so
     * coroutines that finish in any order do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(CopyRuleDetailsState())
    val uiState: StateFlow<CopyRuleDetailsState> = _uiState.asStateFlow()

    fun init(copyRuleId: Int) {
        /**
         * This is set before launching, so loading is already true when init returns, even if data
         * was loaded earlier.
         */
        _uiState.update { it.copy(loading = true) }
        viewModelScope.launch {
            // Only a successful result changes the data; loading ends either way and the
            // earlier data is kept.
            getDetailedCopyRuleUseCase(copyRuleId).fold(
                onSuccess = { copyRuleData ->
                    _uiState.update { state ->
                        state.copy(
                            settings = copyRuleData.settings,
                            general = copyRuleData.general,
                            leader = copyRuleData.leader,
                            balanceFormatted = formatCurrencyNumber(
                                copyRuleData.general.balance, copyRuleData.general.currency
                            ),
                            profitFormatted = formatCurrencyNumber(
                                copyRuleData.general.profit, copyRuleData.general.currency
                            ),
                            profitColor = copyRuleData.general.profit.assignStatColor(),
                            isPaused = copyRuleData.general.isPaused,
                            loading = false
                        )
                    }
                }
            )
            _uiState.update { it.copy(loading = false) }
        }
    }

    /**
     * On success the returned URL is stored after Uri.encode has escaped its reserved characters,
     * such as '/' and ':'. A failed call leaves any earlier value untouched.
     */
    fun onBalanceOperation(type: BalanceOperationType) {
        viewModelScope.launch {
            // followerTrId is read from the state when the call is made, so before init succeeds
            // it comes from the empty general display.
            getDepositWithdrawalUseCase(
                DepositWithdrawParams(
                    uiState.value.general.followerTrId,
                    type
                )
            ).fold(
                onSuccess = { url: String ->
                    _uiState.update { state ->
                        state.copy(
                            webviewEncodedUrl = Uri.encode(url)
                        )
                    }
                }
            )
        }
    }

    /**
     * Setting the URL back to null means no action is pending until onBalanceOperation stores a
     * new one.
     */
    fun onScreenPause() {
        _uiState.update { state ->
            state.copy(
                webviewEncodedUrl = null
            )
        }
    }

    /**
     * This only ever sets isPaused to true. The next successful init replaces it with the loaded
     * value.
     */
    fun pauseCopyLeader(copyRuleId: Int) {
        viewModelScope.launch {
            pauseCopyRuleUseCase(copyRuleId).fold(
                onSuccess = { _ ->
                    // on success, update the state to reflect the change
                    _uiState.update { state ->
                        state.copy(
                            isPaused = true
                        )
                    }
                }
            )
        }
    }

    /**
     * A successful delete only signals navigation through canNavigateBack. The loaded rule data
     * stays in the state.
     */
    fun deleteCopyRuleLeader(copyRuleId: Int) {
        viewModelScope.launch {
            deleteCopyRuleLeaderUseCase(copyRuleId).fold(
                onSuccess = { _ ->
                    updateNavigateBackState()
                }
            )
        }
    }

    /**
     * This flips the flag rather than setting it, so two calls, from deletes or direct calls,
     * return it to false.
     */
    fun updateNavigateBackState() {
        _uiState.update { state ->
            state.copy(
                canNavigateBack = !state.canNavigateBack
            )
        }
    }

}
