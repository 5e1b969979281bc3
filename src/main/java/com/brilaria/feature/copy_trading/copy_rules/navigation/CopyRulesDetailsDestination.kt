/*
 * Serializable navigation destination that carries only the id of the copy rule whose details are
 * shown.
 */
package com.brilaria.feature.copy_trading.copy_rules.navigation

import kotlinx.serialization.Serializable

@Serializable
data class CopyRulesDetailsDestination(
    val copyRuleId: Int
)
