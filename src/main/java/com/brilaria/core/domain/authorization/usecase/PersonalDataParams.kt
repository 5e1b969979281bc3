/*
 * Carries registration personal details with a verification code; affid is optional and defaults
 * to null, and isEmailReg is a flag.
 */
package com.brilaria.core.domain.authorization.usecase

data class PersonalDataParams(val firstName: String,
                              val lastName: String,
                              val email: String,
                              val phone: String,
                              val affid: String? = null,
                              val verificationCode: String,
                              val isEmailReg: Boolean)
