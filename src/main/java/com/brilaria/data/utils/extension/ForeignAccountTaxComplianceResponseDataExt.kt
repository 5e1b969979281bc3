/*
 * Turns an optional tax compliance response into domain FatcaInfo, converting citizenship to a
 * country and copying the other answers unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.FatcaInfo
import com.brilaria.core.network.rest.model.ForeignAccountTaxComplianceResponseData

fun ForeignAccountTaxComplianceResponseData?.toFatcaInfo(): FatcaInfo? {
    // A null receiver yields null rather than an empty FatcaInfo, and a null citizenship stays
    // null without being converted.
    return this?.let {
        FatcaInfo(
            citizenship = it.citizenship?.toCountry(),
            resident = it.resident,
            politician = it.politician,
            totalInvestment = it.totalInvestment,
            amountInvestment = it.amountInvestment,
            sourceInvestment = it.sourceInvestment
        )
    }
}
