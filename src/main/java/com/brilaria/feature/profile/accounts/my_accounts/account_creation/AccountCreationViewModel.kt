/*
 * Backs an account-creation screen: it loads server defaults for an account type and trading
 * client, lets the user adjust leverage, swap and platform, then submits a creation request. All
 * state lives in one immutable AccountCreationState, replaced through update calls. init should
 * finish before createAccount, because the request reads currency, leverage and swap from the
 * current state. setPlatformType reruns init for the new client. A failure from either use case is
 * stored in errorMessage until resetError clears it, and a successful creation sets
 * canNavigateBack.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.model.AccountCreateTypeParams
import com.brilaria.core.domain.account.model.AccountCreationParams
import com.brilaria.core.domain.account.model.AccountTypeParams
import com.brilaria.core.domain.account.model.ClientTypes
import com.brilaria.core.domain.account.usecase.CreateTypeAccountUseCase
import com.brilaria.core.domain.account.usecase.GetCreateAccountTypeParamsUseCase
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.SwapOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountCreationViewModel @Inject constructor(
    private val getCreateAccountTypeParamsUseCase: GetCreateAccountTypeParamsUseCase,
    private val createTypeAccountUseCase: CreateTypeAccountUseCase
) : ViewModel() {

    /**
     * Each update swaps in a copied state object, so collectors always see a whole, consistent
     * snapshot.
     */
    private val _uiState = MutableStateFlow(AccountCreationState())
    val uiState = _uiState.asStateFlow()

    /**
     * The client defaults to MT5.
     */
    fun init(type: String, client: String = ClientTypes.MT5.value) {
        // loading is set before the call and cleared in both the error and success branches, so a
        // failed load never leaves the screen in a spinner.
        viewModelScope.launch {
            _uiState.update { it.copy(loading = true) }

            getCreateAccountTypeParamsUseCase.invoke(
                AccountCreateTypeParams(type = type, client = client)
            ).fold(
                onError = { error, _ ->
                    _uiState.update { it.copy(loading = false, errorMessage = error) }
                },
                onSuccess = {
                    updateLeverageData(it.children.leverage)
                    if (type != AccountCreationTypes.DEMO.type) {
                        // Demo accounts skip swap data, so isSwapVisible, swap and swapChoices
                        // keep whatever they held before, which on a fresh state means a hidden
                        // picker and an empty swap.
                        updateSwapData(it.children.swapType)
                    }
                    _uiState.update { uiState ->
                        uiState.copy(
                            loading = false,
                            currency = it.children.currency.value,
                        )
                    }
                }
            )
        }
    }

    private fun updateLeverageData(data: AccountTypeParams.Param) {
        _uiState.update {
            it.copy(
                leverage = data.value,
                leverageChoices = data.choices
            )
        }
    }

    private fun updateSwapData(data: AccountTypeParams.Param) {
        // The picker only makes sense with at least two options; with zero or one the value is
        // fixed by getSwapValue.
        val isVisible = data.choices.size > 1
        _uiState.update {
            it.copy(
                isSwapVisible = isVisible,
                swap = getSwapValue(data),
                swapChoices = data.choices
            )
        }
    }

    /**
     * Picks the swap to send. No choices gives SWAP_FREE. Exactly one choice gives that entry's
     * map value, not its key, so choices {"k" to "v"} yields "v". Two or more fall back to the
     * server default in data.value.
     */
    private fun getSwapValue(data: AccountTypeParams.Param): String {
        return when {
            data.choices.isEmpty() -> {
                SwapOption.SWAP_FREE.value
            }

            data.choices.size == 1 -> {
                data.choices.values.first()
            }

            else -> data.value
        }
    }

    /**
     * Stores the user's pick as given, without checking it against leverageChoices.
     */
    fun updateLeverage(leverage: String) {
        _uiState.update { it.copy(leverage = leverage) }
    }


    fun updateSwapValue(swap: String) {
        _uiState.update { it.copy(swap = swap) }
    }

    /**
     * The request is built from uiState.value at the moment of launch, so later edits don't affect
     * it; isDemoAccount is true only for the DEMO type.
     */
    fun createAccount(accountType: AccountCreationTypes) {
        viewModelScope.launch {
            createTypeAccountUseCase.invoke(
                AccountCreationParams(
                    type = accountType.type,
                    isDemoAccount = accountType == AccountCreationTypes.DEMO,
                    client = uiState.value.platformType,
                    currency = uiState.value.currency,
                    leverage = uiState.value.leverage,
                    swap = uiState.value.swap
                )
            ).fold(onError = { error, _ ->
                _uiState.update {
                    it.copy(
                        errorMessage = error
                    )
                }
            }, onSuccess = { _ ->
                _uiState.update {
                    // Nothing in this class clears the flag again, so the screen is expected to
                    // leave once it is seen.
                    it.copy(canNavigateBack = true)
                }
            })
        }

    }

    /**
     * The UI calls this after showing an error, so the same error is not shown twice.
     */
    fun resetError() {
        _uiState.update {
            it.copy(errorMessage = null)
        }
    }

    /**
     * platformType is stored before reloading, so createAccount later sends the same client whose
     * parameters were loaded.
     */
    fun setPlatformType(platformType: String, type: String) {
        _uiState.update {
            it.copy(
                platformType = platformType
            )
        }
        init(type, platformType)

    }

    /**
     * These defaults are what the UI shows until init's load succeeds: MT5 client, empty values
     * and no choices.
     */
    data class AccountCreationState(
        val loading: Boolean = false,
        val canNavigateBack: Boolean = false,
        val leverage: String = "",
        val isSwapVisible: Boolean = false,
        val swap: String = "",
        val currency: String = "",
        val platformType: String = ClientTypes.MT5.value,
        val swapChoices: Map<String, String> = mapOf(),
        val leverageChoices: Map<String, String> = mapOf(),
        val errorMessage: Throwable? = null
    )
}
