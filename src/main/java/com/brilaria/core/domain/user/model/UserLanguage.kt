/*
 * Immutable value holding a language's name, code and separate legacy code.
 */
package com.brilaria.core.domain.user.model

data class UserLanguage(
    val legacyCode: String,
    val name: String,
    val code: String
)
