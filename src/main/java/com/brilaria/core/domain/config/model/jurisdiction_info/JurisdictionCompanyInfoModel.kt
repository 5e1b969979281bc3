/*
 * Domain form of jurisdiction info, with a null code when the source string matched no known
 * jurisdiction.
 */
package com.brilaria.core.domain.config.model.jurisdiction_info

public data class JurisdictionCompanyInfoModel(
    val jurisdictionCode: JurisdictionCode?,
    val info: String
)
