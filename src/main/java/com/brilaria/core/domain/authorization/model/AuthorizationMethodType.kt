/*
 * Int codes for the login method: phone 0, email 1, invalid -1.
 */
package com.brilaria.core.domain.authorization.model

object AuthorizationMethodType {
    const val METHOD_PHONE = 0
    const val METHOD_EMAIL = 1
    const val METHOD_INVALID = -1
}
