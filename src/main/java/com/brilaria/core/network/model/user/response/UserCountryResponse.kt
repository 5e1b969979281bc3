/*
 * A user's country: id, name and a code that may be null.
 */
package com.brilaria.core.network.model.user.response

import kotlinx.serialization.Serializable

@Serializable
data class UserCountryResponse(
    var id: String,
    val name: String,
    val code: String?
)
