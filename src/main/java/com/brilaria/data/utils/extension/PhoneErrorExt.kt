/*
 * Converts a phone verification error response into domain errors by following the same nesting in
 * four steps: the response's errors, their children, the phone field, and the errors it holds.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.phone.PhoneChildren
import com.brilaria.core.domain.verification.model.phone.PhoneError
import com.brilaria.core.domain.verification.model.phone.PhoneErrors
import com.brilaria.core.domain.verification.model.phone.PhoneVerificationErrors
import com.brilaria.core.network.model.verification.address.phone.PhoneChildrenField
import com.brilaria.core.network.model.verification.address.phone.PhoneErrorField
import com.brilaria.core.network.model.verification.address.phone.PhoneErrorsField
import com.brilaria.core.network.model.verification.address.phone.PhoneVerificationErrorsResponse

/**
 * A null errors field gives a PhoneVerificationErrors with null errors instead of failing, so this
 * is the entry point for any response.
 */
fun PhoneVerificationErrorsResponse.toVerificationErrors(): PhoneVerificationErrors {
    return PhoneVerificationErrors(
        errors = this.errors?.toPhoneError()
    )
}

fun PhoneErrorsField.toPhoneError(): PhoneError {
    return PhoneError(
        children = this.children.toPhoneChildren()
    )
}

/**
 * phone is optional; when it is absent PhoneChildren holds null, so readers must check it before
 * reaching the phone errors.
 */
fun PhoneChildrenField.toPhoneChildren(): PhoneChildren {
    return PhoneChildren(
        phone = this.phone?.toPhoneErrors()
    )
}

fun PhoneErrorField.toPhoneErrors(): PhoneErrors {
    return PhoneErrors(
        errors = this.errors
    )
}
