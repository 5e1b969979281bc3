/*
 * Turns a FATCA address response into Address, copying the text fields and converting country and
 * fatca through toCountry and toFatcaInfo.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.Address
import com.brilaria.core.network.model.verification.address.response.FatcaAddressResponse

internal fun FatcaAddressResponse.toAddress(): Address {
    return Address(
        city = city,
        zipCode = zipCode,
        address = address,
        country = country.toCountry(),
        fatca = fatca.toFatcaInfo()
    )
}
