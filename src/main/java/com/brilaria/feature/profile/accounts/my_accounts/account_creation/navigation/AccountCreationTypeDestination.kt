/*
 * Serializable singleton with no fields, so encoding it carries only its type.
 */
package com.brilaria.feature.profile.accounts.my_accounts.account_creation.navigation

import kotlinx.serialization.Serializable

@Serializable
object AccountCreationTypeDestination
