/*
 * Pairs a string resource id for display with its option value string.
 */
package com.brilaria.feature.profile.verification_status.fatca.model

data class InvestmentData(
    val titleRes: Int,
    val value: String,
)
