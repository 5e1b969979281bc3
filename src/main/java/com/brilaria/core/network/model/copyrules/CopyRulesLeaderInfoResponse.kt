/*
 * Models copy-rules leader details, where each field defaults to null so kotlinx.serialization
 * decoding accepts any absent key.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class CopyRulesLeaderInfoResponse(
    val avatar: String? = null,
    val name: String? = null,
    val isArchived: Boolean? = null,
    val isPublic: Boolean? = null,
    val masterStatus: Int? = null,
)
