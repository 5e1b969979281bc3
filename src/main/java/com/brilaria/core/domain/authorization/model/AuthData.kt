/*
 * Collects one login attempt's input; contact fields and password are nullable, so any may be
 * absent.
 */
package com.brilaria.core.domain.authorization.model

data class AuthData(
    var method: Int,
    var countryCode: String?,
    var phone: String?,
    var email: String?,
    var password: String?,
    var useFingerprint: Boolean,
    var countryIso: String? = null,
)
