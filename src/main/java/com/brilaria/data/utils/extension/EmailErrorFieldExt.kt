/*
 * Wraps an email field's error list in EmailErrors, passing the errors unchanged.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.email.EmailErrors
import com.brilaria.core.network.model.verification.email.EmailErrorField

internal fun EmailErrorField.toApp(): EmailErrors {
    return EmailErrors(
        errors = errors
    )
}
