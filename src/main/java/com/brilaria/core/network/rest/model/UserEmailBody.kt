/*
 * Request body carrying an email address with its verification code.
 */
package com.brilaria.core.network.rest.model

import com.google.gson.annotations.SerializedName

data class UserEmailBody(
    val email: String,

    @SerializedName("email_verification_code")
    val emailVerificationCode: String
)
