/*
 * When Gson serializes this body, it nests an AmountBody under the JSON key demo_deposit.
 */
package com.brilaria.core.network.model.balance.request

import com.google.gson.annotations.SerializedName

data class DemoDepositBody(
    @SerializedName("demo_deposit")
    val amount: AmountBody,
)
