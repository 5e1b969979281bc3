/*
 * Gson request body that nests the password-change data under the JSON key "change_password".
 */
package com.brilaria.data.verification.model.remote.request

import com.google.gson.annotations.SerializedName

data class ChangePasswordBody(

    @SerializedName("change_password")
    val changePassword: ChangePasswordData,

)
