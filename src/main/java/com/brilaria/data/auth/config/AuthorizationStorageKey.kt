/*
 * Holds string constants naming a secure and a legacy storage area, and the keys for authorization
 * fields: contact, country, password, passcode, method, fingerprint, status and attempt count.
 */
package com.brilaria.data.auth.config

object AuthorizationStorageKey {
    const val STORAGE_AUTHORIZATION_SECURE = "authorization_secure"
    const val STORAGE_AUTHORIZATION_LEGACY = "authorization"

    const val KEY_EMAIL = "email"
    const val KEY_PHONE_NUMBER = "phone_number"

    const val KEY_COUNTRY_CODE = "country_code"
    const val KEY_COUNTRY_ISO = "country_iso"

    const val KEY_PASSWORD = "password"

    const val KEY_PASSCODE = "passcode"
    const val KEY_REMEMBER = "remember"
    const val KEY_METHOD = "method"

    const val KEY_FINGERPRINT = "fingerprint"
    /**
     * Callers get the string value, not the constant's name, so renaming a constant leaves the
     * stored key unchanged, while editing a value changes the key.
     */
    const val KEY_AUTHORIZATION_COMPLETE = "authorization_status"
    const val KEY_INCORRECT_ATTEMPTS = "incorrect_attempts"
}
