/*
 * Loads the active account's leverage by calling the view model's getAccountLeverageList.
 */
package com.brilaria.feature.profile.accounts.my_accounts

internal suspend fun SelfMyAccountsViewModel.loadActiveAccountLeverage() {
    getAccountLeverageList()
}
