package com.brilaria.core.domain.instruments.model

/**
 * Domain model: section category with group and name
 */
data class SectionCategory(
    val type: String,
    val group: String,
    val name: String
) : InstrumentCategory()
