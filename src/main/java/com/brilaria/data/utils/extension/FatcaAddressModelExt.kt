/*
 * Builds the request body for the FATCA address step, wrapping every value in a FatcaAddress under
 * verification.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.FatcaAddressModel
import com.brilaria.core.network.model.verification.address.request.FatcaAddress
import com.brilaria.core.network.model.verification.address.request.FatcaAddressBody

/**
 * fatca is always converted by toRequest; taxInfo only when present, else sent as null.
 */
internal fun FatcaAddressModel.toBody(): FatcaAddressBody {
    return FatcaAddressBody(
        verification = FatcaAddress(
            address = address,
            city = city,
            fatca = fatca.toRequest(),
            zipCode = zipCode,
            taxInfo = taxInfo?.toRequest(),
            country = country,
            plannedInvestment = plannedInvestment,
            birthday = birthday
        )
    )
}
