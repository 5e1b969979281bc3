/*
 * Serializable username to prefill, with an optional country id defaulting to null.
 */
package com.brilaria.feature.auth.shared_data.model

import kotlinx.serialization.Serializable

@Serializable
data class PrefilledUsernameData(
    val countryId: String? = null,
    val username: String
)
