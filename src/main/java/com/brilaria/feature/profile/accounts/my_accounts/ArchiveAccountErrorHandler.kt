/*
 * Error callback for archiving an account that leaves the UI state unchanged.
 */
package com.brilaria.feature.profile.accounts.my_accounts

internal object ArchiveAccountErrorHandler : Function2<Exception, Void?, Unit> {

    override fun invoke(e: Exception, v: Void?) {
        // Failures are ignored.
    }
}
