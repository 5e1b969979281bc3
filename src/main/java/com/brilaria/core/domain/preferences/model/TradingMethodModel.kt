/*
 * Mirrors TradingMethod constant for constant and converts in both directions by constant name.
 */
package com.brilaria.core.domain.preferences.model

enum class TradingMethodModel {
    SELF, COPY, UNDEFINED;

    companion object {
        fun TradingMethodModel.toEntity(): TradingMethod {
            // valueOf throws IllegalArgumentException for a name missing from the other enum, so
            // both enums must keep identical constants.
            return TradingMethod.valueOf(this.name)
        }

        fun TradingMethod.toModel(): TradingMethodModel {
            return TradingMethodModel.valueOf(this.name)
        }
    }
}
