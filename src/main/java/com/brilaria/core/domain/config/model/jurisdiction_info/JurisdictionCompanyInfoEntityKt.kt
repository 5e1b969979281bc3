@file:JvmName("JurisdictionCompanyInfoEntityKt")

package com.brilaria.core.domain.config.model.jurisdiction_info

import com.brilaria.core.domain.config.model.jurisdiction_info.JurisdictionCode.Companion.getJurisdictionCode

/**
 * Unrecognised or differently cased codes become a null jurisdictionCode; info passes through
 * unchanged.
 */
public fun JurisdictionCompanyInfoEntity.toJurisdictionCompanyInfoModel(): JurisdictionCompanyInfoModel = JurisdictionCompanyInfoModel(
    jurisdictionCode = jurisdictionCode.getJurisdictionCode(),
    info = info
)
