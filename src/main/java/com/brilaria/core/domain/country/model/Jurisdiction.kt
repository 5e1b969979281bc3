package com.brilaria.core.domain.country.model

/**
 * Represents a jurisdiction.
 */
data class Jurisdiction(
    val jurisdiction: String
)
