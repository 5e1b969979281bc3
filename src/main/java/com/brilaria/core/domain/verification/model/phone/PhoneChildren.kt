/*
 * Serializable holder for an optional phone field entry; null means no phone errors are present.
 */
package com.brilaria.core.domain.verification.model.phone

import kotlinx.serialization.Serializable

@Serializable
data class PhoneChildren(
    val phone: PhoneErrors?
)
