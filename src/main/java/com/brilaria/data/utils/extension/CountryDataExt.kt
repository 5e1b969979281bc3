/*
 * Maps a user's country response to the verification Country model, copying id, name and code
 * unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.Country
import com.brilaria.core.network.model.user.response.UserCountryResponse

internal fun UserCountryResponse.toModel(): Country {
    return Country(
        id = id,
        name = name,
        code = code
    )
}
