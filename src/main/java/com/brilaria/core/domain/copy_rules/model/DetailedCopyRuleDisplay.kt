/*
 * Groups a copy rule's general, settings and leader display sections into one value.
 */
package com.brilaria.core.domain.copy_rules.model

data class DetailedCopyRuleDisplay(
    val general: DetailedCopyRuleGeneralDisplay,
    val settings: DetailedCopyRuleSettingsDisplay,
    val leader: DetailedCopyRuleLeaderDisplay
)
