/*
 * Wraps the copy-rule leader entries found under the top-level "data" key of a response.
 */
package com.brilaria.core.network.model

import com.brilaria.core.network.model.copyrules.CopyRuleLeaderEntity
import kotlinx.serialization.Serializable

@Serializable
data class CopyRuleLeadersResponse(
    val data: List<CopyRuleLeaderEntity>
)
