/*
 * Converts network zip code error fields into the domain ZipcodeErrors and carries the errors over
 * unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.address.errors.ZipcodeErrors
import com.brilaria.core.network.model.verification.address.errors.ZipcodeErrorsField

fun ZipcodeErrorsField.toApp(): ZipcodeErrors {
    return ZipcodeErrors(errors = this.errors)
}
