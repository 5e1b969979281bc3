/*
 * On a failed leverage-list load, the leverage is taken from the active account's subtitle
 * instead.
 */
package com.brilaria.feature.profile.accounts.my_accounts

import kotlinx.coroutines.flow.update

internal class LeverageListErrorHandler(private val viewModel: SelfMyAccountsViewModel) :
    Function2<Exception, Void?, Unit> {
    override fun invoke(e: Exception, v: Void?) {
        // This is the text after the first colon: "A:1:100" gives "1:100". Without a colon the
        // whole subtitle is used, and with no account or subtitle the result is empty.
        viewModel._uiState.update { state ->
            state.copy(
                activeAccountLeverage = state.activeAccount?.subtitle?.substringAfter(":") ?: ""
            )
        }
    }
}
