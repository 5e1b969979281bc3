/*
 * Pairs one trade date, stored as a Long, with that date's statement amounts.
 */
package com.brilaria.core.domain.account_overview.model.report

data class DateStatementReport (
    val tradeDate: Long,
    val rows: DateStatements
)
