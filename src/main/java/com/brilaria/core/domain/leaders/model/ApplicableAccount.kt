/*
 * Account entry whose fields are all nullable and default to null, so callers may set any subset.
 */
package com.brilaria.core.domain.leaders.model

data class ApplicableAccount(
    val serviceTypeDisplay: String? = null,
    val accountId: Int? = null,
    val id: Int? = null,
    val currency: String? = null,
    val accountDisplayName: String? = null,
    val isSelected: Boolean? = null,
    val leverage: Int? = null
)
