/*
 * Serializable holder that nests a CitizenshipErrors value under its citizenship property.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class FatcaChildren(
    val citizenship: CitizenshipErrors
)
