/*
 * Maps the serializable entity to the domain model, parsing the code string into the enum and
 * copying the info text unchanged.
 */
@file:JvmName("JurisdictionCompanyInfoEntityKt")

package com.brilaria.core.domain.config.model.jurisdiction_info

public fun JurisdictionCompanyInfoEntity.toJurisdictionCompanyInfoModel(): JurisdictionCompanyInfoModel = JurisdictionCompanyInfoModel(
    jurisdictionCode = JurisdictionCode.getJurisdictionCode(jurisdictionCode),
    info = info
)
