/*
 * Serializable wrapper whose required children object nests the phone field's errors.
 */
package com.brilaria.core.domain.verification.model.phone

import kotlinx.serialization.Serializable

@Serializable
data class PhoneError(
    val children: PhoneChildren
)
