/*
 * Holds decoded account figures, all nullable, together with one nested leader object that is
 * always required.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization lets the defaulted fields be absent from the input, but decoding throws if
 * leader is missing.
 */
@Serializable
data class CopyRulesLeaderResponse(
    val id: Int? = null,
    val name: String? = null,
    val profit: Double? = null,
    val equity: Double? = null,
    val balance: Double? = null,
    val currency: String? = null,
    val isDeleted: Boolean? = null,
    val followerAccountId: Int? = null,
    val followerTrId: Int? = null,
    val leader: CopyRulesLeaderInfoResponse
)
