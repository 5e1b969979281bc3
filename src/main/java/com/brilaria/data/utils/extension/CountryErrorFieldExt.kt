/*
 * Wraps the errors of a country error field in the domain CountryErrors model, passing them
 * unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.CountryErrors
import com.brilaria.core.network.model.verification.address.errors.CountryErrorField

internal fun CountryErrorField.toApp(): CountryErrors {
    return CountryErrors(
        errors = errors
    )
}
