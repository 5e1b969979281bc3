/*
 * Serializable raw form of a jurisdiction code string and its info text.
 */
package com.brilaria.core.domain.config.model.jurisdiction_info

import kotlinx.serialization.Serializable

@Serializable
public data class JurisdictionCompanyInfoEntity(
    val jurisdictionCode: String,
    val info: String
)
