/*
 * Top of the address verification error chain: converts the response errors through the container,
 * children and per-field converters, and leaves null errors as null.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.AddressVerificationErrors
import com.brilaria.core.network.model.verification.address.errors.AddressVerificationErrorsResponse

fun AddressVerificationErrorsResponse.toApp(): AddressVerificationErrors {
    return AddressVerificationErrors(
        errors = this.errors?.toApp()
    )
}
