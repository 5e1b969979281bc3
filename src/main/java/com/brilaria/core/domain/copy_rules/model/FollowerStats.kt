/*
 * Holds a follower's copy result and equity; both default to null, so either can be omitted.
 */
package com.brilaria.core.domain.copy_rules.model

data class FollowerStats(
    val copyResult: Double? = null,
    val equity: Double? = null
)
