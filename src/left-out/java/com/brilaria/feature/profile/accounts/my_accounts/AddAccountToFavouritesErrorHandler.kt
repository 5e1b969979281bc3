/*
 * On a failed add-to-favourites call, shows the message of the exception's API error form through
 * showUnexpectedError.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import com.brilaria.core.domain.utils.toApiExceptionError
import kotlinx.coroutines.flow.update

internal class AddAccountToFavouritesErrorHandler(private val viewModel: SelfMyAccountsViewModel) :
    Function2<Exception, Void?, Unit> {

    override fun invoke(ex: Exception, v: Void?) {
        // update replaces only this field, leaving the rest of the current state as it was.
        viewModel._uiState.update { state ->
            state.copy(
                showUnexpectedError = ex.toApiExceptionError().message
            )
        }
    }
}
