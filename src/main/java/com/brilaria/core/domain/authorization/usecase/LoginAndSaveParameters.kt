/*
 * Bundles a login or registration request's inputs; the contact fields and useFingerprint stay
 * mutable after construction.
 */
package com.brilaria.core.domain.authorization.usecase

/**
 * countryIso defaults to null when omitted.
 */
data class LoginAndSaveParameters(
        val method: Int,
        val isRegistration: Boolean,
        val locale: String,
        val username: String,
        val password: String,
        var countryCode: String?,
        var phone: String?,
        var email: String?,
        var useFingerprint: Boolean,
        var countryIso: String? = null
)
