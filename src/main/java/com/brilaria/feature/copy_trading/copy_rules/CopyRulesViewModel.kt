/*
 * Keeps the copy rules screen state in one state flow: the user name, a list of copy rule items,
 * formatted profit, equity and balance figures, and an encoded web view URL. On construction it
 * copies the flavor flag into the state and calls refresh. Refresh first shows ten placeholder
 * items, then starts separate coroutines for the summary figures and the list, and each writes
 * only its own fields when it returns. Deleting a rule and requesting a balance operation change
 * the state only on success. All writes go through update, so overlapping coroutines never
 * overwrite each other's fields.
 */
package com.brilaria.feature.copy_trading.copy_rules

import com.brilaria.feature.copy_trading.copy_rules.StatColor.Companion.assignStatColor
import com.brilaria.feature.copy_trading.copy_rules.model.CopyRuleItem.Companion.toCopyRuleItemList
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.GetTraderroomActionUrlUseCase
import com.brilaria.core.domain.balance.model.BalanceOperationType
import com.brilaria.core.domain.balance.model.DepositWithdrawParams
import com.brilaria.core.domain.build_flavor.FlavorProvider
import com.brilaria.core.domain.copy_rules.DeleteCopyRuleLeaderUseCase
import com.brilaria.core.domain.copy_rules.GetCopyRulesGeneralInfoUseCase
import com.brilaria.core.domain.copy_rules.GetCopyRulesListUseCase
import com.brilaria.core.domain.user.usecase.GetUserNameUseCase
import com.brilaria.core.util.formatCurrencyNumberShort
import com.brilaria.designsystem.UiText
import com.brilaria.feature.copy_trading.copy_rules.model.CopyRuleItem

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CopyRulesViewModel @Inject constructor(
    private val getCopyRulesList: GetCopyRulesListUseCase,
    private val getCopyRulesGeneralInfoUseCase: GetCopyRulesGeneralInfoUseCase,
    private val getDepositWithdrawalUseCase: GetTraderroomActionUrlUseCase,
    private val getUserNameUseCase: GetUserNameUseCase,
    private val deleteCopyRuleLeaderUseCase: DeleteCopyRuleLeaderUseCase,
    private val flavorConfig: FlavorProvider,
) : ViewModel() {

    /**
     * Only this class writes the state; screens read it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(CopyRulesState())
    val uiState = _uiState.asStateFlow()

    /**
     * Every change goes through copy inside update, so each emission is a new instance even though
     * some fields are declared var.
     */
    data class CopyRulesState(
        val isMarkets4You: Boolean = true,
        val userName: UiText = UiText.Empty,
        var copyRuleList: List<CopyRuleItem> = emptyList(),
        var copyResult: String = "",
        var equity: String = "",
        val balance: String = "",
        var copyResultColor: StatColor = StatColor.BLACK,
        var copyRuleAmount: String? = null,
        val webviewEncodedUrl: String? = null,
        val haveCopyRulesLoaded: Boolean = false
    )

    init {
        viewModelScope.launch {
            _uiState.update { it.copy(isMarkets4You = flavorConfig.isMarkets4You) }
        }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            getUserNameUseCase(Unit).fold(
                onSuccess = { username ->
                    _uiState.update {
                        it.copy(userName = UiText.DynamicString(username))
                    }
                }
            )
        }

        // Placeholders go in before any request, so the list is never empty while loading;
        // copyRuleAmount becomes "10" and haveCopyRulesLoaded is reset to false.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    copyRuleList = getPlaceHolderCopyRuleList(),
                    copyRuleAmount = getPlaceHolderCopyRuleList().size.toString(),
                    haveCopyRulesLoaded = false
                )
            }

            // Both calls launch their own child coroutine and return at once, so the summary and
            // list requests run concurrently and may finish in either order.
            getCopyRulesGeneralInfo()
            getCopyRulesList()
        }
    }

    /**
     * A success or a failure both set haveCopyRulesLoaded to true, which ends the placeholder
     * state; a failure shows an empty list with an amount of "0".
     */
    private suspend fun getCopyRulesList() {
        viewModelScope.launch {
            getCopyRulesList(Unit).fold(
                onSuccess = { copyRules ->
                    _uiState.update {
                        it.copy(
                            copyRuleList = copyRules.toCopyRuleItemList(),
                            copyRuleAmount = copyRules.size.toString(),
                            haveCopyRulesLoaded = true
                        )
                    }
                },
                onError = { _, _ ->
                    _uiState.update {
                        it.copy(
                            copyRuleList = emptyList(),
                            copyRuleAmount = "0",
                            haveCopyRulesLoaded = true
                        )
                    }
                }
            )
        }
    }

    /**
     * Only a success changes the state, so after a failure the figures keep their previous values,
     * which start as empty strings. The text colour comes from the sign-based colour rule that
     * assignStatColor applies to totalProfit.
     */
    private suspend fun getCopyRulesGeneralInfo() {
        viewModelScope.launch {
            getCopyRulesGeneralInfoUseCase(Unit).fold(
                onSuccess = { response ->
                    _uiState.update {
                        it.copy(
                            copyResult = formatCurrencyNumberShort(response.totalProfit, response.currency),
                            equity = formatCurrencyNumberShort(response.equity, response.currency),
                            balance = formatCurrencyNumberShort(response.balance, response.currency),
                            copyResultColor = response.totalProfit.assignStatColor()
                        )
                    }
                }
            )
        }
    }

    /**
     * The returned URL is escaped with Uri.encode before it is stored; a failure leaves
     * webviewEncodedUrl as it was.
     */
    fun onBalanceOperation(
        accountId: String,
        type: BalanceOperationType
    ) {
        viewModelScope.launch {
            DepositWithdrawParams(
                accountId = accountId,
                type = type
            ).let { depositWithdrawParams ->
                getDepositWithdrawalUseCase(depositWithdrawParams)
            }.fold(
                onSuccess = { webviewUrl ->
                    _uiState.update {
                        it.copy(webviewEncodedUrl = Uri.encode(webviewUrl))
                    }
                }
            )
        }
    }

    /**
     * Placeholder ids run from 0 to PLACEHOLDER_COUNT - 1, so with a count of 10 they are 0
     * through 9.
     */
    private fun getPlaceHolderCopyRuleList() : List<CopyRuleItem.CopyRulePlaceholderItem> {
        return (0 until PLACEHOLDER_COUNT).map {
            CopyRuleItem.CopyRulePlaceholderItem(
                id = it
            )
        }
    }

    fun deleteCopyRuleLeader(copyRuleItem: CopyRuleItem.CopyRuleLoadedItem) {
        viewModelScope.launch {
            val copyRuleId = copyRuleItem.copyRule.id
            // A rule without an id cannot be deleted, so no request is made and the state stays
            // unchanged.
            if (copyRuleId == null) {
                return@launch
            }

            deleteCopyRuleLeaderUseCase(copyRuleId).fold(
                onSuccess = { isSuccess ->
                    _uiState.update {
                        // The list minus operator removes only the first element equal to
                        // copyRuleItem. The amount is then recounted from what remains, so three
                        // items become "2".
                        val copyRuleList = it.copyRuleList - copyRuleItem
                        it.copy(
                            copyRuleList = copyRuleList,
                            copyRuleAmount = copyRuleList.size.toString()
                        )
                    }
                }
            )
        }
    }

    /**
     * Clearing the URL means later emissions no longer carry the web view address that the last
     * balance operation set.
     */
    fun onPause() {
        _uiState.update { it.copy(webviewEncodedUrl = null) }
    }

    companion object {
        /**
         * This sets how many placeholder rows refresh shows and the amount text it shows with
         * them.
         */
        const val PLACEHOLDER_COUNT = 10
    }
}
