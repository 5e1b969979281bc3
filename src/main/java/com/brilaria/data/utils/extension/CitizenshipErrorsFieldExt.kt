/*
 * Wraps a network citizenship field error into the domain error, passing its errors through
 * unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.CitizenshipErrors
import com.brilaria.core.network.model.verification.address.errors.CitizenshipErrorsField

fun CitizenshipErrorsField.toApp(): CitizenshipErrors {
    return CitizenshipErrors(
        errors = this.errors
    )
}
