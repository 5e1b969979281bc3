/*
 * Wraps a network address field error into the domain error, passing its errors through unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.AddressErrors
import com.brilaria.core.network.model.verification.address.errors.AddressErrorField

fun AddressErrorField.toApp(): AddressErrors {
    return AddressErrors(
        errors = this.errors
    )
}
