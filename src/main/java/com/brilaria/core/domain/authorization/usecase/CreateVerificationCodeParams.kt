/*
 * Holds a username and a flag marking it as a phone number.
 */
package com.brilaria.core.domain.authorization.usecase

data class CreateVerificationCodeParams(val username: String, val isPhone: Boolean)
