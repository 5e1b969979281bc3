/*
 * Reloads the account list by calling the view model's getMyAccounts again.
 */
package com.brilaria.feature.profile.accounts.my_accounts

internal suspend fun SelfMyAccountsViewModel.reloadMyAccounts() {
    getMyAccounts()
}
