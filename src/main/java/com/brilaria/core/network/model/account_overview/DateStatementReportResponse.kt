/*
 * Serializable entry pairing a Long tradeDate with its statement rows.
 */
package com.brilaria.core.network.model.account_overview

import kotlinx.serialization.Serializable

@Serializable
data class DateStatementReportResponse(val tradeDate: Long, val rows: DateStatementsResponse)
