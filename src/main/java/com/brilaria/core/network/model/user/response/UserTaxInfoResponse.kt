/*
 * Holds the user's tax info from a response, where tin may be null.
 */
package com.brilaria.core.network.model.user.response

import kotlinx.serialization.Serializable

@Serializable
data class UserTaxInfoResponse(
    val tin: String?,
)
