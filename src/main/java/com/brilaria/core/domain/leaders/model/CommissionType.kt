/*
 * Derives a commission type from mode and fraction strings.
 */
package com.brilaria.core.domain.leaders.model

enum class CommissionType {
    PERFORMANCE,
    PER_LOT;

    companion object {
        /**
         * Only mode "profit" with a non-null fraction gives PERFORMANCE; ("profit", null) or a
         * null mode falls to PER_LOT.
         */
        fun getType(mode: String?, fraction: String?): CommissionType {
            val successTypes = mode != null && fraction != null && mode == "profit"
            return if (successTypes) PERFORMANCE else PER_LOT
        }
    }
}
