/*
 * Groups the inputs for requesting closed orders; accno, symbol and fromId are nullable.
 */
package com.brilaria.core.domain.orders.model

data class ClosedOrdersParams(
    val count: Int,
    val accno: String?,
    val symbol: String?,
    val fromId: String?,
    val asc: Boolean,
    val currentListSize: Int
)
