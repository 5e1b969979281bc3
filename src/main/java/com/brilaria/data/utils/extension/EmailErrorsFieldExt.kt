/*
 * Maps an email error container to EmailError by converting its children through their own toApp
 * mapping.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.email.EmailError
import com.brilaria.core.network.model.verification.email.EmailErrorsField

internal fun EmailErrorsField.toApp(): EmailError {
    return EmailError(
        children = children.toApp()
    )
}
