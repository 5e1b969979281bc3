/*
 * Models an error object whose "children" key nests FatcaChildrenField, which carries the
 * citizenship errors one level down.
 */
package com.brilaria.core.network.model.verification.address.errors

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class FatcaErrorsField(
    @JsonProperty("children") val children: FatcaChildrenField,
)
