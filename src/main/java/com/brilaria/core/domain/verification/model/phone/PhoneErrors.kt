/*
 * Serializable list of error message strings for the phone field.
 */
package com.brilaria.core.domain.verification.model.phone

import kotlinx.serialization.Serializable

@Serializable
data class PhoneErrors(
    val errors: List<String>
)
