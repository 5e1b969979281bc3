/*
 * Pairs a name with a Float value; nothing constrains the value's range.
 */
package com.brilaria.core.domain.account_overview.model

data class MarginWrapper(
    val name: String,
    val value: Float
)
