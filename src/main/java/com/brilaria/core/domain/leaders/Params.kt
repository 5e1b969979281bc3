/*
 * Holds the query, offset and leader set for a leader list request.
 */
package com.brilaria.core.domain.leaders

/**
 * Leaving out leadersType selects ALL.
 */
data class Params(val query: String, val offset: Int, val leadersType: LeaderType = LeaderType.ALL) {
    enum class LeaderType(val paramValue: String) {
        ALL("all"),
        WATCHED("watched"),
        TRENDING("tranding");

        /**
         * Only WATCHED skips the saved filters.
         */
        val isWatched: Boolean get() = this == WATCHED

        companion object {
            const val TYPE_PARAM = "leader_set"
        }
    }
}
