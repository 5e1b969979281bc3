/*
 * Serializable model carrying one nullable Boolean restriction flag for copy rules.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleRestrictions(
    val allowBalanceOut: Boolean?
)
