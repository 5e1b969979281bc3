/*
 * Holds one decoded account record; every property is nullable and defaults to null, so a payload
 * that omits any key still decodes, leaving that property null.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

/**
 * The generated serializer skips properties that equal their defaults when encoding only if the
 * Json instance encodes defaults off.
 */
@Serializable
data class LeaderOtherAccount(
    val accountId: Int? = null,
    val accountIdHidden: Boolean? = null,
    val activeFollowersCount: Int? = null,
    val age: Int? = null,
    val copyFeeSettings: CopyFeeSettings? = null,
    val enableMixedFeeMode: Boolean? = null,
    val gain: Double? = null,
    val gainChart: GainChart? = null,
    val id: Int? = null,
    val isArchived: Boolean? = null,
    val maxActiveFollowersCount: Int? = null,
    val maxGain: Double? = null,
    val mpFollowers: Boolean? = null,
    val profile: Profile? = null,
    val serverName: String? = null,
)
