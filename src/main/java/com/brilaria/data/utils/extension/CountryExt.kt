/*
 * Maps an address-verification country response to the shared Country model, copying id, name and
 * code.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.network.model.verification.address.response.CountryResponse

internal fun CountryResponse.toCountry(): Country {
    return Country(
        id = id,
        name = name,
        code = code
    )
}
