/*
 * Maps each password error category to the property name matched against API error properties.
 */
package com.brilaria.feature.profile.privacy_security.change_password

enum class PasswordErrorType (val property: String) {
    OLD_PASSWORD("currentPassword"),
    NEW_PASSWORD("newPassword"),
    OTHER("")
}
