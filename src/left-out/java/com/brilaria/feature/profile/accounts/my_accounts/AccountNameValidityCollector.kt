/*
 * Each collected state yields a save flag for the account name, which is written back into the
 * view model's UI state.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AccountNameValidityCollector(
    private val viewModel: SelfMyAccountsViewModel
) : FlowCollector<SelfMyAccountsViewModel.MyAccountsState> {

    override suspend fun emit(value: SelfMyAccountsViewModel.MyAccountsState) {
        // A valid input still gives false when it equals initialName, so an unchanged name cannot
        // be saved.
        val canUpdate = value.accountNameInput.validationResult.isValid() &&
                value.accountNameInput.input != value.initialName
        viewModel._uiState.update { state ->
            state.copy(
                canUpdateAccountName = canUpdate
            )
        }
    }
}
