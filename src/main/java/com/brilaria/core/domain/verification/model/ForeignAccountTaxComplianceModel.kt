/*
 * Holds a numeric citizenship, resident and politician flags, and three nullable investment
 * strings.
 */
package com.brilaria.core.domain.verification.model

data class ForeignAccountTaxComplianceModel(
    val citizenship: Int,
    val resident: Boolean,
    val politician: Boolean,
    val totalInvestment: String?,
    val amountInvestment: String?,
    val sourceInvestment: String?
)
