/*
 * Holds the values of one registration request as strings plus one flag; affid is the only field
 * that may be null.
 */
package com.brilaria.core.domain.authorization.usecase

data class UserDataParameters(
    val firstName: String,
    val lastName: String,
    val email: String,
    val countryId: String,
    val phone: String,
    val password: String,
    val affid: String?,
    val verificationCode: String,
    val isEmailReg: Boolean,
    val jurisdiction: String,
)
