/*
 * Serializable wrapper holding one whole-number amount for kotlinx.serialization encoding.
 */
package com.brilaria.core.domain.balance.model

import kotlinx.serialization.Serializable

@Serializable
data class Amount(
    val amount: Int
)
