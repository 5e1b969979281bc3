/*
 * Serializable key for the nested graph holding the copy rules screens.
 */
package com.brilaria.feature.copy_trading.copy_rules.navigation

import kotlinx.serialization.Serializable

@Serializable
data object CopyRulesRoutePattern
