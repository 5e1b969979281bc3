/*
 * Wraps one amount, kept as a String rather than a numeric type.
 */
package com.brilaria.core.network.model.balance.request

data class AmountBody(
    val amount: String
)
