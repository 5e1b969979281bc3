/*
 * Serializable response carrying four nullable, mutable strings that describe an account type.
 */
package com.brilaria.core.network.model.auth.response

import kotlinx.serialization.Serializable

@Serializable
data class AccountTypeResponse(
    var name: String?,
    var title: String?,
    var description: String?,
    var client: String?
)
