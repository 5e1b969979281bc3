/*
 * Resolves a display symbol for a currency code once, on the first access to symbol.
 */
package com.brilaria.core.util

import java.util.Currency

class ForexCurrency(private val code: String?) {
    val symbol: String by lazy {
        if (!code.isNullOrEmpty()) {
            // "rub" and "rur", in any case, map straight to ₽ without going through Currency.
            if (code.equals("rub", ignoreCase = true) ||
                code.equals("rur", ignoreCase = true)
            ) {
                RUB_SYMBOL
            } else {
                val symbol = Currency.getInstance(code).symbol
                // Currency.getInstance throws for a code that is not a known ISO 4217 code, and
                // symbol follows the default locale. "US$" is shortened to "$", the same symbol
                // used for a null or empty code.
                if (symbol == "US$") {
                    DEFAULT_SYMBOL
                } else {
                    symbol
                }
            }
        } else {
            DEFAULT_SYMBOL
        }
    }

    companion object {
        private const val DEFAULT_SYMBOL = "$"
        private const val RUB_SYMBOL = "₽"
    }
}
