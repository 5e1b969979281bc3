/*
 * Serializable model carrying a single integer amount, visible only inside this module.
 */
package com.brilaria.core.network.model.balance.response

import kotlinx.serialization.Serializable

@Serializable
internal data class AmountResponse(
    val amount: Int
)
