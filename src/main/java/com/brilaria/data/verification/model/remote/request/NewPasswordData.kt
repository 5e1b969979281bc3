/*
 * Holds a new password and its repeat, which Gson sends under the key "password_confirmation".
 */
package com.brilaria.data.verification.model.remote.request

import com.google.gson.annotations.SerializedName

data class NewPasswordData(
    val password: String,
    @SerializedName("password_confirmation")
    val passwordConfirmation: String,
)
