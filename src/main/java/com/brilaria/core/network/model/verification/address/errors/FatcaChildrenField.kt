/*
 * Holds citizenship error details under the "citizenship" key, forming the children object nested
 * inside FatcaErrorsField.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FatcaChildrenField(
    @JsonProperty("citizenship") val citizenship: CitizenshipErrorsField,
)
