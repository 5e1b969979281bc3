/*
 * Immutable FATCA answers; every field is nullable, so partial answers can be held.
 */
package com.brilaria.core.domain.verification.model.address

data class FatcaInfo(
    val citizenship: Country?,
    val resident: Boolean?,
    val politician: Boolean?,
    val totalInvestment: String?,
    val amountInvestment: String?,
    val sourceInvestment: String?
)
