/*
 * Holds an account leverage setting; Gson maps display_value, while kotlinx.serialization expects
 * the displayValue key.
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class LeverageResponse(
    var leverage: Int,
    var value: Int? = 0,
    @SerializedName("display_value")
    var displayValue: String? = ""
)
