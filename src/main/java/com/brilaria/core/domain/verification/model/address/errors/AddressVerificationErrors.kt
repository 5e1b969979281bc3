/*
 * Serializable wrapper holding one nullable AddressError under the errors key.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

/**
 * The key must still appear when decoding, though its value may be null.
 */
@Serializable
data class AddressVerificationErrors(
    val errors: AddressError?
)
