/*
 * Backs an account-rename sheet with one StateFlow of AccountRenameState. On creation it loads the
 * current account name and id, and typing goes through onAccountNameChange. updateAccountName
 * saves the given name and id, then either sets navigateBack or stores the failure in renameError.
 * accountNameReset clears both outcomes, so the UI can call it once it has reacted to them.
 */
package com.brilaria.feature.self_trading.account_overview.bottomsheets

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilaria.common.fold
import com.brilaria.core.domain.account.usecase.SetAccountNameUseCase
import com.brilaria.core.domain.account_overview.usecase.GetAccountNameUseCase
import com.brilaria.core.domain.profile.model.AccountNameParams
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountRenameViewModel @Inject constructor(
    private val setMyAccountNameUseCase: SetAccountNameUseCase,
    private val getAccountNameUseCase: GetAccountNameUseCase,
) : ViewModel() {

    /**
     * Snapshot the sheet renders; maxNameSize is only exposed here, as no method in this class
     * checks a name's length against it.
     */
    data class AccountRenameState(
        val accountName: String = "",
        val accountId: String = "",
        val renameError: Exception? = null,
        val maxNameSize: Int = 12,
        val navigateBack: Boolean = false,
    )

    private val _uiState = MutableStateFlow(AccountRenameState())
    val uiState: StateFlow<AccountRenameState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the success case is handled here, copying the loaded name and id into state and
            // keeping the other fields.
            getAccountNameUseCase(Unit).fold(
                onSuccess = {
                    _uiState.update { state ->
                        state.copy(
                            accountName = it.name,
                            accountId = it.id
                        )
                    }
                }
            )
        }
    }

    fun updateAccountName(name: String, accountId: String) {
        viewModelScope.launch {
            // Saves the name and id passed in, not the ones held in state, so the caller decides
            // which values are sent.
            setMyAccountNameUseCase(AccountNameParams(name = name, id = accountId)).fold(
                onSuccess = {
                    _uiState.update { state ->
                        state.copy(
                            navigateBack = true
                        )
                    }
                },
                onError = { exception, _ ->
                    _uiState.update { state ->
                        state.copy(
                            renameError = exception,
                            navigateBack = false
                        )
                    }
                }

            )
        }
    }

    /**
     * Editing the text drops any earlier rename error, so it stops showing while the user corrects
     * the name.
     */
    fun onAccountNameChange(value: String){
        _uiState.update { state->
            state.copy(
                accountName = value,
                renameError = null,
            )
        }
    }

    fun accountNameReset(){
        _uiState.update { state->
            state.copy(
                renameError = null,
                navigateBack = false
            )
        }
    }
}
