/*
 * Carries a from/to range as two Long values; their order is not checked.
 */
package com.brilaria.core.domain.account_overview.model

data class DateParams(
    val fromDate: Long,
    val toDate: Long
)
