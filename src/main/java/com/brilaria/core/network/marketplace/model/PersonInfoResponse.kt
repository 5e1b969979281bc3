/*
 * Serializable person record; only surname may be null, and the other three strings are required.
 */
package com.brilaria.core.network.marketplace.model

import kotlinx.serialization.Serializable

@Serializable
data class PersonInfoResponse(
    var name: String,
    var id: String,
    var surname: String?,
    var status: String
)
