/*
 * Integer-backed risk levels 0 to 3; fromValue returns LOW for any unmatched number, such as 7 or
 * -1.
 */
package com.brilaria.core.domain.leaders.model

enum class RiskLevel(val value: Int) {
    LOW(0),
    MEDIUM(1),
    HIGH(2),
    VERY_HIGH(3),
    ;

    companion object {
        fun fromValue(value: Int): RiskLevel {
            return entries.firstOrNull { it.value == value } ?: LOW
        }
    }
}
