/*
 * Holds a single compile-time leaders limit constant, set to 20.
 */
package com.brilaria.core.domain.leaders.config

class LeadersConfig {
    companion object {
        const val LEADERS_LIMIT = 20
    }
}
