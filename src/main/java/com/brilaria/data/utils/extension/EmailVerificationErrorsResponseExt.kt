/*
 * Starts the email verification error mapping: present errors are converted with toApp, while null
 * errors stay null in EmailVerificationErrors.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.email.EmailVerificationErrors
import com.brilaria.core.network.model.verification.email.EmailVerificationErrorsResponse

internal fun EmailVerificationErrorsResponse.toApp(): EmailVerificationErrors {
    return EmailVerificationErrors(
        errors = this.errors?.toApp()
    )
}
