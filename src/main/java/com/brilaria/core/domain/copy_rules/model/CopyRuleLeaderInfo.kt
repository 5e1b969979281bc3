/*
 * Leader details for a copy rule; avatar and masterStatus default to null.
 */
package com.brilaria.core.domain.copy_rules.model

data class CopyRuleLeaderInfo(
    val avatar: String? = null,
    val name: String,
    val isArchived: Boolean,
    val isPublic: Boolean,
    val masterStatus: Int? = null
)
