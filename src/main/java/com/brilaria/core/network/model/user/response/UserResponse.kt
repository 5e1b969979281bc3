/*
 * Wraps the user info object found under the response's user key.
 */
package com.brilaria.core.network.model.user.response

import kotlinx.serialization.Serializable

@Serializable
data class UserResponse(
    val user: UserInfoResponse,
)
