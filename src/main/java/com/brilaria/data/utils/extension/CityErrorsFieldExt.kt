/*
 * Wraps a network city field error into the domain error, passing its errors through unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.CityErrors
import com.brilaria.core.network.model.verification.address.errors.CityErrorsField

fun CityErrorsField.toApp(): CityErrors {
    return CityErrors(
        errors = this.errors
    )
}
