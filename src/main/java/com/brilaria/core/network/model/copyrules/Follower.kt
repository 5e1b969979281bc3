/*
 * Holds a follower's copy-rule counts and executeOnMp flag, all nullable.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class Follower(
    val activeCopyRuleCount: Int?,
    val copyRuleCount: Int?,
    val executeOnMp: Boolean?,
)
