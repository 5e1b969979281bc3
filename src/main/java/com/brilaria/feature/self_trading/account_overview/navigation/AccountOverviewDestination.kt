/*
 * Serializable route key for the account overview screen, taking no arguments.
 */
package com.brilaria.feature.self_trading.account_overview.navigation

import kotlinx.serialization.Serializable

@Serializable
internal object AccountOverviewDestination
