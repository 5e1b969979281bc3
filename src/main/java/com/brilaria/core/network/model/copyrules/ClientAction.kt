/*
 * Serializable payload carrying an optional action name and an optional account-request id, both
 * defaulting to null.
 */
package com.brilaria.core.network.model.copyrules

import kotlinx.serialization.Serializable

@Serializable
data class ClientAction(
    val action: String? = null,
    val createAccountRequestId: Int? = null
)
