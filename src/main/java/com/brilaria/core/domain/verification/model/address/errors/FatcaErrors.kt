/*
 * Serializable wrapper that puts FatcaChildren under a children key when encoded.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class FatcaErrors(
    val children: FatcaChildren
)
