/*
 * Wraps a network birthday field error into the domain error, passing its errors through
 * unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.BirthdayErrors
import com.brilaria.core.network.model.verification.address.errors.BirthdayErrorField

fun BirthdayErrorField.toApp(): BirthdayErrors {
    return BirthdayErrors(
        errors = this.errors
    )
}
