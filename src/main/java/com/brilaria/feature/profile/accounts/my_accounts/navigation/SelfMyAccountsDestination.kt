/*
 * Serializable route key with no arguments for the my-accounts screen.
 */
package com.brilaria.feature.profile.accounts.my_accounts.navigation

import kotlinx.serialization.Serializable

@Serializable
object SelfMyAccountsDestination
