/*
 * Holds an account type's parameter settings: a top-level required flag and five named parameters,
 * each read into the shared Param shape.
 */
package com.brilaria.core.network.model.account.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AccountTypeParamsResponse(
    val required: Boolean,
    val children: Children,
) {
    /**
     * All five fields lack defaults, so each must be present; Gson maps swap_type and send_report.
     */
    @Serializable
    data class Children(
        val leverage: Param,
        val currency: Param,
        @SerializedName("swap_type")
        val swapType: Param,
        @SerializedName("send_report")
        val sendReport: Param,
        val password: Param,
    )

    /**
     * Missing keys fall back to an empty value, false and no choices.
     */
    @Serializable
    data class Param(
        val value: String = "",
        val required: Boolean = false,
        val choices: Map<String, String> = emptyMap(),
    )
}
