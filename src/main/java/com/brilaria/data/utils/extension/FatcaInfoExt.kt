/*
 * Builds the network request body for the foreign account tax compliance answers from the domain
 * model.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.ForeignAccountTaxComplianceModel
import com.brilaria.core.network.model.verification.address.request.ForeignAccountTaxComplianceRequestData

/**
 * The six fields are copied by name with no checks or conversion, so any formatting must already
 * be done in the domain model.
 */
fun ForeignAccountTaxComplianceModel.toRequest(): ForeignAccountTaxComplianceRequestData {
    return ForeignAccountTaxComplianceRequestData(
        citizenship = citizenship,
        resident = resident,
        politician = politician,
        totalInvestment = totalInvestment,
        amountInvestment = amountInvestment,
        sourceInvestment = sourceInvestment
    )
}
