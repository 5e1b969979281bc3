/*
 * Error callback for unarchiving an account that takes no action, so no error reaches the UI.
 */
package com.brilaria.feature.profile.accounts.my_accounts

internal object UnarchiveAccountErrorHandler : Function2<Exception, Void?, Unit> {

    override fun invoke(e: Exception, v: Void?) {
        // Failures are ignored.
    }
}
