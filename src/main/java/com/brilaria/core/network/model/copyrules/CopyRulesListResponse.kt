/*
 * Holds the leader entries that kotlinx.serialization decodes from a data field.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class CopyRulesListResponse(
    val data:List<CopyRulesLeaderResponse>
)
