/*
 * Gives two views of one network CountryEntity: a short CountryModel with id, name and code, and a
 * full CountryDescriptionModel.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.config.model.country.CountryDescriptionModel
import com.brilaria.core.domain.config.model.country.CountryModel
import com.brilaria.core.network.model.country.CountryEntity

internal fun CountryEntity.toModel(): CountryModel = CountryModel(
    id = id,
    name = name,
    code = code
)

/**
 * The entity's code is placed in isoCountryCode; the flags are copied unchanged.
 */
internal fun CountryEntity.toDescriptionModel(): CountryDescriptionModel = CountryDescriptionModel(
    id = id,
    name = name,
    isoCountryCode = code,
    isIslamic = isIslamic,
    isAvailable = isAvailable,
    isEu = isEu,
    isCitizenship = isCitizenship
)
