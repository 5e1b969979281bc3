/*
 * Describes a country by id, name, ISO country code and four boolean flags.
 */
package com.brilaria.core.domain.config.model.country

public data class CountryDescriptionModel(
    val id: Int,
    val name: String,
    val isoCountryCode: String,
    val isIslamic: Boolean,
    val isAvailable: Boolean,
    val isEu: Boolean,
    val isCitizenship: Boolean
)
