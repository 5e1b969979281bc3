package com.brilaria.core.domain.country.model

/**
 * Represents a country phone code.
 */
data class CountryPhoneCode(
    val code: String,
    val formatted: String
)
