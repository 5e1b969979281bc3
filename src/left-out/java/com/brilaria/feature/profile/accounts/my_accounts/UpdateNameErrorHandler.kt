/*
 * Reacts to a failed name update by clearing the naming-success flag in the view model's UI state.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import kotlinx.coroutines.flow.update

internal class UpdateNameErrorHandler(private val viewModel: SelfMyAccountsViewModel) :
    Function2<Exception, Void?, Unit> {
    override fun invoke(e: Exception, v: Void?) {
        // The exception is ignored, and update retries the copy until it applies atomically.
        viewModel._uiState.update { state -> state.copy(showNamingSuccess = false) }
    }
}
