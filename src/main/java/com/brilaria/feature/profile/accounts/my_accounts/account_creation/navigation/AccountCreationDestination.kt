/*
 * Typed navigation route for the account creation screen, carrying the chosen account type
 * constant.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.navigation

import com.brilaria.feature.profile.accounts.my_accounts.account_creation.model.AccountCreationTypes
import kotlinx.serialization.Serializable

@Serializable
data class AccountCreationDestination(val accountType: AccountCreationTypes)
