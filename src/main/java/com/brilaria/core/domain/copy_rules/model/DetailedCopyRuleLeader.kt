/*
 * Carries a copy rule leader's raw fields, all nullable, unlike the non-null display form.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRuleLeader (
    val id: Int?,
    val leaderTrId: Int?,
    val avatar: String?,
    val name: String?,
    val recommendedInvestmentAmount: Double?,
    val accountNumber: Int?,
    val serverName: String?
    )
