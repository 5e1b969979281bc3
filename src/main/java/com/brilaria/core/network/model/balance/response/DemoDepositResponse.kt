/*
 * Serializable model carrying the integer amount returned for a demo deposit.
 */
package com.brilaria.core.network.model.balance.response

import kotlinx.serialization.Serializable

@Serializable
data class DemoDepositResponse(
    val amount: Int
)
