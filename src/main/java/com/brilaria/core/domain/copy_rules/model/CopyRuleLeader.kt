/*
 * Leader data nested in CopyRule; unlike CopyRule, its seven nullable fields have no defaults, so
 * each must be passed.
 */
package com.brilaria.core.domain.copy_rules.model

data class CopyRuleLeader(

    val displayName: String?,

    val avatar: String?,

    val isArchived: Boolean?,

    val name: String?,

    val multiplier: Double?,

    val accountId: String?,

    val userAccountId: Int?,

    )
