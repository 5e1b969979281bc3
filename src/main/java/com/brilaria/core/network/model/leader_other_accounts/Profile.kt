/*
 * Serializable profile whose fields all default to null, so decoding accepts input that lacks any
 * of its keys.
 */
package com.brilaria.core.network.model.leader_other_accounts

import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    val avatarUrl: String? = null,
    val countryCode: String? = null,
    val displayName: String? = null,
    val fullName: String? = null,
    val id: Int? = null,
    val photoUrl: String? = null
)
