/*
 * Maps the email children of an error response to EmailChildren; a null email field stays null.
 */
package com.brilaria.data.utils.extension

import com.brilaria.core.domain.verification.model.email.EmailChildren
import com.brilaria.core.network.model.verification.email.EmailChildrenField

internal fun EmailChildrenField.toApp(): EmailChildren {
    return EmailChildren(
        email = email?.toApp()
    )
}
