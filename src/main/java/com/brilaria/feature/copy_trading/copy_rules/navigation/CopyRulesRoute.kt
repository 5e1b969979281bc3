/*
 * Serializable route object identifying the copy rules list destination.
 */
package com.brilaria.feature.copy_trading.copy_rules.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CopyRulesRoute
