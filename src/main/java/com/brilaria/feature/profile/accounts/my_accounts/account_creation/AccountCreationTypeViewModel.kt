/*
 * Looks up the user's country of residence, then fetches the popular account creation type for
 * that country and publishes it through uiState. The init block starts the first lookup, and its
 * success branch starts the second in a new coroutine. Either failure only clears isLoading, so
 * the default type stays in place.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.GetAccountCreationPopularType
import com.brilaria.core.domain.user.GetUserCountryOfResidenceUseCase
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import com.brilaria.feature.profile.accounts.my_accounts.account_creation.utils.toAccountCreationType
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountCreationTypeViewModel @Inject constructor(
    getUserCountryOfResidenceUseCase: GetUserCountryOfResidenceUseCase,
    private val getAccountCreationPopularType: GetAccountCreationPopularType,
) : ViewModel() {

    /**
     * isLoading starts true, so observers see a loading state until one of the fold branches
     * clears it; popularAccountType keeps CLASSIC_PRO unless a type is fetched.
     */
    data class AccountCreationTypeState(
        val isLoading: Boolean = true,
        val popularAccountType: AccountCreationTypes = AccountCreationTypes.CLASSIC_PRO
    )

    private val _uiState = MutableStateFlow(AccountCreationTypeState())
    val uiState: StateFlow<AccountCreationTypeState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A successful lookup with a null country is not treated as an error; a null name is
            // passed on to the popular type query.
            getUserCountryOfResidenceUseCase(Unit).fold(
                onError = { _, _ ->
                    _uiState.update { state ->
                        state.copy(isLoading = false)
                    }
                },
                onSuccess = { getPopularAccountType(it?.name) }
            )
        }
    }

    private fun getPopularAccountType(countryName: String?) {
        viewModelScope.launch {
            // Both branches end loading; on success the type is stored first, in its own update,
            // so loading never ends while the old type is still shown.
            getAccountCreationPopularType(countryName).fold(
                onSuccess = {
                    setPopularAccountCreationType(it)
                    _uiState.update { state ->
                        state.copy(isLoading = false)
                    }
                },
                onError = { _, _ ->
                    _uiState.update { state ->
                        state.copy(isLoading = false)
                    }
                }
            )
        }
    }

    /**
     * The raw string from the use case is mapped to an AccountCreationTypes value here before it
     * is stored.
     */
    private fun setPopularAccountCreationType(type: String) {
        _uiState.update {
            it.copy(
                popularAccountType = type.toAccountCreationType()
            )
        }
    }
}
