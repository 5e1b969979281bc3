/*
 * Converts a network CountryDescription into CountryDescriptionModel field for field, keeping the
 * ISO code and the Islamic, availability, EU and citizenship flags as received.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.network.model.country.CountryDescription

internal fun CountryDescription.toModel(): CountryDescriptionModel {
    return CountryDescriptionModel(
        id = id,
        name = name,
        isoCountryCode = isoCountryCode,
        isIslamic = isIslamic,
        isAvailable = isAvailable,
        isEu = isEu,
        isCitizenship = isCitizenship
    )
}
