/*
 * Holds a trade type's id, label text and two color ints.
 */
package com.brilaria.core.domain.account.model

data class AccountTradeType(
    val id: String,
    val text: String,
    val textColor: Int,
    val borderColor: Int
)
