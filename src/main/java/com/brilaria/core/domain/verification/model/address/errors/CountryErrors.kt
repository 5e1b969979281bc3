/*
 * Holds one list of strings that kotlinx serialization writes as errors.
 */
package com.brilaria.core.domain.verification.model.address.errors

import kotlinx.serialization.Serializable

@Serializable
data class CountryErrors(val errors: List<String>)
