/*
 * Converts a domain country into a picker row that is always unselected, with its flag looked up
 * from the country code.
 */
@file:JvmName("CountryUiModelKt")

package com.quararo.common.country_picker.model

import com.blongho.country_data.World
import com.brilaria.core.domain.config.model.country.CountryModel

/**
 * phoneCode stays null when getPhoneCode is null.
 */
fun CountryModel.toUiModel(
    getPhoneCode: ((String) -> String?)?,
) = CountryUiModel(
    id = id,
    name = name,
    code = code,
    phoneCode = getPhoneCode?.invoke(code),
    isSelected = false,
    flagRes = World.getFlagOf(code),
)
